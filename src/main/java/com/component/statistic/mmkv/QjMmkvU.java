/*
 * Static helpers that read and write int and string values in one MMKV store opened by ID. Reads
 * catch any exception, print its stack trace and return a fallback, while writes let exceptions
 * reach the caller.
 */
package com.component.statistic.mmkv;

import com.tencent.mmkv.MMKV;

import unnamed.StringDecoder;

public class QjMmkvU {
    public static final String KEY_SAME_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getInt(String key) {
        try {
            return getMMKV().getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getString(String key, String defValue) {
        try {
            return getMMKV().getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure this returns an empty string, not defValue.
        return "";
    }

    private static MMKV getMMKV() {
        // No instance is kept in a field here, so every read and write calls mmkvWithID again,
        // passing mode 0.
        return MMKV.mmkvWithID(fileName, 0);
    }

    public static void putInt(String key, int startTimes) {
        getMMKV().putInt(key, startTimes);
    }

    public static void putString(String key, String value) {
        getMMKV().putString(key, value);
    }
}
