/*
 * Maps weather-type codes and numeric scores to display strings, style flags and Lottie
 * animations, and answers sunrise and sunset timing questions by handing the work to DateUtils2.
 * Every string constant is produced at call time by StringDecoder.decode, so each lookup compares
 * the input against decoded literals rather than stored fields. The type mappers use two switches:
 * the first switches on the input's hashCode and confirms with equals to produce an index, and the
 * second turns that index into the result. playWeatherAnimation builds on mapWeatherName, and the
 * QjSunRiseSet helpers unwrap the object and pass its fields to the string-based checks, which
 * call DateUtils2 in turn.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.entitys.QjSunRiseSet;

/**
 * Holds no fields and only static methods, so the methods share no state and need no particular
 * call order.
 */
public class WeatherUtils2 {
    /**
     * 按数值所在区间（小于 30、不大于 80、其余）返回对应的等级描述
     *
     * @param value 数值
     * @return 等级描述
     */
    public static String getScoreLevel(float value) {
        // The tiers are checked in order: below 30 gives the first text, 30 through 80 inclusive
        // the second, and anything above 80 the third. For example, 30 and 80 both give the second
        // text and 80.5 gives the third. NaN fails both comparisons, so it falls to the last
        // branch.
        if (value < 30) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (value <= 80) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 获取天气类型对应的样式
     * 部分天气类型按是否为白天区分，其余固定返回一种样式
     *
     * @param weatherType 天气类型（不区分大小写）
     * @param isDay 是否为白天
     * @return 样式标识
     */
    public static int getDayNightType(String weatherType, boolean isDay) {
        // Returned both for null input and for any type that matches no case.
        int defaultType = WeatherStyle.DEFAULT;
        if (weatherType == null) return defaultType;
        // Upper-casing before the hash switch makes matching case-insensitive.
        // String.toUpperCase() with no argument follows the default locale's rules.
        String upperType = weatherType.toUpperCase();
        // A value of -1 means no match and leads to the default branch of the second switch.
        int index = -1;
        // The case label only narrows the choice. The equals check below is what confirms the
        // match, because different strings can share a hash code. If equals fails, index stays -1.
        switch (upperType.hashCode()) {
            case 69790:
                // The comparison literal is decoded only inside the case whose label matched, so
                // each lookup decodes at most one string here.
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 2550147:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306057004:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 6;
                }
                break;
            case 675785344:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (upperType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914972479:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1516967530:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665578809:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1821341542:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1843329563:
                if (upperType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        // Indices 0 to 3 depend on isDay: DEFAULT by day and ALTERNATE by night. Indices 4 to 9
        // always give ALTERNATE, and -1 gives DEFAULT. For example, index 2 with isDay false
        // returns ALTERNATE, while index 5 returns ALTERNATE whatever isDay is.
        switch (index) {
            case 0:
            case 1:
                return isDay ? WeatherStyle.DEFAULT : WeatherStyle.ALTERNATE;
            case 2:
            case 3:
                return isDay ? WeatherStyle.DEFAULT : WeatherStyle.ALTERNATE;
            case 4:
                return WeatherStyle.ALTERNATE;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return WeatherStyle.ALTERNATE;
            default:
                return WeatherStyle.DEFAULT;
        }
    }

    /**
     * 映射天气名称
     * 将天气类型映射为对应的天气名称，未匹配时返回兜底文本
     *
     * @param weatherType 天气类型
     * @return 天气名称
     */
    public static String mapWeatherName(String weatherType) {
        // 默认天气名称
        String defaultWeatherName = StringDecoder.decode(new byte[]{}, new byte[]{});

        // TextUtils.isEmpty is true for null and for a zero-length string, so both return early
        // before hashCode could be called on null.
        if (TextUtils.isEmpty(weatherType)) {
            return defaultWeatherName;
        }

        // Left uninitialised on purpose. Every path through the next switch assigns it, either the
        // matched value or -1, which satisfies Java's definite-assignment rule.
        int index;
        // Unlike getDayNightType, the input is not case-folded here, so only an exact,
        // case-sensitive match counts.
        switch (weatherType.hashCode()) {
            case -1837842794:
                // The break inside the if leaves the switch with the matched index. When equals
                // fails, control drops to the lines below, which set -1.
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case -1138577675:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 69790:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 2209756:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 2507668:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 2550147:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 78984891:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 1888272453:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }

        // 根据天气类型映射到对应的名称
        switch (index) {
            // Each of the 27 indices from 0 to 26 returns its own decoded name. Index -1 reaches
            // the default branch.
            case 0:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 14:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 15:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 16:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 17:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 18:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 19:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 20:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 21:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 22:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 23:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 24:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 25:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 26:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Unmatched non-empty input ends here. This text is decoded by its own call, apart
            // from defaultWeatherName, which serves only null or empty input.
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 将天气类型归并为较少的几类并转为小写，未匹配时原样返回
     *
     * @param name 天气类型
     * @return 归并后的小写名称
     */
    public static String getSkyconDesc(String skycon) {
        // Delegates entirely to mapWeatherName, so it returns the same names, including the
        // fallback for empty or unknown input.
        return mapWeatherName(skycon);
    }

    /**
     * Null or empty input is returned as is, so null stays null. Matching is exact and
     * case-sensitive. The fifteen indices from 0 to 14 fold into five groups, and each group's
     * decoded text is lowercased with the default-locale toLowerCase().
     */
    public static String mapWeatherNameLower(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        // Starts at -1 so that a hash miss or a failed equals reaches the default branch, which
        // returns the input unchanged.
        int index = -1;
        // Same pattern as the other mappers: the hash case selects a candidate literal, and equals
        // confirms it before index is set.
        switch (name.hashCode()) {
            case 2110130:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 2507668:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 2537604:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 305717133:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 10;
                }
                break;
            case 306014525:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 2;
                }
                break;
            case 306057004:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 11;
                }
                break;
            case 914632608:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 8;
                }
                break;
            case 914930000:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914972479:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665536330:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 5;
                }
                break;
            case 1665578809:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1842989692:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1843287084:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 4;
                }
                break;
            case 1843329563:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 13;
                }
                break;
            case 1938145203:
                if (name.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }

