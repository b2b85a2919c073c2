package unnamed;

/** The app's settings kept between runs (backed by PreferenceStore2). */
public final class AppSettingsStore {
    private static final AppSettingsStore INSTANCE = new AppSettingsStore();

    private AppSettingsStore() {
    }

    public static AppSettingsStore getInstance() {
        return INSTANCE;
    }

    public void putLong(String key, long value) {
        PreferenceStore2.Companion.getInstance().putLong(key, value);
    }
}
