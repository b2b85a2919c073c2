package com.comm.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/** A dialog at the bottom of the screen showing the layout it is given; it closes with its page. */
public class BaseBottomDialogLife extends BaseCenterDialogLife {
    public BaseBottomDialogLife(Context context, int layoutId) {
        super(context, layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
