package unnamed;

import android.content.Context;
import android.os.Vibrator;

import com.dravato.main.app.QjMainApp;

/** The running XML animation: whether it stopped, the delay between its frames (ms) and who hears its commands. */
public class AnimationHost extends AnimationContext {
    public boolean stopped;
    public int frameDelay;
    public CommandListener commandListener;

    /** Hears the commands an animation's actions give. */
    public interface CommandListener {
        void onUnlock();

        void onCommand(String command, String param, String result);
    }

    public void vibrate(long millis) {
        Vibrator vibrator = (Vibrator) QjMainApp.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(millis);
    }
}
