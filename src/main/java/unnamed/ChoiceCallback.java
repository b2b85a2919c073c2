package unnamed;

/** The choices of the location-failure dialog: try again, open the settings, or cancel. */
public interface ChoiceCallback {
    void onRetry();

    void onOpenSettings();

    void clickCancel();
}
