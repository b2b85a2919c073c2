package com.comm.common_res.entity.event;

/** The "like" guide is shown (the main screen then blocks touches) or gone. */
public class ZanGuideShowEvent {
    private final boolean show;

    public ZanGuideShowEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
