package unnamed;

import com.comm.common_res.entity.D45RainTrend;
import com.dravato.weather.main.bean.QjDays16Bean;
import com.tencent.mmkv.MMKV;

/*
  工具类：基于 MMKV 的缓存读写
 */
public class MmkvCache {
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timestampSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV store = null;

    public static void saveRainTrend(String city, D45RainTrend trend) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, trend);
    }

    public static void saveRainTrendAlt(String city, D45RainTrend trend) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, trend);
    }

    public static String getWeather(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getAirQuality(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getLifeIndex(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getToday(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getMinuteRain(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getLive(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getRainFirstWidget(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16Alt(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getDrinkAdvice(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static D45RainTrend getRainTrend(String city) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, D45RainTrend.class);
    }

    public static D45RainTrend getRainTrendAlt(String city) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + city, D45RainTrend.class);
    }

    /*
      根据缓存时间判断数据是否需要刷新
     */
    public static boolean isStale(String key) {
        boolean isStale = true;

        try {
            long savedTime = MmkvCache.getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + MmkvCache.timestampSuffix, 0L);
            isStale = !DateHelper.isToday(savedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStale;
    }

    /*
      根据缓存时间判断数据是否需要刷新
     */
    public static boolean isStaleAlt(String key) {
        boolean isStale = true;

        try {
            long savedTime = MmkvCache.getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + MmkvCache.timestampSuffix, 0L);
            isStale = !DateHelper.isToday(savedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStale;
    }

    public static void saveWeather(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putAirQuality(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putStringWithTime(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);

        //缓存时间数据
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, System.currentTimeMillis());
    }

    public static void saveLifeIndex(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putStringWithTimeAlt(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);

        //缓存时间数据
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, System.currentTimeMillis());
    }

    public static void putAqHotCity(String data) {
        SpHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static void putToday(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void saveDays16(String key, QjDays16Bean daysBean) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, daysBean);
    }

    public static void saveDrinkAdvice(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void saveDays16Alt(String key, QjDays16Bean daysBean) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, daysBean);
    }

    public static void putRainTrend(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }
}
