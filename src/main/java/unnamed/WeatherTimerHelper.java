/*
 * Wraps an Android CountDownTimer for a page's refresh interval. start creates and starts the
 * countdown, and the tick callback reports whole seconds left. When the countdown finishes, the
 * timer field is cleared and the listener is told. The timer field is guarded by this object's
 * lock, so start, stop and the finish callback do not race over it. Reset counts the whole
 * interval again.
 */
package unnamed;

import android.os.CountDownTimer;

/** Counts down a page's refresh interval (in seconds, ticking each step seconds) and tells its listener. */
public class WeatherTimerHelper {

    public interface TimerListener {
        void onTimeTick(long time);

        void onTimeFinish();
    }

    private final long intervalMillis;
    private final long stepMillis;
    private TimerListener listener;
    private CountDownTimer timer;

    public WeatherTimerHelper(int intervalSeconds, int stepSeconds) {
        // Converts to milliseconds in long arithmetic, e.g. 60 s gives 60000 ms.
        this.intervalMillis = intervalSeconds * 1000L;
        // A step below one second is raised to one, e.g. 0 becomes 1000 ms.
        this.stepMillis = Math.max(stepSeconds, 1) * 1000L;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /** Starts the countdown unless it runs already. */
    public synchronized void start() {
        // A running countdown is left alone, so a second start neither restarts it nor makes
        // another.
        if (timer != null) {
            return;
        }
        timer = new CountDownTimer(intervalMillis, stepMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    // Integer division drops the fraction, e.g. 59400 ms left is reported as 59.
                    listener.onTimeTick(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the field under the same lock as start lets a later start build a fresh
                // countdown.
                synchronized (WeatherTimerHelper.this) {
                    timer = null;
                }
                if (listener != null) {
                    listener.onTimeFinish();
                }
            }
        };
        timer.start();
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Counts the whole interval again from now. */
    public void reset() {
        // stop clears the field first, so start's guard lets the new countdown begin.
        stop();
        start();
    }
}
