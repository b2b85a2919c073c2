package com.comm.common_res.event;

/** Posted when the app goes to the background (true) or comes back (false). */
public class BackgroundEvent {
    public final boolean isBackground;

    public boolean isBackground() {
        return isBackground;
    }

    public BackgroundEvent(boolean isBackground) {
        this.isBackground = isBackground;
    }
}
