package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The image loading set-up: the context pictures are loaded with. */
public final class ConfigLoader {
    private static Context context;

    private ConfigLoader() {
    }

    public static void load(Context config) {
        context = config;
    }

    public static Context getContext() {
        return context;
    }

    /** Loads the picture at url into the view. */
    public static void loadImage(String url, ImageView view) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** Loads the picture at url into the view, the placeholder when it fails. */
    public static void loadImage(String url, ImageView view, int placeholder) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url).error(placeholder).into(view);
    }
}
