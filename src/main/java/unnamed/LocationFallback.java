package unnamed;

/**
 * What a location callback (LocationDialogController.LocationCallback) does by default when locating fails:
 * nothing more; the page keeps the cities it has.
 */
public final class LocationFallback {
    private LocationFallback() {
    }

    public static void handle(LocationDialogController.LocationCallback callback) {
    }
}
