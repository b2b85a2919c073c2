/*
 * Stores and reads one token string in its own MMKV store, opened on first use with mode flags 0
 * rather than the multi-process mode KeyValueStore uses; the token's key is decoded again on each
 * get and set.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class TokenCache {

    public static final String cacheId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV mmkvStore = null;

    public static TokenCache getInstance() {
        return SingletonHolder.instance;
    }

    public static MMKV getMmkv() {
        if (mmkvStore == null) {
            mmkvStore = MMKV.mmkvWithID(cacheId, 0);
        }
        return mmkvStore;
    }

    public String getToken() {
        // Returns "" when no token has been stored yet.
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void setToken(String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public TokenCache() {}

    /**
     * The JVM initializes this holder only when getInstance first reads it, so the instance is
     * created lazily and class initialization lets only one thread create it.
     */
    public static class SingletonHolder {
        public static TokenCache instance = new TokenCache();
    }

}
