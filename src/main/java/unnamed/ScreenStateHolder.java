package unnamed;

/** Whether the app's screens are in front of the user. */
public final class ScreenStateHolder {
    private static final ScreenStateHolder INSTANCE = new ScreenStateHolder();
    private volatile boolean active;

    private ScreenStateHolder() {
    }

    public static ScreenStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
