package unnamed;

/** Sets where this start came from; the launcher and splash screens refine it. */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void apply(String source) {
        LaunchState.setSource(source == null ? "" : source);
    }
}
