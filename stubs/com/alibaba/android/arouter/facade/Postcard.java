// Stand-in for ARouter's Postcard (com.alibaba.android.arouter), whose route table can't load on the JVM.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** A route path and the extras to open it with. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private String action;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /** Intent flags for the page the route opens. */
    public Postcard addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    /** The intent action for the page the route opens. */
    public Postcard withAction(String action) {
        this.action = action;
        return this;
    }

    public String getAction() {
        return action;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
