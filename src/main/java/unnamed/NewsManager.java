package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;

import java.util.HashMap;
import java.util.Map;

/** Keeps the news feed's settings and makes its page. */
public final class NewsManager {
    private static final NewsManager INSTANCE = new NewsManager();

    private final Map<String, String> config = new HashMap<>();
    private volatile boolean ready;

    private NewsManager() {
    }

    public static NewsManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(String key, String value) {
        config.put(key, value);
    }

    public void setExtraConfig(String key, String value, String extra) {
        config.put(key, value);
        config.put(key + value, extra);
    }

    public String getConfig(String key) {
        return config.get(key);
    }

    /** Marks the feed ready; the page loads its channels when it opens. */
    public void init(Context context, int mode) {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /** The news page: the hot-news tabs with a list for each channel. */
    public Fragment createFragment() {
        return QjHotNewsFragment.newInstance();
    }
}
