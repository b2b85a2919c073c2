package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Views cached per city (area code; no code of the app puts any, so none is found), and layouts inflated for a position, handed to a callback. */
public final class ViewCacheManager {
    private static ViewCacheManager instance;

    private final Context context;
    private final Map<String, List<View>> cache = new HashMap<>();

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent, int position);
    }

    private ViewCacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ViewCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ViewCacheManager(context);
        }
        return instance;
    }

    public List<View> getCachedViews(String areaCode) {
        return cache.get(areaCode);
    }

    public void removeCache(String areaCode) {
        cache.remove(areaCode);
    }

    public void inflateAsync(int resid, ViewGroup parent, int position, OnInflateFinishedListener listener) {
        View view = LayoutInflater.from(context).inflate(resid, parent, false);
        listener.onInflateFinished(view, resid, parent, position);
    }
}
