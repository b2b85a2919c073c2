package unnamed;

/** Which servers the app talks to: the production ones, or the test ones of a test build. */
public enum AppEnvironment {
    PRODUCTION,
    TEST;

    private static AppEnvironment current = PRODUCTION;

    public static AppEnvironment current() {
        return current;
    }

    public static void set(AppEnvironment environment) {
        current = environment == null ? PRODUCTION : environment;
    }
}
