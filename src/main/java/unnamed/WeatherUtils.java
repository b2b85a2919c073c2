/*
 * Maps weather condition codes and air-quality readings to display data: Android resource ids for
 * colours, drawables, strings and backgrounds, plus label and description text. The code checks
 * are string switches that first match a hash code and then confirm with equals, turning the input
 * into a small index that decides the result. The AQI helpers share one set of breakpoints at 50,
 * 100, 150, 200 and 300. Some truncate the Double with intValue while others go through roundAqi,
 * so a reading between 0 and 1 can land in different bands depending on the method. The only
 * shared state is the background service resolved when the class loads, which the drawable helpers
 * use, with a fixed fallback when it is absent.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.comm.common_res.entity.Skycon;
import com.zalrilor.weatheranim.service.WeatherBgService;

/**
 * Holds only static helpers and one static field, so the methods can be called in any order with
 * no setup beyond class initialisation.
 */
public class WeatherUtils {

    /**
     * Set once in the static initializer and shared by every caller; it may be null, which
     * getWeatherBgDrawable checks before each use.
     */
    public static final WeatherBgService backgroundService;

    static {
        // Runs when the class is first initialised, so the locator must be able to supply the
        // service by then; the field is final, so a service that becomes available later is not
        // picked up.
        backgroundService = ServiceLocator.getInstance().getService(WeatherBgService.class);
    }

