/*
 * Shows a full-screen, non-cancelable dialog that places a given main view, plus an optional extra
 * view, into two containers of its layout. onCreate sets the layout first and then calls
 * attachViews, so extraView must be assigned before the dialog is first shown to appear. show
 * dismisses at once when no main view was supplied.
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

public class FullScreenAdDialog extends Dialog {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final View mainView;
    public View extraView;
    public FrameLayout primaryContainer;
    public FrameLayout secondaryContainer;

    public FullScreenAdDialog(@NonNull Activity activity, View view) {
        super(activity, R.style.DialogPushDeactivate);
        this.mainView = view;
        // The title feature must be requested before any content is set, so it is done here rather
        // than in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public final void attachViews() {
        primaryContainer = findViewById(R.id.ynadpublicfullscreen_main_container);
        // Clearing first lets attachViews run again without adding mainView twice.
        primaryContainer.removeAllViews();
        primaryContainer.addView(mainView);
        secondaryContainer = findViewById(R.id.ynadpublicfullscreen_ext_container);
        // With no extra view, the secondary container keeps whatever the layout gave it.
        if (extraView != null) {
            secondaryContainer.removeAllViews();
            secondaryContainer.addView(extraView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ynadpublicfullscreen_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        attachViews();
    }

    @Override
    public void onStart() {
        // Stretches the window to the full screen each time the dialog starts.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        if (mainView == null) {
            dismiss();
        }
    }
}
