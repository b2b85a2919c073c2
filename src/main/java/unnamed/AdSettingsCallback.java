package unnamed;

/** The ad library's exit dialog asks the app what to do. */
public interface AdSettingsCallback {
    void onConfirmExit();

    void onContinueBrowsing();
}
