package unnamed;

/** Texts the permission dialogs keep, in the app's preference store. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static String get(String key) {
        return PreferenceStore2.getInstance().getString(key, "");
    }

    public static void put(String key, String value) {
        PreferenceStore2.getInstance().putString(key, value);
    }
}
