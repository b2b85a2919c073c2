/*
 * Measures elapsed uptime against a moving base and reports it to onTick, wrapping back to zero
 * each interval. start sets the base and ticks 0, or after pause just resumes without moving the
 * base; update computes elapsed time and resets the base once getInterval is reached. suspend and
 * resume are separate: they shift the base forward by the suspended span so that time is left out
 * of elapsed.
 */
package unnamed;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class StopwatchTimer {

    public boolean counting;
    public long pauseStartTime;
    public boolean running;
    public long elapsedBase;
    public boolean paused;

    public abstract boolean parseXml(XmlPullParser parser);

    public abstract long getInterval();

    public abstract void onTick(long elapsed);

    public void start() {
        if (!running) {
            running = true;
            if (paused) {
                paused = false;
            } else {
                // SystemClock.uptimeMillis counts milliseconds since boot, not counting deep
                // sleep, so elapsed time is immune to wall-clock changes.
                elapsedBase = SystemClock.uptimeMillis();
                onTick(0L);
            }
        }
    }

    public void pause() {
        running = false;
        // The base is not moved here, so time spent paused still counts once start resumes.
        paused = true;
    }

    public void stop() {
        if (running) {
            running = false;
            onTick(0L);
        }
    }

    public void suspend() {
        pauseStartTime = SystemClock.uptimeMillis();
        // Calling suspend again before resume overwrites the start time, so only the last
        // suspended span is excluded.
        counting = true;
    }

    public void resume() {
        if (counting) {
            counting = false;
            // For example, base 1000, suspended at 5000 and resumed at 7000 moves the base to
            // 3000, dropping those 2000 ms.
            elapsedBase += SystemClock.uptimeMillis() - pauseStartTime;
        }
    }

    public void update() {
        // This does not check counting, so elapsed keeps growing while suspended until resume
        // shifts the base back.
        if (running) {
            long elapsed = SystemClock.uptimeMillis() - elapsedBase;
            // A negative value also resets. With interval 1000, base 5000 and now 6200, elapsed
            // 1200 becomes 0 and the base becomes 6200, so the 200 ms overshoot is dropped.
            if (elapsed >= getInterval() || elapsed < 0L) {
                elapsed = 0L;
                elapsedBase = SystemClock.uptimeMillis();
            }
            onTick(elapsed);
        }
    }
}
