package unnamed;

import android.os.CountDownTimer;

/** A restartable countdown on the main thread: ticks every interval until the time runs out or it is stopped. */
public class CountDownTimer2 {
    public interface TickListener {
        void onTick(long remainMillis);

        default void onFinish() {
        }

        /** The end, with the phone number of a phone-credit flow, if any. */
        default void onComplete(String phoneNum) {
        }
    }

    /** The pay pages' listener: a tick, and the end (with the phone number of a phone-credit flow, if any). */
    public interface Callback extends TickListener {
        void onComplete(String phoneNum);
    }

    public interface Listener extends TickListener {
    }

    /** A listener told of each tick and of the end. */
    public interface OnCountDownListener extends Callback {
    }

    private final String mPhone;
    private CountDownTimer mTimer;

    public CountDownTimer2() {
        this(null);
    }

    public CountDownTimer2(String phoneNum) {
        mPhone = phoneNum;
    }

    public void start(long totalMillis, long intervalMillis, final TickListener listener) {
        cancel();
        mTimer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onComplete(mPhone);
                    listener.onFinish();
                }
            }
        };
        mTimer.start();
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void stop() {
        cancel();
    }

    public void release() {
        cancel();
    }
}
