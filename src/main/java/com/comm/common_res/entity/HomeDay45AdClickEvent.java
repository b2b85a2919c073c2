package com.comm.common_res.entity;

/** Tells the 45-day items whether the 45-day ad gate is closed. */
public class HomeDay45AdClickEvent {
    private final boolean adClose;

    public HomeDay45AdClickEvent(boolean adClose) {
        this.adClose = adClose;
    }

    public boolean isAdClose() {
        return adClose;
    }
}