    /**
     * Compares the whole input against eight fixed codes in order and returns the id paired with
     * the first equal one. The input is the argument of equals, not its receiver, so a null
     * weather is compared rather than dereferenced here.
     */
    public static int getLabelResId(String weather) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131623947;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131623976;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131623977;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131623978;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131624161;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131624804;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131624803;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weather)) {
            return 2131624802;
        }
        // Input that matches none of the codes gets the same id as the first branch, so the first
        // code and unknown codes produce the same result.
        return 2131623947;
    }


    /**
     * Answers whether the code is one of four specific values. The hash switch only narrows the
     * candidates; equals makes the decision, so two strings that share a hash code can't produce a
     * false match. All four hash values here also appear as cases in isWeatherCode and
     * getWeatherLabel.
     */
    public static boolean isSpecialWeather(String weatherCode) {
        // TextUtils.isEmpty treats null and "" alike, and this early return keeps hashCode from
        // being called on null.
        if (TextUtils.isEmpty(weatherCode)) {
            return false;
        }
        // -1 means no match; each case sets the index only after equals confirms the code, and the
        // final test turns any of the indexes 0 to 3 into true.
        int i = -1;
        switch (weatherCode.hashCode()) {
            case 306014525:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 0;
                    break;
                }
                break;
            case 914930000:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                    break;
                }
                break;
            case 1665536330:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 3;
                    break;
                }
                break;
            case 1843287084:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 2;
                    break;
                }
                break;
        }
        // The indexes mean only "matched". Every value a case can assign counts as true, so adding
        // a code needs a new case that assigns one of these numbers, or a wider test.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    /**
     * Same hash-then-equals check over twelve codes. The first switch turns the code into an index
     * from 0 to 11, and the second maps each of those to true and the unmatched -1 to false. The
     * hash cases of isSpecialWeather and isStormWeather are all among the twelve here.
     */
    public static boolean isWeatherCode(String weatherCode) {
        if (TextUtils.isEmpty(weatherCode)) {
            return false;
        }
        int i = -1;
        switch (weatherCode.hashCode()) {
            case 2507668:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 0;
                    break;
                }
                break;
            case 2550147:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 5;
                    break;
                }
                break;
            case 78984891:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 11;
                    break;
                }
                break;
            case 306014525:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                    break;
                }
                break;
            case 306057004:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 6;
                    break;
                }
                break;
            case 914930000:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 2;
                    break;
                }
                break;
            case 914972479:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 7;
                    break;
                }
                break;
            case 1665536330:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 4;
                    break;
                }
                break;
            case 1665578809:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 9;
                    break;
                }
                break;
            case 1843287084:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 3;
                    break;
                }
                break;
            case 1843329563:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 8;
                    break;
                }
                break;
            case 1888272453:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 10;
                    break;
                }
                break;
        }
        // A new code needs both a hash case that assigns a fresh index and that index listed here;
        // a case added only to the first switch still returns false.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return true;
            default:
                return false;
        }
    }


    /**
     * Checks four further codes with the same pattern; none of its hash values appears in
     * isSpecialWeather.
     */
    public static boolean isStormWeather(String weatherCode) {
        if (TextUtils.isEmpty(weatherCode)) {
            return false;
        }
        int i = -1;
        switch (weatherCode.hashCode()) {
            case 306057004:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 0;
                    break;
                }
                break;
            case 914972479:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                    break;
                }
                break;
            case 1665578809:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 3;
                    break;
                }
                break;
            case 1843329563:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 2;
                    break;
                }
                break;
        }
        // As in isSpecialWeather, any confirmed index gives true; -1, from a missed hash or a
        // failed equals, gives false.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    /**
     * Truncates with intValue, so 50.9 becomes 50 and stays in the first band, and 0.7 becomes 0
     * and gets -1. A null argument throws a NullPointerException on the intValue call.
     */
    public static int getAqiColor(Double aqiValue) {
        int aqi = aqiValue.intValue();
        // -1 stands for zero and negative readings and is not a resource id, so a caller that
        // passes the result on must check for it first.
        if (aqi <= 0) {
            return -1;
        }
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
        // Readings up to 300 get the fifth id, and anything above, however large, gets the sixth.
        // Example: 180 passes the 200 test and returns the fourth id, while 250 reaches this line
        // and gets the fifth.
        return aqi <= 300 ? 2131623942 : 2131623943;
    }

    /**
     * Splits readings into 0 to 50, handled by the final return, and everything else, handled by a
     * chained ternary that tests each higher band in turn.
     */
    public static int getAqiBackgroundRes(Double aqiValue) {
        int aqi = aqiValue.intValue();
        // A negative reading also enters this branch. It fails every range test in the ternary and
        // receives the last id, the same one as readings above 300.
        if (aqi < 0 || aqi > 50) {
            // Example: 120 fails the 50 to 100 test, passes 100 to 150 and returns the second id
            // in the chain; 400 fails every test and falls through to the last.
            return aqi > 50 && aqi <= 100 ? 2131624818 : aqi > 100 && aqi <= 150 ? 2131624820 : aqi > 150 && aqi <= 200 ? 2131624819 : aqi > 200 && aqi <= 300 ? 2131624821 : 2131624822;
        }
        // Reached only for 0 to 50 inclusive, including exactly 0.
        return 2131624823;
    }

    /**
     * Rounds with roundAqi rather than truncating, so 0.4 becomes 1 and gets the first
     * description, while getAqiColor returns -1 for the same input. A rounded result of zero or
     * below returns an empty string.
     */
    public static String getAqiDesc(Double aqiValue) {
        int desc = roundAqi(aqiValue);
        if (desc <= 0) {
            return "";
        }
        if (desc > 0 && desc <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (desc > 50 && desc <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (desc > 100 && desc <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (desc > 150 && desc <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (desc > 200 && desc <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Any rounded reading above 300 lands here.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Truncates before mapping, so 50.9 counts as 50 and stays in the first colour band;
     * mapAqiColorRes holds the ranges and the handling of negatives.
     */
    public static int getAqiColorRes(Double aqiValue) {
        return mapAqiColorRes(aqiValue.intValue());
    }

    /**
     * Same truncation as getAqiColorRes, but it feeds the text-colour table in mapAqiLevelRes
     * instead.
     */
    public static int getAqiLevelRes(Double aqiValue) {
        return mapAqiLevelRes(aqiValue.intValue());
    }

    /**
     * Builds a fresh array of the same length filled with R.color.common_gray. Only the input's
     * length is read, never its values, and a null input yields an empty array rather than an
     * exception. Example: {1, 2, 3} returns three gray entries, and the input array is left as it
     * was.
     */
    public static int[] fillWithDefault(int[] colors) {
        int length;
        if (colors == null) {
            length = 0;
        } else {
            length = colors.length;
        }
        // A new array is allocated even when the length is zero, so each call returns its own
        // array.
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            result[i] = R.color.common_gray;
        }
        return result;
    }

    /**
     * Unlike getAqiDesc, zero counts as a reading here and falls in the first band; only negatives
     * produce an empty string. Values are truncated, so 0.9 becomes 0 and 100.5 becomes 100, which
     * is still in the second band.
     */
    public static String getAqiLabel(Double aqiValue) {
        int aqi = aqiValue.intValue();
        if (aqi < 0) {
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
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same split as getAqiBackgroundRes. 0 to 50 gets the excellent icon, higher bands are picked
     * by the ternary, and negatives fail every test and fall through to the crazy icon used above
     * 300.
     */
    public static int getAqiIconRes(Double aqiValue) {
        int aqi = aqiValue.intValue();
        if (aqi < 0 || aqi > 50) {
            return aqi > 50 && aqi <= 100 ? R.drawable.ic_aqi_level_good_small : aqi > 100 && aqi <= 150 ? R.drawable.ic_aqi_level_mild_small : aqi > 150 && aqi <= 200 ? R.drawable.ic_aqi_level_moderate_small : aqi > 200 && aqi <= 300 ? R.drawable.ic_aqi_level_severe_small : R.drawable.ic_aqi_level_crazy_small;
        }
        return R.drawable.ic_aqi_level_excellent_small;
    }

    /**
     * Returns a band number from 0, for 0 to 50, up to 5, for readings above 300, following the
     * same breakpoints as the resource helpers. Example: 120 gives 2 and 250 gives 4. Negative
     * readings also give 5 because they fail every test in the ternary.
     */
    public static int getAqiLevelIndex(Double aqiValue) {
        int aqi = aqiValue.intValue();
        if (aqi < 0 || aqi > 50) {
            return aqi > 50 && aqi <= 100 ? 1 : aqi > 100 && aqi <= 150 ? 2 : aqi > 150 && aqi <= 200 ? 3 : aqi > 200 && aqi <= 300 ? 4 : 5;
        }
        return 0;
    }

    /**
     * Searches for substrings rather than whole codes, so any text that contains a key matches it.
     * The first key found wins, so order matters: a key that is a substring of another must come
     * after the longer one, or the longer one can never be reached. Empty, null or unmatched input
     * gets R.color.app_black.
     */
    public static int getWeatherTextRes(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return R.color.app_black;
        }
        // weather can be the receiver of contains here only because the isEmpty check above has
        // already returned for null.
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624132;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624856;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624130;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623963;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623986;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624135;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624798;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624158;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624801;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624799;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623972;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624134;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623965;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623946;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624195;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623987;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624768;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624133;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624800;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623973;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623979;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624797;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623971;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624194;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623964;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623980;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131623985;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624131;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624855;
        }
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624894;
        }
        // Same colour as the empty-input case, so missing text and unrecognised text get the same
        // result.
        return R.color.app_black;
    }

    // Values below 1 are rounded up before truncation.
    public static int roundAqi(Double value) {
        // Example: 0.3 becomes 1.0 and returns 1, -0.4 becomes -0.0 and returns 0, and 0.0 stays
        // 0. From 1 upward intValue truncates, so 75.8 returns 75. A null argument throws when
        // doubleValue is called.
        if (value.doubleValue() < 1.0d) {
            value = Double.valueOf(Math.ceil(value.doubleValue()));
        }
        // A value that went through ceil is already whole, so intValue only converts it here.
        return value.intValue();
    }

    /**
     * Joins the day and night descriptions only when both are present and differ; otherwise it
     * returns a single description. Each description comes from Skycon.getWeatherDesc, which
     * receives the raw day or night code.
     */
    public static String getSkyconDesc(Skycon dailySkycon) {
        // A null Skycon returns an empty string; null day or night codes count as empty under
        // TextUtils.isEmpty.
        if (dailySkycon == null) {
            return "";
        }
        // If the day code is empty, the night code is used as it is, even when it is also empty,
        // so input with both codes empty still goes through getWeatherDesc.
        if (TextUtils.isEmpty(dailySkycon.getDay())) {
            return dailySkycon.getWeatherDesc(dailySkycon.getNight());
        }
        if (TextUtils.isEmpty(dailySkycon.getNight())) {
            return dailySkycon.getWeatherDesc(dailySkycon.getDay());
        }
        // Equal day and night codes collapse to one description instead of repeating it on both
        // sides of the separator.
        if (TextUtils.equals(dailySkycon.getDay(), dailySkycon.getNight())) {
            return dailySkycon.getWeatherDesc(dailySkycon.getDay());
        }
        // Builds the day description, then a fixed separator, then the night description.
        StringBuilder sb = new StringBuilder();
        sb.append(dailySkycon.getWeatherDesc(dailySkycon.getDay()));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(dailySkycon.getWeatherDesc(dailySkycon.getNight()));
        return sb.toString();
    }

    /** The picture of a kind of weather, by day or night. */
    public static Drawable getSkyconDrawable(Context context, String skycon, boolean isNight) {
        // Delegates directly to getWeatherBgDrawable with the same three arguments.
        return getWeatherBgDrawable(context, skycon, isNight);
    }

    /**
     * Returns the service's drawable when the service was found at class load, and otherwise a
     * fixed clear-day drawable; in the fallback, skycon and dayOrNight are ignored. Any Error or
     * RuntimeException from either path yields null, so callers must handle a null drawable.
     */
    public static Drawable getWeatherBgDrawable(Context context, String skycon, boolean dayOrNight) {
        Drawable drawable;
        try {
            // This check is needed because the static lookup may have found no service; the field
            // is final, so the branch taken stays the same for the life of the class.
            if (backgroundService != null) {
                drawable = backgroundService.getBackgroundDrawable(context, skycon, dayOrNight);
            } else {
                // The catch below also covers a failure of this context lookup.
                drawable = context.getDrawable(R.drawable.skycon_clear_day);
            }
            return drawable;
        } catch (Error | RuntimeException error) { // the picture's resource number may be missing from the build
            return null;
        }
    }

    /**
     * Turns a code into display text in two steps. The hash switch turns a recognised code into an
     * index from 0 to 24, and the second switch picks the text for that index. Unrecognised codes
     * keep -1 and take the default branch. Empty or null input returns the initial value without
     * running either switch.
     */
    public static String getWeatherLabel(String weather) {
        // This initial value is what empty input returns. For any non-empty input it is
        // overwritten, because every branch of the second switch, default included, assigns it.
        String labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weather)) {
            return labelString;
        }
        int i = -1;
        // To add a code, add a case whose value equals String.hashCode of the new code, confirm
        // the match with equals, assign an unused index, and give that index its own branch below.
        // Without that branch, the code gets the default text.
        switch (weather.hashCode()) {
            case 69790:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 13;
                    break;
                }
                break;
            case 2110130:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 19;
                    break;
                }
                break;
            case 2209756:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 23;
                    break;
                }
                break;
            case 2507668:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 8;
                    break;
                }
                break;
            case 2537604:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 20;
                    break;
                }
                break;
            case 2550147:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 14;
                    break;
                }
                break;
            case 2664456:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 21;
                    break;
                }
                break;
            case 78984891:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 24;
                    break;
                }
                break;
            case 305717133:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 5;
                    break;
                }
                break;
            case 306014525:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 9;
                    break;
                }
                break;
            case 306057004:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 15;
                    break;
                }
                break;
            case 675785344:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 2;
                    break;
                }
                break;
            case 899112444:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 3;
                    break;
                }
                break;
            case 914632608:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 6;
                    break;
                }
                break;
            case 914930000:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 10;
                    break;
                }
                break;
            case 914972479:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 16;
                    break;
                }
                break;
            case 1516967530:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 0;
                    break;
                }
                break;
            case 1665536330:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 12;
                    break;
                }
                break;
            case 1665578809:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 18;
                    break;
                }
                break;
            case 1821341542:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                    break;
                }
                break;
            case 1842989692:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 7;
                    break;
                }
                break;
            case 1843287084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 11;
                    break;
                }
                break;
            case 1843329563:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 17;
                    break;
                }
                break;
            case 1888272453:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 22;
                    break;
                }
                break;
            case 1990778084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 4;
                    break;
                }
                break;
        }
        // The indexes are positions only: their numbers follow neither the order of the hash cases
        // above nor any ordering of the codes, so match the cases above to the branches here by
        // number.
        switch (i) {
            case 0:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Reached for -1, that is, for a code whose hash matched no case or whose equals check
            // failed.
            default:
                labelString = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return labelString;
    }

    /**
     * Same bands as getAqiDesc, but on an int with no rounding; zero and negatives give an empty
     * string. Example: 101 falls in the third band, 300 in the fifth and 301 in the last.
     */
    public static String getAqiDescByInt(int aqi) {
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
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The cast to double makes the call box to the Double overload; without it, the call would
     * resolve back to this int overload and recurse without end. Whole numbers pass through
     * roundAqi unchanged.
     */
    public static int getAqiTextResId(int aqiValue) {
        return getAqiTextResId((double) aqiValue);
    }

    public static int getAqiTextResId(Double aqiValue) {
        // Readings between 0 and 1 are rounded up, so 0.5 becomes 1 and gets the first band's id
        // instead of the zero case.
        int aqi = roundAqi(aqiValue);
        if (aqi <= 0) {
            // Zero and negatives, after rounding, get R.color.common_black.
            return R.color.common_black;
        }
        if (aqi <= 50) {
            return 2131624815;
        }
        if (aqi <= 100) {
            return 2131624810;
        }
        if (aqi <= 150) {
            return 2131624812;
        }
        if (aqi <= 200) {
            return 2131624811;
        }
        if (aqi <= 300) {
            return 2131624813;
        }
        return 2131624814;
    }

    /**
     * Same rounding and band breakpoints as getAqiTextResId, with its own id for each band; a
     * breakpoint changed in one should be matched in the other.
     */
    public static int getAqiDescRes(Double aqiValue) {
        int aqi = roundAqi(aqiValue);
        if (aqi <= 0) {
            return R.color.common_black;
        }
        if (aqi <= 50) {
            return 2131624033;
        }
        if (aqi <= 100) {
            return 2131624034;
        }
        if (aqi <= 150) {
            return 2131624035;
        }
        if (aqi <= 200) {
            return 2131624036;
        }
        if (aqi <= 300) {
            return 2131624037;
        }
        return 2131624038;
    }

    /**
     * Shows the rounded reading as text. For example, 75.8 gives "75", and 0.2 gives "1" because
     * roundAqi lifts values between 0 and 1.
     */
    public static String getAqiValueText(Double aqiValue) {
        int n = roundAqi(aqiValue);
        if (n <= 0) {
            // Zero and negative readings return this fixed placeholder text instead of a number.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return String.valueOf(n);
    }

    /**
     * Takes a value that has already been truncated. 0 to 50 inclusive is the first band, and each
     * later band excludes its lower bound, so 100 is band 2 and 101 is band 3. Negative values
     * fail every test and get the level-6 colour, the same as values above 300.
     */
    public static int mapAqiColorRes(int level) {
        if (level >= 0 && level <= 50) {
            return R.color.aqi_level_1_clo;
        }
        if (level > 50 && level <= 100) {
            return R.color.aqi_color_level_2;
        }
        if (level > 100 && level <= 150) {
            return R.color.aqi_color_level_3;
        }
        if (level > 150 && level <= 200) {
            return R.color.aqi_color_level_4;
        }
        if (level > 200 && level <= 300) {
            return R.color.aqi_level_5_clo;
        }
        // Reached by values above 300 and by negatives, such as 301 or -1; 250 stops one test
        // earlier and gets aqi_level_5_clo.
        return R.color.aqi_level_6_clo;
    }

    /**
     * Same ranges as mapAqiColorRes, but maps each band to its text colour; negatives likewise end
     * at the level-6 text colour.
     */
    public static int mapAqiLevelRes(int level) {
        if (level >= 0 && level <= 50) {
            return R.color.aqi_level_text_1;
        }
        if (level > 50 && level <= 100) {
            return R.color.aqi_level_text_2;
        }
        if (level > 100 && level <= 150) {
            return R.color.aqi_level_text_3;
        }
        if (level > 150 && level <= 200) {
            return R.color.aqi_level_text_4;
        }
        if (level > 200 && level <= 300) {
            return R.color.aqi_level_text_5;
        }
        return R.color.aqi_level_text_6;
    }

    // The 10..35 and 60..90 ranges share the same colour.
    public static int mapValueToLevel(long value) {
        // Bounds are 5, 10, 35, 60 and 90. For example, 8 returns aqi_color_level_2 and 40 returns
        // aqi_color_level_4. Negatives and values above 90 get aqi_level_6_clo.
        if (value >= 0 && value <= 5) {
            return R.color.aqi_level_1_clo;
        }
        if (value > 5 && value <= 10) {
            return R.color.aqi_color_level_2;
        }
        if (value > 10 && value <= 35) {
            return R.color.aqi_level_5_clo;
        }
        if (value > 35 && value <= 60) {
            return R.color.aqi_color_level_4;
        }
        if (value > 60 && value <= 90) {
            return R.color.aqi_level_5_clo;
        }
        return R.color.aqi_level_6_clo;
    }

    /**
     * Bounds are 100, 200, 700, 1200 and 2340. For example, 900 falls in 700 to 1200 and returns
     * aqi_color_level_4. Negatives and values above 2340 get aqi_level_6_clo.
     */
    public static int mapValueToTier(long value) {
        if (value >= 0 && value <= 100) {
            return R.color.aqi_level_1_clo;
        }
        if (value > 100 && value <= 200) {
            return R.color.aqi_color_level_2;
        }
        if (value > 200 && value <= 700) {
            return R.color.aqi_color_level_3;
        }
        if (value > 700 && value <= 1200) {
            return R.color.aqi_color_level_4;
        }
        if (value > 1200 && value <= 2340) {
            return R.color.aqi_level_5_clo;
        }
        return R.color.aqi_level_6_clo;
    }

    /**
     * Bounds are 160, 200, 300, 400 and 800. For example, 180 returns aqi_color_level_2 and 500
     * returns aqi_level_5_clo. Negatives share the top colour with values above 800.
     */
    public static int mapValueToRank(long value) {
        if (value >= 0 && value <= 160) {
            return R.color.aqi_level_1_clo;
        }
        if (value > 160 && value <= 200) {
            return R.color.aqi_color_level_2;
        }
        if (value > 200 && value <= 300) {
            return R.color.aqi_color_level_3;
        }
        if (value > 300 && value <= 400) {
            return R.color.aqi_color_level_4;
        }
        if (value > 400 && value <= 800) {
            return R.color.aqi_level_5_clo;
        }
        return R.color.aqi_level_6_clo;
    }

    /**
     * Bounds are 50, 150, 250, 350 and 420. For example, 300 returns aqi_color_level_4 and 400
     * returns aqi_level_5_clo. Negatives share the top colour with values above 420.
     */
    public static int mapValueToGrade(long value) {
        if (value >= 0 && value <= 50) {
            return R.color.aqi_level_1_clo;
        }
        if (value > 50 && value <= 150) {
            return R.color.aqi_color_level_2;
        }
        if (value > 150 && value <= 250) {
            return R.color.aqi_color_level_3;
        }
        if (value > 250 && value <= 350) {
            return R.color.aqi_color_level_4;
        }
        if (value > 350 && value <= 420) {
            return R.color.aqi_level_5_clo;
        }
        return R.color.aqi_level_6_clo;
    }

    /**
     * Bounds are 35, 75, 115, 150 and 250. For example, 130 falls in 115 to 150 and returns
     * aqi_color_level_4. Negatives share the top colour with values above 250.
     */
    public static int mapValueToStage(long value) {
        if (value >= 0 && value <= 35) {
            return R.color.aqi_level_1_clo;
        }
        if (value > 35 && value <= 75) {
            return R.color.aqi_color_level_2;
        }
        if (value > 75 && value <= 115) {
            return R.color.aqi_color_level_3;
        }
        if (value > 115 && value <= 150) {
            return R.color.aqi_color_level_4;
        }
        if (value > 150 && value <= 250) {
            return R.color.aqi_level_5_clo;
        }
        return R.color.aqi_level_6_clo;
    }

    /**
     * Unlike the other value mappers, this one has no lower bound, so negatives land in the first
     * band rather than the last. Bounds are 50, 150, 475, 800 and 1600; for example, 600 returns
     * aqi_color_level_4.
     */
    public static int mapValueToBand(long value) {
        // Each test checks only an upper bound, so the order of the ifs is what forms the bands;
        // moving a test changes the results.
        if (value <= 50) {
            return R.color.aqi_level_1_clo;
        }
        if (value <= 150) {
            return R.color.aqi_color_level_2;
        }
        if (value <= 475) {
            return R.color.aqi_color_level_3;
        }
        if (value <= 800) {
            return R.color.aqi_color_level_4;
        }
        if (value <= 1600) {
            return R.color.aqi_level_5_clo;
        }
        return R.color.aqi_level_6_clo;
    }

}
