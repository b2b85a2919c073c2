package com.module.voicenew.event;

/** Tells the voice page's holders which page is now shown. */
public class QjChangeContrastViewEvent {
    public int currentId;

    public QjChangeContrastViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
