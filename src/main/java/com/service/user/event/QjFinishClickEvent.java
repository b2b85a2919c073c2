package com.service.user.event;

/** Posted when the user closes the pay flow. */
public class QjFinishClickEvent {
}
