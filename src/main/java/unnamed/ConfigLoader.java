package unnamed;

import android.content.Context;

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
}
