package unnamed;

/** Whether the detail pages' list scrolling is held back for now. */
public final class ScrollGuard {
    public static boolean isBlocked = false;

    private ScrollGuard() {
    }
}
