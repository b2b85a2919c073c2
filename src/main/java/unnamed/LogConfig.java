package unnamed;

/** Whether the location module logs its steps. */
public final class LogConfig {
    private static volatile boolean debug;

    private LogConfig() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
