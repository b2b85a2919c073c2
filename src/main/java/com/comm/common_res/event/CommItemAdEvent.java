package com.comm.common_res.event;

/** The scroll state (RecyclerView.SCROLL_STATE_*) of a list holding ad rows; 0 means it stopped. */
public class CommItemAdEvent {
    private final int state;

    public CommItemAdEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
