package com.comm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A dialog in the middle of the screen showing the layout it is given. Its views are reached by
 * id; it closes itself when its page is destroyed.
 */
public class BaseCenterDialogLife extends Dialog {
    private final View dialogView;

    public BaseCenterDialogLife(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        Activity activity = findActivity(context);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    /** The view made from the dialog's layout. */
    public View getDialogView() {
        return dialogView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int id) {
        return (T) dialogView.findViewById(id);
    }

    /** Sets the click listener of one of the dialog's views. */
    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = dialogView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Whether a touch outside the dialog closes it. */
    public void setTouchOutside(boolean close) {
        setCanceledOnTouchOutside(close);
    }

    /** Whether the back key and a touch outside close the dialog. */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
