package unnamed;

/** The app configuration the settings pages ask the back end for: the one {@link ConfigManager2} requests and keeps. */
public final class RemoteConfigManager {
    private RemoteConfigManager() {
    }

    public static ConfigManager2 getInstance() {
        return ConfigManager2.getInstance();
    }
}
