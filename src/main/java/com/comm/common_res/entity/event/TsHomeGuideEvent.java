package com.comm.common_res.entity.event;

/** Asks the main screen to show the guide to the voice tab. */
public class TsHomeGuideEvent {
}
