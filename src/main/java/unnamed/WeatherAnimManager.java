package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;

/**
 * The home page's weather background: one view behind the city pages that shows the current
 * city's sky, and tells its callback which sky it shows so the title bar can follow.
 */
public final class WeatherAnimManager {
    private static final WeatherAnimManager INSTANCE = new WeatherAnimManager();

    private AnimCallback callback;
    private View background;
    private UpdateBgEntity current;
    private boolean enabled = true;
    private boolean paused;

    private WeatherAnimManager() {
    }

    public static WeatherAnimManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        current = null;
        paused = false;
    }

    public void setCallback(AnimCallback callback) {
        this.callback = callback;
    }

    public View createView(Context context) {
        if (context == null) {
            return null;
        }
        background = new View(context);
        background.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return background;
    }

    /** Whether the background animates; a still background is shown otherwise. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void updateBackground(UpdateBgEntity entity) {
        if (entity == null) {
            return;
        }
        current = entity;
        refresh();
    }

    /** Shows the last sky again (after a scroll ends or the page comes back). */
    public void refresh() {
        if (current == null || paused) {
            return;
        }
        if (background != null) {
            background.setContentDescription(current.skycon);
            background.setActivated(enabled && !current.isNight);
        }
        if (callback != null) {
            callback.updateTitleBarColor(current.skycon, current.isNight);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        refresh();
    }

    public void release() {
        callback = null;
        background = null;
        current = null;
    }
}
