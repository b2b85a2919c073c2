package unnamed;

/** Settings of the ad network's error-message filter; one per process. */
public final class ErrorMessageConfig {
    private static ErrorMessageConfig instance;

    public static synchronized ErrorMessageConfig getInstance() {
        if (instance == null) {
            instance = new ErrorMessageConfig();
        }
        return instance;
    }
}
