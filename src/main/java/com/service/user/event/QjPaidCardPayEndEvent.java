package com.service.user.event;

/** A purchase of the paid card has ended (paid or not). */
public class QjPaidCardPayEndEvent {
}
