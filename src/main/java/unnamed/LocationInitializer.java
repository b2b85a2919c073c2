package unnamed;

import android.app.Application;

/** Keeps the application the location clients are made with. */
public final class LocationInitializer {
    private static Application application;

    private LocationInitializer() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
