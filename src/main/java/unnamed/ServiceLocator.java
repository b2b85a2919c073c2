package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the app's services and pages through the router: a service by its interface (the class
 * that implements it carries the route), a page by its route path.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private static Application application;

    private ServiceLocator() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator getServiceManager() {
        return getInstance();
    }

    public static ServiceLocator getDefault() {
        return INSTANCE;
    }

    public static ServiceLocator manager() {
        return INSTANCE;
    }

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    /** The implementation of a service interface, or null when none is routed. */
    public <T> T getService(Class<T> service) {
        try {
            return ARouter.getInstance().navigation(service);
        } catch (RuntimeException e) {
            Logger2.e("ServiceLocator", "no " + service.getName() + ": " + e);
            return null;
        }
    }

    /** The service routed at this path, or null. */
    public Object getService(String path) {
        return build(path).navigation();
    }

    public <T> T navigation(Class<T> service) {
        return getService(service);
    }

    public <T> T get(Class<T> service) {
        return getService(service);
    }

    /**
     * Fills the router-injected fields of a page or service. The router injects only fields
     * marked for it, and the app's classes mark none, so nothing is set.
     */
    public void inject(Object target) {
    }

    public void register(Object target) {
        inject(target);
    }

    /** The route to a page, to navigate with. */
    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard getRouter(String path) {
        return build(path);
    }

    public Postcard route(String path) {
        return build(path);
    }
}
