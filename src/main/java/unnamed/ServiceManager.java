package unnamed;

/** The app's service locator, {@link ServiceLocator}, under the name some callers use. */
public final class ServiceManager {
    public static final ServiceLocator instance = ServiceLocator.getInstance();

    private ServiceManager() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }
}
