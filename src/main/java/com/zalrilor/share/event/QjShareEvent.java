package com.zalrilor.share.event;

/** Posted when a share starts. */
public class QjShareEvent {
    public boolean isStart;

    public QjShareEvent(boolean isStart) {
        this.isStart = isStart;
    }
}
