/*
 * Keeps statistic values in a multi-process MMKV store that is opened on first use and then held
 * in a static field. Saving an activation type also records the current time, and reading it gives
 * the value back only within fifteen minutes of that save. A launch counter can be read, set or
 * raised by one.
 */
package com.component.statistic.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjStatisticCacheUtil {

    public static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static MMKV sMMKV = null;

    public static final String KEY_START_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTIVATION_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTIVATION_TYPE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static MMKV getMMKV() {
        if (sMMKV == null) {
            // MULTI_PROCESS_MODE lets other processes of the app open and share this same store.
            sMMKV = MMKV.mmkvWithID(FILE_NAME,MMKV.MULTI_PROCESS_MODE);
        }
        return sMMKV;
    }

    /**
     * 设置激活类型
     */
    public static void saveActivation(String value) {
        getMMKV().putString(KEY_ACTIVATION_TYPE, value);
        getMMKV().putLong(KEY_ACTIVATION_TYPE_TIME, System.currentTimeMillis());
    }

    /**
     * 获取激活类型
     */
    public static String getActivationType() {
        String value = getMMKV().getString(KEY_ACTIVATION_TYPE, "");
        if (TextUtils.isEmpty(value)) {
            // A missing key and a stored empty string both give null.
            return null;
        } else {
            // A missing timestamp defaults to 0, so the age is huge and the value counts as
            // expired.
            long dataTime = getMMKV().getLong(KEY_ACTIVATION_TYPE_TIME, 0L);
            // the saved activation type is only valid for 15 minutes
            if (System.currentTimeMillis() - dataTime < 15 * 60 * 1000L) {
                return value;
            } else {
                // Blanking the stale value makes later calls return null at the first check
                // without reading the time.
                getMMKV().putString(KEY_ACTIVATION_TYPE, "");
                return null;
            }

        }
    }

    public static int getStartTimes() {
        return getMMKV().getInt(KEY_START_TIMES, 0);
    }

    public static void saveStarTimes(int startTimes) {
        getMMKV().putInt(KEY_START_TIMES, startTimes);
    }

    public static void plusStartTimes() {
        // Starts from the stored count, 0 if absent; for example 4 becomes 5, which is logged and
        // then saved.
        int startTimes = getStartTimes();
        startTimes++;
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + startTimes);
        saveStarTimes(startTimes);
    }

}
