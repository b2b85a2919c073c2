/*
 * Keeps one lazily opened MMKV store, chosen by mmkvId, and lets callers wipe every key in it.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore2 {
    public static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV mmkv;

    public static String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void clearAll2() {
        getMmkv().clearAll();
    }

    /**
     * MMKV实例初始化
     *
     * @return MMKV实例
     */
    public static MMKV getMmkv() {
        // mmkvId is read only on the first open, so changing it later has no effect on the cached
        // store.
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, 0);
        }
        return mmkv;
    }
}
