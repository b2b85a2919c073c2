package com.comm.common_res.event;

/** Posted when a list's scroll state changes (0: it stopped), so the ads in it may load again. */
public class CommItemAdEvent {
    private final int state;

    public CommItemAdEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
