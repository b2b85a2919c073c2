package com.module.voicenew.event;

/** Tells the voice page's holders which page is now shown. */
public class QjChangeWordViewEvent {
    public int currentId;

    public QjChangeWordViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
