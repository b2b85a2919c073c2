package com.comm.widget.recyclerview;

/**
 * Hears an outer list reach or leave its top. Pages override the form they use: {@link State}
 * (EXPANDED at the top, COLLAPSED scrolled) or {@link ScrollState} (TOP, SCROLLED).
 */
public abstract class StateChangeListener {

    public enum State {
        EXPANDED,
        COLLAPSED
    }

    public enum ScrollState {
        TOP,
        SCROLLED,
        EXPANDED,
        COLLAPSED
    }

    public void onStateChanged(State state) {
    }

    public void onStateChanged(ScrollState state) {
    }
}
