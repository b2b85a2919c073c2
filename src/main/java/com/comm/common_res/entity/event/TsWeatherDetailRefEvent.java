package com.comm.common_res.entity.event;

/** Asks the weather detail pages to reload their data. */
public class TsWeatherDetailRefEvent {
}
