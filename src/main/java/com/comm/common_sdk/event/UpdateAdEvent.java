package com.comm.common_sdk.event;

/** The ad configuration changed: pages reload their ads. */
public class UpdateAdEvent {
}
