package unnamed;

import android.content.Context;

/** What the app's components are set up with: the application context. */
public final class ComponentProvider {
    public final Context context;
    /** The context the image loading is configured with. */
    public final Context config;

    private ComponentProvider(Context context) {
        this.context = context;
        this.config = context == null ? null : context.getApplicationContext();
    }

    public static ComponentProvider of(Context context) {
        return new ComponentProvider(context);
    }

    public Context getConfig() {
        return config;
    }
}
