package com.service.user.event;

/** A purchase of the pay pages has ended (paid or not): the pages waiting on it close. */
public class Qj29PayEndEvent {
}
