package unnamed;

/** The signed-in user's token and details, kept in the app's key-value store. */
public final class LocalStorage {
    public static final String KEY_TOKEN = "user_token";
    public static final String KEY_USER = "user_info";

    private LocalStorage() {
    }

    public static String getString(String key) {
        return KeyValueStore.getString2(key);
    }

    public static void putString(String key, String value) {
        KeyValueStore.putString2(key, value);
    }
}
