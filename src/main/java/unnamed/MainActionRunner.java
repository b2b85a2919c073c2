package unnamed;

/** Holds one action for the main page and runs it when the page asks (once). */
public final class MainActionRunner {
    private static Runnable pending;

    private MainActionRunner() {
    }

    public static void post(Runnable action) {
        pending = action;
    }

    public static void runAction() {
        Runnable action = pending;
        pending = null;
        if (action != null) {
            action.run();
        }
    }
}
