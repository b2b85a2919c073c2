package unnamed;

import android.content.Context;

/** Holds the application context the launch helpers start pages with. */
public final class LaunchHelper {
    private static final LaunchHelper INSTANCE = new LaunchHelper();
    private Context context;

    private LaunchHelper() {
    }

    public static LaunchHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
