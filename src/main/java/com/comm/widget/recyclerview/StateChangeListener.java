package com.comm.widget.recyclerview;

/** Told when an outer list reaches its top or leaves it (and, for pages that fold, when they open or close). */
public abstract class StateChangeListener {

    public enum ScrollState {
        TOP, SCROLLED
    }

    public enum State {
        EXPANDED, COLLAPSED
    }

    public void onStateChanged(ScrollState state) {
    }

    public void onStateChanged(State state) {
    }
}
