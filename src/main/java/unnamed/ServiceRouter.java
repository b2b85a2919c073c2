package unnamed;

/** The object routed at a path (a service), asked for by the ad library. */
public final class ServiceRouter {
    private static final ServiceRouter INSTANCE = new ServiceRouter();

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    /** The service at {@code path}; the router keeps no groups apart, so {@code group} only names it. */
    public Object getService(String group, String path) {
        return ServiceLocator.getInstance().build(path).navigation();
    }
}
