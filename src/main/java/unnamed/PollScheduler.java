/*
 * Drives a list of StopwatchTimer objects from a repeating main-thread Handler message. Each tick
 * updates every timer and posts the next tick, until the AnimationHost reports stopped. start
 * resumes the timers and posts the first tick; stop cancels pending ticks and suspends the timers;
 * clear drops both.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class PollScheduler {
    public ArrayList<StopwatchTimer> tasks;
    public Handler handler;
    public AnimationHost config;

    public PollScheduler(AnimationHost config) {
        this.config = config;

        tasks = new ArrayList<>();

        handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {

                if (PollScheduler.this.config.stopped) {
                    removeMessages(0);
                    return;
                }

                for (StopwatchTimer stopWatch : tasks) {
                    stopWatch.update();
                }

                // Later ticks are posted 3 ms short of frameDelay, for example 13 ms when
                // frameDelay is 16.
                sendEmptyMessageDelayed(0, PollScheduler.this.config.frameDelay - 3);
            }
        };
    }

    public void clear() {
        tasks.clear();
        handler.removeMessages(0);
    }

    public void addTask(StopwatchTimer task) {
        tasks.add(task);
    }

    /**
     * Does nothing when there are no timers. It does not remove a pending tick, so calling it
     * twice without stop starts two tick chains.
     */
    public void start() {
        if (tasks.size() > 0) {
            for (StopwatchTimer stopWatch : tasks) {
                stopWatch.resume();
            }
            handler.sendEmptyMessageDelayed(0, config.frameDelay);
        }
    }

    public void stop() {
        handler.removeMessages(0);
        for (StopwatchTimer stopWatch : tasks) {
            stopWatch.suspend();
        }
    }

}
