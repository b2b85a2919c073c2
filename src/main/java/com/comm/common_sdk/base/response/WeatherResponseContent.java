package com.comm.common_sdk.base.response;

/** The content of a real-time weather answer, as the day detail model names it. */
public class WeatherResponseContent {
    public String content;
}
