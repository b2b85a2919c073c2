package com.comm.common_res.entity.event;

/** Posted when the app comes back from the background and goes through the hot-start splash. */
public class TsHotStartEvent {
}