        // The groups are 0–3, 4–5, 6–10, 11–12 and 13–14, and all indices in a group share one
        // result. For example, an input that sets index 4 returns the same lowercased text as one
        // that sets index 5.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{}).toLowerCase();
            case 4:
            case 5:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{}).toLowerCase();
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{}).toLowerCase();
            case 11:
            case 12:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{}).toLowerCase();
            case 13:
            case 14:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{}).toLowerCase();
            default:
                // Unmatched input comes back unchanged in its original case; only matched groups
                // are lowercased.
                return name;
        }
    }

    /**
     * 三个时间均非空，且 DateUtils2.isNightAt 对其不成立时返回 true
     *
     * @param sunrise 日出时间
     * @param sunset  日落时间
     * @param now     当前时间
     * @return 满足上述条件时返回true，否则返回false
     */
    public static boolean isValidSunTimes(String sunrise, String sunset, String now) {
        // The && chain short-circuits, so DateUtils2.isNightAt is called only when all three
        // strings are non-empty and never receives null or empty values from here. The result is
        // true only when all three are present and isNightAt returns false.
        return !TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(now) &&
                !DateUtils2.isNightAt(sunrise, sunset, now);
    }

    /**
     * 以日出日落数据调用 hasSunriseSunset，数据为空时返回 false
     *
     * @param sunData 日出日落时间数据
     * @return hasSunriseSunset 的结果，数据为空时返回false
     */
    public static boolean isSunDataPresent(QjSunRiseSet sunData) {
        // A null sunData returns false before either getter runs. The sunrise and sunset values
        // are passed on without an emptiness check here, so how empty values are treated is
        // decided inside DateUtils2.isNightNow.
        return sunData != null && hasSunriseSunset(sunData.getSunrise(), sunData.getSunset());
    }

    /**
     * 以日出日落数据和当前时间调用 isValidSunTimes，任一参数为空时返回 false
     *
     * @param sunData 日出日落时间数据
     * @param now     当前时间
     * @return isValidSunTimes 的结果，参数为空时返回false
     */
    public static boolean isSunDataValidFor(QjSunRiseSet sunData, String now) {
        // A null sunData or now returns false before the getters run. Empty strings, including
        // empty getter results, are then rejected inside isValidSunTimes before DateUtils2 is
        // reached.
        return sunData != null && now != null && isValidSunTimes(sunData.getSunrise(), sunData.getSunset(), now);
    }

    /**
     * 返回 DateUtils2.isSameTime 的相反结果
     *
     * @param time1 时间1
     * @param time2 时间2
     * @return DateUtils2.isSameTime 不成立时返回true，否则返回false
     */
    public static boolean isDifferentTime(String time1, String time2) {
        // Passes both arguments through unchanged, including null, and inverts the result, so any
        // handling of bad input belongs to DateUtils2.isSameTime.
        return !DateUtils2.isSameTime(time1, time2);
    }

    /**
     * 返回 DateUtils2.isNightNow 的相反结果
     *
     * @param sunrise 日出时间
     * @param sunset  日落时间
     * @return DateUtils2.isNightNow 不成立时返回true，否则返回false
     */
    public static boolean hasSunriseSunset(String sunrise, String sunset) {
        // The result is purely the negation of DateUtils2.isNightNow for the two times. No
        // emptiness check happens here, unlike isValidSunTimes.
        return !DateUtils2.isNightNow(sunrise, sunset);
    }

    /**
     * 按天气类型显示并播放对应动画，无对应动画时隐藏控件并取消动画
     *
     * @param lottieAnimationView 动画控件
     * @param precipitationType 天气类型
     */
    public static void playWeatherAnimation(LottieAnimationView lottieAnimationView, String precipitationType) {
        // The decision below rests on the mapped display name, not on the raw type, so any input
        // mapping to a name that contains one of the substrings triggers that animation.
        String s = mapWeatherName(precipitationType);
        // A new helper wraps the view on every call, and nothing is kept between calls. Any
        // stopping of an earlier animation depends on the else branch acting on the same view.
        LottieHelper animationHelper = new LottieHelper(lottieAnimationView);
        // Set before the branch, so the view gets CENTER_CROP even when it is about to be hidden.
        lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The substring checks run in order and the first hit wins, so a name containing both
        // substrings gets the first animation.
        if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Both playing branches keep the same order: set the image folder, make the view
            // visible, then play. Only the decoded folder and asset names differ.
            animationHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            animationHelper.setVisibility(View.VISIBLE);
            // The view's own context, a null second argument, the decoded asset name and true are
            // passed to the helper's play.
            animationHelper.play(lottieAnimationView.getContext(),null,StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        }else if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            animationHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            animationHelper.setVisibility(View.VISIBLE);
            animationHelper.play(lottieAnimationView.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            // Reached by every mapped name that contains neither substring, which includes
            // mapWeatherName's fallback names unless they contain one. The view is hidden first
            // and any animation is then cancelled.
            animationHelper.setVisibility(View.GONE);
            animationHelper.cancel();
        }
    }
}
