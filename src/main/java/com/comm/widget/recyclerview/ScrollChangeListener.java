package com.comm.widget.recyclerview;

/** Hears an outer list reach its top (REACH_TOP) or scroll away from it (LEAVE_TOP). */
public abstract class ScrollChangeListener {

    public enum State {
        REACH_TOP,
        LEAVE_TOP
    }

    public void onStateChanged(State state) {
    }
}
