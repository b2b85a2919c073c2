package unnamed;

/** The user's display settings: whether the notification bar's text takes the day (dark) colours. */
public final class SettingsManager {
    private static final String KEY_TEXT_COLOR_DAY = "notification_text_color_day";
    private static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean getTextColorMode() {
        return KeyValueStore2.getInstance().getInt(KEY_TEXT_COLOR_DAY, 1) == 1;
    }
}
