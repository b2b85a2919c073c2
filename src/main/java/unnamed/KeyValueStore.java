/*
 * Persists booleans and strings in a multi-process MMKV store, each under a key built from a
 * decoded prefix followed by the caller's name argument. The static accessors open the store on
 * first use through getMmkv, and the instance method put simply forwards to putString2.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KeyValueStore {

    public static final String cacheId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV mmkvStore = null;

    /**
     * A key that was never written reads as false here and as "" in getString2.
     */
    public static boolean getBoolean2(String activityName) {
        return getMmkv().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName, false);
    }

    public static String getString2(String activityName) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName, "");
    }

    private static final KeyValueStore INSTANCE = new KeyValueStore();

    public static KeyValueStore instance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        putString2(key, value);
    }

    public static MMKV getMmkv() {
        if (mmkvStore == null) {
            // MULTI_PROCESS_MODE lets other processes of the app open the same store under
            // cacheId.
            mmkvStore = MMKV.mmkvWithID(cacheId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkvStore;
    }


    public static void putBoolean2(String activityName, boolean stackNum) {
        getMmkv().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName, stackNum);
    }

    public static void putString2(String activityName, String stackNum) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName, stackNum);
    }
}
