/*
 * Maps an air-quality number and a weather-type string to display values, and answers day/night
 * questions from sunrise and sunset strings. Every method is static and keeps no state. The AQI
 * methods share one banding: at most 0, 1–50, 51–100, 101–150, 151–200, 201–300, above 300. They
 * round differently: getAqiLevelIconRes and getAqiDescription truncate with intValue, while
 * getAqiLevelText and formatAqiValue go through toCeilInt. The two weather-type methods first turn
 * the string into a branch index by hash code plus equals, then map that index to a result. The
 * sun-time methods unwrap a SunRiseSet or take strings, hand them to DateUtils2 and negate its
 * answer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.weather.SunRiseSet;

/**
 * 天气展示辅助类。
 * 提供AQI区间、天气类型与日出日落时间相关的辅助方法。
 */
public class WeatherDisplayHelper {

    /**
     * 获取AQI级别显示图标资源ID。
     *
     * @param aqiValue AQI数值
     * @return 图标资源ID，如果AQI数值无效则返回-1
     */
    public static int getAqiLevelIconRes(Double aqiValue) {
        // Unboxing means a null aqiValue throws NullPointerException. intValue truncates toward
        // zero, so 0.7 becomes 0 and yields -1 here, while getAqiLevelText puts 0.7 in the first
        // band via toCeilInt.
        int aqi = aqiValue.intValue();
        if (aqi <= 0) {
            return -1;
        }
        // Each check needs only an upper bound because the earlier returns already removed lower
        // values; for example 120 fails the 50 and 100 tests and returns the id for 101–150.
        if (aqi <= 50) {
            return 2131623944;
        }
        if (aqi <= 100) {
            return 2131623940;
        }
        if (aqi <= 150) {
            return 2131623941;
        }
        if (aqi <= 200) {
            return 2131623945;
        }
        if (aqi <= 300) {
            return 2131623942;
        }
        // Everything above 300 falls through to this id, with no upper limit.
        return 2131623943;
    }

    /**
     * 取整：小于1时向上取整，否则直接截断为整数。
     *
     * @param aqiValue AQI数值
     * @return 取整后的整数
     */
    public static int toCeilInt(Double aqiValue) {
        // Unboxing throws NullPointerException for null. Only values below 1 are rounded up: 0.3
        // becomes 1, -0.5 becomes -0.0 and then 0, while 42.9 is not rounded and the cast cuts it
        // to 42.
        double input = aqiValue;
        if (input < 1.0) {
            input = Math.ceil(input);
        }
        // The narrowing cast drops the fraction; NaN becomes 0, and values beyond the int range
        // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE, so callers treat a NaN AQI as invalid.
        return (int) input;
    }

