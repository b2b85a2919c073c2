package unnamed;

import android.content.Context;

/** The application context the user module keeps from the app's start. */
public final class AppGlobals {
    public static Context appContext;

    private AppGlobals() {
    }

    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }
}
