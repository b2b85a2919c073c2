package com.comm.common_res.entity.event;

/** Posted when a web page asks the pages that show it to load again. */
public class TsReloadEvent {
    public final boolean reload;

    public TsReloadEvent(boolean reload) {
        this.reload = reload;
    }
}
