/*
 * Shows a full-screen dialog that hosts a given ad view and, optionally, a tip view, and cannot be
 * cancelled by the user. The views go into their containers in onCreate, and the window is
 * stretched to match parent in onStart. The dialog observes its activity's lifecycle so it
 * dismisses itself when the activity is destroyed.
 */
package com.dravato.main.main.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.StringDecoder;

public class QjFullInteractionDialogCoupons extends Dialog implements LifecycleObserver {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private View mAdContentView, mTipContentView;

    private FrameLayout flAdsLayout;
    private FrameLayout flTipLayout;

    /**
     * 返回全屏互动广告结果 dialog
     *
     * @param context       activity
     * @param mAdContentView adView
     */
    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity context, View mAdContentView) {
        super(context, 2131886351);
        this.mAdContentView = mAdContentView;
        // A window feature must be requested before content is set, so this runs in the
        // constructor, ahead of onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        context.getLifecycle().addObserver(this);
    }

    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity context, View mAdContentView, View mTipContentView) {
        super(context, 2131886351);
        this.mAdContentView = mAdContentView;
        this.mTipContentView = mTipContentView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        context.getLifecycle().addObserver(this);
    }

    private void initView() {
        flAdsLayout = findViewById(2131296973);
        // Clearing first leaves the ad view as the container's only child.
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);

        flTipLayout = findViewById(2131296992);
        // Without a tip view, the tip container keeps whatever the layout put in it.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493456);

        setCanceledOnTouchOutside(false);
        // Neither the back key nor outside touches can close it. Only dismiss, the destroy hook,
        // or the null check in show do.
        setCancelable(false);

        initView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        // With no ad view, the dialog is closed right after showing.
        if (mAdContentView == null) {
            dismiss();
        }
    }
}
