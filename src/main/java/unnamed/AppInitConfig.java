package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/** A module's set-up: framework options and the lifecycle callbacks it adds to the app, its activities and fragments. */
public interface AppInitConfig {
    default void applyOptions(Context context, AppConfig.AppConfigBuilder builder) {
    }

    /** The builder the app hands round is an {@link AppConfig.Builder}; a module that takes the plain builder gets it too. */
    default void applyOptions(Context context, AppConfig.Builder builder) {
        applyOptions(context, (AppConfig.AppConfigBuilder) builder);
    }

    void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
