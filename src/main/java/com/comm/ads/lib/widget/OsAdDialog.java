package com.comm.ads.lib.widget;

import android.content.Context;

/** An interstitial ad shown as a dialog, and what it reports. */
public abstract class OsAdDialog {
    public interface InteractionCallBack {
        void onShow();

        void onDismiss();

        void onPlayCompleted();

        void onClick();

        void onClose();
    }

    public abstract void setInteractionCallBack(InteractionCallBack callBack);

    public abstract void show(Context context, String tag);
}
