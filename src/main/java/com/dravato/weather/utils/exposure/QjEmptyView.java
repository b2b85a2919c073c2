/*
 * An invisible view that turns window lifecycle events into a single pending message on a Handler
 * assigned from outside. Attaching the view or any change of window focus clears the handler's
 * queue and posts message 1; detaching only clears it. The listener is only stored here, and with
 * no handler set, scheduling and cancelling do nothing.
 */
package com.dravato.weather.utils.exposure;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import unnamed.StateChangeListener;

public class QjEmptyView extends View {

    public boolean windowFocused;
    public StateChangeListener listener;
    public Handler handler;

    public QjEmptyView(Context context) {
        super(context);
    }

    /**
     * Cancelling first means a burst of attach and focus events leaves exactly one message 1
     * queued, not one per event.
     */
    public void scheduleUpdate() {
        cancelUpdate();
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    public final void cancelUpdate() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // message 1.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleUpdate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelUpdate();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Recorded before the update is posted, so the field already holds the new focus state
        // when message 1 is queued.
        this.windowFocused = hasWindowFocus;
        scheduleUpdate();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setListener(StateChangeListener listener) {
        this.listener = listener;
    }
}
