package com.comm.common_sdk.event;

/** The app configuration was reloaded: pages read it again. */
public class UpdateConfigEvent {
}
