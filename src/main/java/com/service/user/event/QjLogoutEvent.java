package com.service.user.event;

/** Posted when the user signed out. */
public class QjLogoutEvent {
}
