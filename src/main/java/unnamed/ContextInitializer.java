package unnamed;

import android.content.Context;

/** Holds the application context for the view helpers (fonts and the like) that need one. */
public final class ContextInitializer {
    private static Context appContext;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
