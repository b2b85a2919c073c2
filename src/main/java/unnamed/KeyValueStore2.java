package unnamed;

import com.tencent.mmkv.MMKV;

/** A key-value store of plain settings (counts, names), kept in its own MMKV file. */
public final class KeyValueStore2 {
    private static volatile KeyValueStore2 instance;

    private MMKV store;

    private KeyValueStore2() {
    }

    public static KeyValueStore2 getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore2.class) {
                if (instance == null) {
                    instance = new KeyValueStore2();
                }
            }
        }
        return instance;
    }

    private synchronized MMKV store() {
        if (store == null) {
            store = MMKV.mmkvWithID("key_value_store", MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public void putString(String key, String value) {
        store().putString(key, value);
    }

    public int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        store().putInt(key, value);
    }
}
