/*
 * Event object carrying one flag, moveStatus, set by its constructor.
 */
package com.dravato.weather.events;

public class QjSecondViewMoveEvent {
    public boolean moveStatus = true;

    public QjSecondViewMoveEvent(boolean moveStatus) {
        this.moveStatus = moveStatus;
    }
}
