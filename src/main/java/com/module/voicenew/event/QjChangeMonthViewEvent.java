package com.module.voicenew.event;

/** Tells the voice page's holders which page is now shown. */
public class QjChangeMonthViewEvent {
    public int currentId;

    public QjChangeMonthViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
