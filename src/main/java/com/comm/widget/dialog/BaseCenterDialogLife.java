package com.comm.widget.dialog;

import android.content.Context;

import unnamed.AdCountdownDialog;

/** A dialog in the middle of the screen showing the layout it is given. */
public class BaseCenterDialogLife extends AdCountdownDialog {
    public BaseCenterDialogLife(Context context, int layoutId) {
        super(context, layoutId);
    }
}
