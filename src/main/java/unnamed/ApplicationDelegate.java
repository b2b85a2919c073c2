/*
 * Holds the application-level setup and forwards the app's lifecycle to feature modules. The
 * constructor scans the module configs. Each config adds its AppLifecycle entries to modules and
 * its activity callbacks to activityCallbackList. onCreate then builds the AppComponent from an
 * AppConfig that every config contributes to, registers all callbacks, and calls each module's
 * onCreate. onTerminate reverses the registrations and clears the references. attachBaseContext
 * and onCreate only reach the modules injected by the constructor, so that must run first.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ApplicationDelegate implements AppComponentProvider, AppLifecycle {
    public Application application;
    public AppComponent2 appComponent;
    public List<AppLifecycle> modules;
    /**
     * Not assigned in this class; they are read after appComponent.inject(this) in onCreate, and a
     * null here reaches registerActivityLifecycleCallbacks unchecked there.
     */
    public Application.ActivityLifecycleCallbacks firstActivityCallbacks;
    public Application.ActivityLifecycleCallbacks secondActivityCallbacks;
    public List<Application.ActivityLifecycleCallbacks> activityCallbackList;
    public ComponentCallbacks2 componentCallbacks;
    /**
     * Non-null only between construction and the end of onCreate; after that the same list is
     * reachable only through the component's extras.
     */
    public List<AppInitConfig> moduleConfigs;
    /**
     * Each callback does nothing and the constructor keeps neither argument, so registering it
     * adds no behaviour.
     */
    public static class ComponentCallbacksStub implements ComponentCallbacks2 {
        public ComponentCallbacksStub(Application application, AppComponent2 appManifest) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onTrimMemory(int level) {
        }
    }

    public ApplicationDelegate(@NonNull Context context) {
        this.modules = new ArrayList<>();
        this.activityCallbackList = new ArrayList<>();
        this.moduleConfigs = (new ComponentScanner(context)).scanComponents();

        // Modules and activity callbacks keep the scan order, which is the order in which onCreate
        // registers and calls them.
        for (AppInitConfig module : this.moduleConfigs) {
            module.injectAppLifecycle(context, this.modules);
            module.injectActivityLifecycle(context, this.activityCallbackList);
        }
    }

    /**
     * appComponent is null before onCreate and after onTerminate; the check's message arguments
     * name the component class, this class, and the application's class, or Application itself
     * when none is attached.
     */
    @NonNull
    @Override
    public AppComponent2 getAppComponent() {
        Preconditions4
                .requireNonNullWithFormat(this.appComponent, StringDecoder.decode(new byte[] {}, new byte[] {}),
                        AppComponent2.class.getName(), getClass().getName(),
                        this.application == null ? Application.class.getName() : this.application.getClass().getName());
        return this.appComponent;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycle lifecycle : this.modules) {
            lifecycle.attachBaseContext(base);
        }
    }

    /**
     * Every config edits the same builder in list order, so a later config can overwrite an option
     * set by an earlier one.
     */
    public final AppConfig buildAppConfig(Context context, List<AppInitConfig> configList) {
        AppConfig.Builder builder = AppConfig.builder();
        for (AppInitConfig module : configList) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }

    @Override
    public void onCreate(@NonNull final Application application) {
        this.application = application;

        appComponent = AppComponent.builder().application(this.application)//提供application
                .appConfig(buildAppConfig(this.application, moduleConfigs))//全局配置
                .build();
        // Runs before the callback fields are registered below, since the two named callback
        // fields are only filled by this point.
        appComponent.inject(this);

        appComponent.extras().put(PrefixedCache.keyWithPrefix(AppInitConfig.class.getName()), moduleConfigs);

        // Must come after the list has been stored in extras and passed to buildAppConfig; calling
        // onCreate twice would pass null to buildAppConfig.
        moduleConfigs = null;

        this.application.registerActivityLifecycleCallbacks(this.firstActivityCallbacks);
        this.application.registerActivityLifecycleCallbacks(this.secondActivityCallbacks);

        for (Application.ActivityLifecycleCallbacks activityCallbacks : this.activityCallbackList) {
            this.application.registerActivityLifecycleCallbacks(activityCallbacks);
        }

        this.componentCallbacks = new ComponentCallbacksStub(this.application, appComponent);
        this.application.registerComponentCallbacks(this.componentCallbacks);
        // Modules run last, so by then the component, its extras and every callback are already in
        // place.
        for (AppLifecycle lifecycle : this.modules) {
            lifecycle.onCreate(this.application);
        }
    }

    /**
     * Unregisters through the stored application, not the parameter; the null and size guards let
     * a second call pass without dereferencing anything.
     */
    @Override
    public void onTerminate(@NonNull Application application) {
        if (this.firstActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.firstActivityCallbacks);
        }

        if (this.secondActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.secondActivityCallbacks);
        }

        if (this.componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(this.componentCallbacks);
        }

        if (this.activityCallbackList != null && this.activityCallbackList.size() > 0) {
            for (Application.ActivityLifecycleCallbacks activityCallbacks : this.activityCallbackList) {
                this.application.unregisterActivityLifecycleCallbacks(activityCallbacks);
            }
        }

        if (this.modules != null && this.modules.size() > 0) {
            for (AppLifecycle lifecycle : this.modules) {
                lifecycle.onTerminate(this.application);
            }
        }
        // Once cleared, getAppComponent fails its check and attachBaseContext or onCreate would
        // hit a null modules list.
        this.appComponent = null;
        this.firstActivityCallbacks = null;
        this.secondActivityCallbacks = null;
        this.activityCallbackList = null;

        this.componentCallbacks = null;
        this.modules = null;
        this.application = null;
    }
}
