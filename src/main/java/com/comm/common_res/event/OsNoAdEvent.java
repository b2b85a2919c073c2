package com.comm.common_res.event;

/** The user's ads went away (a no-ad right was bought): pages drop their ad slots. */
public class OsNoAdEvent {
}
