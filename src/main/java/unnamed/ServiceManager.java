package unnamed;

/** The app's service locator, {@link ServiceLocator}, under the name some callers use. */
public final class ServiceManager {
    private ServiceManager() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }
}