    /**
     * 根据AQI数值返回对应区间的级别文本。
     *
     * @param aqiValue AQI数值
     * @return AQI级别文本，如果AQI数值无效则返回空字符串
     */
    public static String getAqiLevelText(Double aqiValue) {
        // Uses toCeilInt, so any positive value below 1 counts as 1 and lands in the first band
        // instead of being rejected as it is in getAqiDescription.
        int aqi = toCeilInt(aqiValue);
        if (aqi <= 0) {
            return "";
        }
        // The lower-bound test in each condition is already guaranteed by the earlier returns; the
        // bands are 1–50, 51–100, 101–150, 151–200 and 201–300.
        if (aqi > 0 && aqi <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 50 && aqi <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 100 && aqi <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 150 && aqi <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 200 && aqi <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Values above 300 get this last text.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 根据AQI数值返回对应区间的描述文本。
     *
     * @param aqiValue AQI数值
     * @return AQI描述文本，如果AQI数值无效则返回空字符串
     */
    public static String getAqiDescription(Double aqiValue) {
        // Truncates with intValue rather than toCeilInt, so 0.6 gives an empty string here even
        // though getAqiLevelText gives the first band's text for it.
        int aqi = aqiValue.intValue();
        if (aqi <= 0) {
            return "";
        }
        if (aqi <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reached for any AQI above 300.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 格式化AQI数值用于显示（按 toCeilInt 取整）。
     *
     * @param aqiValue AQI数值
     * @return 格式化后的AQI字符串，如果AQI数值无效则返回占位文本
     */
    public static String formatAqiValue(Double aqiValue) {
        // Example: 75.8 is shown as 75 and 0.2 as 1; zero, negatives and NaN all end up at most 0
        // and get the decoded placeholder text instead of a number.
        int aqi = toCeilInt(aqiValue);
        if (aqi <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return String.valueOf(aqi);
    }

    /**
     * 获取AQI级别对应的资源ID。
     *
     * @param aqi AQI数值
     * @return 资源ID
     */
    public static int getAqiBackgroundRes(int aqi) {
        // Takes an already truncated int, so no rounding happens here; unlike getAqiLevelIconRes,
        // a non-positive value gets a resource id of its own rather than -1.
        if (aqi <= 0) {
            return 2131100358;
        }
        if (aqi <= 50) {
            return 2131100732;
        }
        if (aqi <= 100) {
            return 2131100267;
        }
        if (aqi <= 150) {
            return 2131100471;
        }
        if (aqi <= 200) {
            return 2131100302;
        }
        if (aqi <= 300) {
            return 2131100734;
        }
        // Any value above 300.
        return 2131100728;
    }


    /**
     * 根据天气类型获取对应资源。
     *
     * @param context     上下文
     * @param weatherType 天气类型字符串
     * @param isDaytime   是否为白天
     * @return 资源值
     */
    public static int getWeatherIconRes(Context context, String weatherType, boolean isDaytime) {
        // Without a context the raw id is returned as it is, not passed through
        // ColorUtils.getColor as it is on every other path.
        if (context == null) {
            return 2131099861;
        }

        if (weatherType == null) {
            // A null type gets the same id that matched cases start from, but passed through
            // ColorUtils.getColor.
            return ColorUtils.getColor(context, 2131099861);
        }

        // Starting value. It survives to the end only for indices 0 and 1 at night, since every
        // other branch, including default, overwrites it.
        int iconRes = 2131099861;
        // Upper-casing makes the match case-insensitive here, which getWeatherDescription does not
        // do; toUpperCase() uses the default locale.
        String upperType = weatherType.toUpperCase();
        // 先按哈希值匹配类型字符串，得到分支序号
        int index = -1;
        // Each hash case still calls equals, because different strings can share a hash code. A
        // hash hit whose equals fails leaves index at -1 and falls to the default id. The index
        // numbers belong to this method and do not line up with those in getWeatherDescription for
        // the same hash.
        switch (upperType.hashCode()) {
            case 69790:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 2110130:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 2507668:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 2537604:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 2550147:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 2664456:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 305717133:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 306057004:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 675785344:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 914930000:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 914972479:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 1516967530:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 1665578809:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 1821341542:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 1843287084:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1843329563:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 1938145203:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 1990778084:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Several indices share one resource id, so this second switch groups the matched types;
        // only the groups 0–1 and 2–3 depend on isDaytime.
        switch (index) {
            case 0:
            case 1:
                // At night nothing is assigned, so the result keeps the initial id 2131099861
                // rather than the default branch's id.
                if (isDaytime) {
                    iconRes = 2131099825;
                }
                break;
            case 2:
            case 3:
                // Day and night choose different ids for this group.
                iconRes = isDaytime ? 2131099824 : 2131099883;
                break;
            case 4:
                iconRes = 2131099888;
                break;
            case 5:
            case 6:
                iconRes = 2131100016;
                break;
            case 7:
            case 8:
            case 9:
                iconRes = 2131099993;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                iconRes = 2131099886;
                break;
            case 14:
            case 15:
                iconRes = 2131099876;
                break;
            case 16:
                iconRes = 2131099887;
                break;
            case 17:
            case 18:
            case 19:
                iconRes = 2131099894;
                break;
            case 20:
            case 21:
                iconRes = 2131099881;
                break;
            case 22:
                iconRes = 2131099863;
                break;
            default:
                // Unknown types, including hash hits that fail equals, get an id different from
                // both the null-type result and the night-time result for indices 0 and 1.
                iconRes = 2131099862;
                break;
        }

        // The chosen id is handed to ColorUtils.getColor with the context, and the int it returns
        // is the method's result.
        return ColorUtils.getColor(context, iconRes);
    }

    /**
     * 根据天气类型返回对应的文本。
     *
     * @param weatherType 天气类型字符串
     * @return 对应文本
     */
    public static String getWeatherDescription(String weatherType) {
        // The fallback is decoded on every call, before the empty check, and is returned for null
        // or empty input.
        String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weatherType)) {
            return fallback;
        }
        // 先按哈希值匹配类型字符串，得到分支序号
        int index = -1;
        // Matching is case-sensitive here because the string is not upper-cased. The
        // hash-then-equals pattern works as in getWeatherIconRes, but the indices are this
        // method's own.
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Every index has its own decoded text, and -1 (no match) takes the default arm.
        return switch (index) {
            case 0 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 4 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 5 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 6 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 7 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 8 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 9 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 10 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 11 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 12 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 14 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 15 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 16 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 17 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 18 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 19 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 20 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 21 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 22 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 23 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 24 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            default -> StringDecoder.decode(new byte[]{}, new byte[]{});
        };
    }


    /**
     * 根据日出、日落时间判断给定时间。
     * 任一输入为空或判断出错时返回false，否则返回 DateTimeParser 判断结果的取反。
     *
     * @param sunrise      日出时间
     * @param sunset       日落时间
     * @param now          当前时间
     * @return 判断结果
     */
    public static boolean isOutsideSunWindow(String sunrise, String sunset, String now) {
        // Both values are logged before the empty check, so null ones are logged as the text null;
        // now is not logged.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunrise);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunset);
        // TextUtils.isEmpty is true for null and for zero length, so missing data yields false.
        if (TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(now)) {
            return false;
        }
        try {
            // The result is the negation of DateUtils2.isNightAt. False therefore covers three
            // cases: empty input, any exception, or isNightAt returning true. Callers cannot tell
            // these apart.
            return !DateUtils2.isNightAt(sunrise, sunset, now);
        } catch (Exception exception) {
            // Any exception from the call above is swallowed here.
            return false;
        }
    }
    /**
     * 根据日出日落实体调用 hasSunTimes。
     *
     * @param sunRiseSet 日出日落实体
     * @return hasSunTimes 的结果，实体为空时返回false
     */
    public static boolean hasValidSunTimes(SunRiseSet sunRiseSet) {
        // Only the entity is checked; its sunrise and sunset go on to hasSunTimes as they are.
        if (sunRiseSet == null) {
            return false;
        }
        return hasSunTimes(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
    }

    /**
     * 根据日出日落实体与给定时间调用 isOutsideSunWindow。
     *
     * @param sunRiseSet 日出日落实体
     * @param now        当前时间
     * @return isOutsideSunWindow 的结果，任一参数为空时返回false
     */
    public static boolean isInDaylight(SunRiseSet sunRiseSet, String now) {
        // A null now is rejected here; a null or empty sunrise or sunset from the entity is left
        // to the empty checks in isOutsideSunWindow.
        if (sunRiseSet == null || now == null) {
            return false;
        }
        // Any failure inside isOutsideSunWindow also comes back as false, the same as a null
        // argument here.
        return isOutsideSunWindow(sunRiseSet.getSunrise(), sunRiseSet.getSunset(), now);
    }

    /**
     * 根据日出、日落时间进行判断。
     *
     * @param sunrise 日出时间
     * @param sunset  日落时间
     * @return DateTimeParser 判断结果的取反
     */
    public static boolean hasSunTimes(String sunrise, String sunset) {
        // Unlike isOutsideSunWindow, there is no empty check and no try/catch. The inputs go to
        // DateUtils2.isNightNow as given, and any exception it throws reaches the caller; the
        // result is its negation.
        return !DateUtils2.isNightNow(sunrise, sunset);
    }
}
