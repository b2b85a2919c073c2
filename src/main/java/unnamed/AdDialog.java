/*
 * Shows a given ad view, and optionally a tip view, in a full-screen dialog that neither the back
 * key nor an outside touch can close. The constructors only store the views. onCreate inflates
 * dialog_advert_activity, and initView then moves the stored views into their FrameLayout slots,
 * so the slot fields stay null until the dialog has first been created. onStart stretches the
 * window to match the parent both ways.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AdDialog extends Dialog {
    private View mAdContentView;
    private View mTipContentView;
    public View rootView;
    private FrameLayout flAdsLayout;
    public FrameLayout flTipLayout;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdDialog(@NonNull Activity context, View adsView) {
        super(context, R.style.QjDialogStyle);
        mAdContentView = adsView;
        // Android requires window features to be requested before any content is set, so this must
        // come before setContentView in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public AdDialog(@NonNull Activity context, View adsView, View tipView) {
        super(context, R.style.QjDialogStyle);
        mAdContentView = adsView;
        mTipContentView = tipView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advert_activity);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();


    }

    private void initView() {
        rootView = findViewById(R.id.activity_advert);
        flAdsLayout = findViewById(R.id.adsLayout);
        flAdsLayout.removeAllViews();

        flAdsLayout.addView(mAdContentView);

        flTipLayout = findViewById(R.id.flTipLayout);
        // With no tip view, the tip slot keeps whatever the layout put there.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    public void onStart() {
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Replaces the ad slot's content. flAdsLayout is only assigned in initView, so the dialog must
     * have been created first.
     */
    public void setAdContentView(View view) {
        mAdContentView = view;
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);
    }

    /**
     * Appends without clearing, so earlier views stay stacked beneath the new one in the
     * FrameLayout.
     */
    public void setAdContentViewWithoutRemoveAll(View view) {
        mAdContentView = view;
        flAdsLayout.addView(mAdContentView);
    }

    @Override
    public void show() {
        super.show();
        if (mAdContentView == null) {
            dismiss();
        }
    }

}
