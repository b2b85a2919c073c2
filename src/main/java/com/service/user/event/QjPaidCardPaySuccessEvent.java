package com.service.user.event;

/** The paid card was bought. */
public class QjPaidCardPaySuccessEvent {
}
