package unnamed;

/** Whether the weather forecast part of the app is switched on (the weather module's service turns it on). */
public final class ForecastSettings {
    private static final ForecastSettings INSTANCE = new ForecastSettings();
    private volatile boolean enabled;

    public static ForecastSettings getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
