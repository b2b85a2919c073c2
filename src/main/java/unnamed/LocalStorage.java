package unnamed;

/** The signed-in user's token and details, kept in the app's key-value store. */
public final class LocalStorage {
    public static final String KEY_TOKEN = "user_token";
    public static final String KEY_USER = "user_info";
    public static final String userInfoKey = KEY_USER;
    public static final String tokenKey = KEY_TOKEN;
    public static final String PREF_KEY = KEY_TOKEN;
    /** The code WeChat's sign-in hands back, which the back end takes for the user. */
    public static final String key = "login_code";
    /** Where a paid WeChat order is noted. */
    public static final String keyPayStatus = "pay_status";

    private LocalStorage() {
    }

    public static String getString(String key) {
        return KeyValueStore.getString2(key);
    }

    public static void putString(String key, String value) {
        KeyValueStore.putString2(key, value);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void save(String key, String value) {
        putString(key, value);
    }
}
