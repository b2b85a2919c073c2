/*
 * Reads and writes strings such as a token, user id, name and per-key values in the KeyValueStore2
 * singleton, each under a key produced by StringDecoder.decode. The keyed methods append the
 * caller's key to that decoded prefix. Getters return an empty string when nothing is stored, and
 * getSharedPreferences only forwards to the given Context.
 */
package unnamed;

public class PreferenceHelper {

    /** The app's shared preferences of this name (what the stores move into their key-value files). */
    public static android.content.SharedPreferences getSharedPreferences(android.content.Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static String getStoredToken() {
        String str = KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return str;
    }

    public static void setStoredToken(String token) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
    }

    public static String getStoredValue(String key) {
        // The caller's key is appended to the decoded prefix, so each distinct key reads its own
        // entry.
        String str = KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + key, "");
        return str;
    }

    public static void setStoredValue(String key, String value) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + key, value);
    }

    /**
     * This one-argument overload writes under a fixed decoded key with no suffix, unlike the
     * two-argument form below.
     */
    public static void setStoredKeyedValue(String value) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    public static void setStoredKeyedValue(String key, String value) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + key, value);
    }

    public static void setStoredName(String name) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), name);
    }

    public static String getStoredUserId() {
        String str = KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        return str;
    }

    public static void setStoredUserId(String userId) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), userId);
    }
}
