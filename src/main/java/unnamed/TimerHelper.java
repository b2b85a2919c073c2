package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown for one ad position or page: ticks at the interval given and reports the end with the
 * position it was made for.
 */
public class TimerHelper {
    private final String adPosition;
    private CountDownTimer timer;
    private boolean running;

    public TimerHelper(String adPosition) {
        this.adPosition = adPosition == null ? "" : adPosition;
    }

    private long periodMillis;
    private TimerListener listener;

    /** A repeating timer: every {@code seconds} its listener hears onTimeFinish, then it starts again. */
    public TimerHelper(int seconds) {
        this("");
        periodMillis = Math.max(seconds, 1) * 1000L;
    }

    public interface TimerListener {
        void onTimeTick(long millis);

        void onTimeFinish();
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    /** Starts the repeating timer (see {@link #TimerHelper(int)}). */
    public synchronized void start() {
        cancel();
        running = true;
        timer = new CountDownTimer(periodMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTimeTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimeFinish();
                }
                if (running) {
                    start();
                }
            }
        };
        timer.start();
    }

    /** Begins the period again from now. */
    public void refresh() {
        if (running) {
            start();
        }
    }

    /** Told each interval (with the whole seconds left) and at the end. */
    public interface Callback {
        default void onTick(long secondsLeft) {
        }

        void onComplete(String adPosition);
    }

    /** The callback of the ad holders: told the position when the time ran out. */
    public interface TimerCallback extends Callback {
    }

    public interface TimerCompleteListener extends Callback {
    }

    public synchronized void start(long millisInFuture, long intervalMillis, final Callback callback) {
        cancel();
        running = true;
        timer = new CountDownTimer(millisInFuture, Math.max(intervalMillis, 1L)) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) {
                    callback.onTick((millisUntilFinished + 999) / 1000);
                }
            }

            @Override
            public void onFinish() {
                running = false;
                if (callback != null) {
                    callback.onComplete(adPosition);
                }
            }
        };
        timer.start();
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void cancel() {
        running = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void stop() {
        cancel();
    }

    /** Stops the countdown (its ad was closed); a later start begins again. */
    public void reset() {
        cancel();
    }

    public void finish() {
        cancel();
    }

    public synchronized void release() {
        cancel();
        timer = null;
    }

    @Override
    public String toString() {
        return "TimerHelper{" + adPosition + ", running=" + running + "}";
    }
}
