package com.service.main.event;

/** Posted when the main screen switched tabs. */
public class QjChangeTabEvent {
}
