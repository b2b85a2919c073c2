/*
 * Static helpers that turn raw weather values into display values: an AQI number into a level text
 * and a colour resource id, a weather code into its mapped text, and sunrise and sunset times into
 * a night flag. The AQI text path first normalises the number through getIntegerValue, while the
 * colour path truncates it directly, so the two can disagree near zero. Text values come from
 * StringDecoder, and colour values are fixed resource ids. Every night check negates a
 * DateFormatter daytime test; the overloads differ in which test they call and in how they guard
 * null or empty input.
 */
package com.dravato.main.modules.desktoptools.voice.bean;

import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;

import unnamed.DateFormatter;
import unnamed.StringDecoder;

public class QjWeatherUtils {

    /**
     * AQI level text for the ranges 0-50, 51-100, 101-150, 151-200, 201-300 and above.
     * @param originAQI
     * @return empty text for values not above 0
     */
    public static String getCircleWeatherAqi(Double originAQI) {
        String currentStatus = "";
        // A null originAQI fails here with a NullPointerException because getIntegerValue unboxes
        // it; after normalising, fractions are truncated, so 50.7 becomes 50 and stays in the
        // first band, while 0.4 is ceiled to 1 and also lands there.
        int currentAQI= getIntegerValue(originAQI);
        // Zero and negatives give empty text; for example, -0.5 ceils to -0.0, whose int value is
        // 0.
        if (currentAQI<=0) {
            currentStatus = "";
        } else if (currentAQI>0&&currentAQI<=50) {
            // Each band's text is decoded again on every call rather than kept in a field.
            currentStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
        }  else if (currentAQI>50&&currentAQI<=100) {
            currentStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (currentAQI>100&&currentAQI<=150) {
            currentStatus =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (currentAQI>150&&currentAQI<=200) {
            currentStatus =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (currentAQI>200&&currentAQI<=300) {
            currentStatus =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Reached for anything above 300; 300.9 truncates to 300 and stays in the previous
            // band, but 301 lands here.
            currentStatus =  StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return currentStatus;
    }


    /**
     * Colour resource for the AQI level.
     * @param originAQI
     * @return
     */
    public static int getColorAqi(Double originAQI) {
        // The final else sets this same id again, so it is what negatives and values above 300
        // return.
        int colorRes = 2131100727;
        // Unlike getCircleWeatherAqi, this truncates without the ceiling step, so 0.4 and -0.5
        // both become 0 and take the first band's colour, even though the text for -0.5 is empty;
        // a null argument throws on unboxing.
        int currentAQI= originAQI.intValue();
        if (currentAQI>=0&&currentAQI<=50) {
            colorRes= 2131100731;
        } else if (currentAQI>50&&currentAQI<=100) {
            colorRes= 2131100266;
        } else if (currentAQI>100&&currentAQI<=150) {
            colorRes= 2131100470;
        } else if (currentAQI>150&&currentAQI<=200) {
            colorRes= 2131100301;
        } else if (currentAQI>200&&currentAQI<=300) {
            colorRes= 2131100733;
        } else {
            colorRes= 2131100727;
        }

        return colorRes;
    }
    /**
     * Rounds values below 1 up before taking the integer part.
     * @param value
     * @return
     */
    public static int getIntegerValue(Double value) {
        // Only values strictly between 0 and 1 change here: 0.3 ceils to 1 instead of truncating
        // to 0. For negatives, ceil and intValue both round toward zero (-2.7 gives -2 either
        // way), and values of 1 or more skip the branch. A null value throws when it is unboxed
        // for the comparison.
        if (value<1) {
            value = Math.ceil(value);
        }
        // intValue truncates toward zero, so 5.9 becomes 5; NaN fails the comparison above and
        // converts to 0 here.
        int integerValue = value.intValue();
        return integerValue;
    }

    /**
     * Maps a weather code to its display value.
     * @param weather
     * @return
     */
    public static String getWeather(String weather) {
        // This value is returned unchanged for null or empty input, before either switch runs.
        String typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weather)) {
            return typeDrawable;
        }
        // first find the index of the known code, then pick the matching value
        int weatherIndex = -1;
        // The hash only narrows the candidates, and equals confirms the match because distinct
        // strings can share a hash. A code that matches no case, or matches a hash but not the
        // text, keeps index -1. Any change to a code must keep its case label equal to that text's
        // hashCode.
        switch (weather.hashCode()) {
            case 69790:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 13;
                }
                break;
            case 2110130:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 19;
                }
                break;
            case 2209756:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 23;
                }
                break;
            case 2507668:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 8;
                }
                break;
            case 2537604:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 20;
                }
                break;
            case 2550147:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 14;
                }
                break;
            case 2664456:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 21;
                }
                break;
            case 78984891:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 24;
                }
                break;
            case 305717133:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 5;
                }
                break;
            case 306014525:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 9;
                }
                break;
            case 306057004:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 15;
                }
                break;
            case 675785344:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 2;
                }
                break;
            case 899112444:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 3;
                }
                break;
            case 914632608:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 6;
                }
                break;
            case 914930000:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 10;
                }
                break;
            case 914972479:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 16;
                }
                break;
            case 1516967530:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 0;
                }
                break;
            case 1665536330:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 12;
                }
                break;
            case 1665578809:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 18;
                }
                break;
            case 1821341542:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 1;
                }
                break;
            case 1842989692:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 7;
                }
                break;
            case 1843287084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 11;
                }
                break;
            case 1843329563:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 17;
                }
                break;
            case 1888272453:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 22;
                }
                break;
            case 1990778084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherIndex = 4;
                }
                break;
            default:
                break;
        }
        // Each of the indices 0 to 24 is set by exactly one case above and selects its own value
        // here; an index of -1 falls to the default branch.
        switch (weatherIndex) {
            case 0:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            default :
                // Unmatched codes end here, which is a separate path from the early return taken
                // for empty input.
                typeDrawable = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return typeDrawable;
    }

    /**
     * Tells whether the current time lies outside the day given by sunrise and sunset.
     * @param sunrise
     * @param sunset
     * @param currentTime
     * @return true at night, false by day or when an argument is empty
     */
    public static boolean judgeNight(String sunrise, String sunset, String currentTime) {

        if (TextUtils.isEmpty(sunrise)||TextUtils.isEmpty(sunset)||TextUtils.isEmpty(currentTime)) {
            return false;
        } else {
            // The result is the negation of DateFormatter.isDaytimeAt, so all three strings must
            // be in whatever format that method accepts.
            return !DateFormatter.isDaytimeAt(sunrise, sunset, currentTime);
        }

    }

    /**
     * Night check with sunrise and sunset given as HH:mm.
     * @param sunRiseSet
     * @return false when sunRiseSet is null
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        if (null==sunRiseSet) {
            return false;
        }
        // Sunrise and sunset are passed on unchecked, and judgeNightForHHmm has no empty guard, so
        // empty or null times are left to DateFormatter.
        String sunrise = sunRiseSet.getSunrise();
        String sunset = sunRiseSet.getSunset();
        return judgeNightForHHmm(sunrise, sunset);
    }

    public static boolean judgeNightForHHmm(String sunrise, String sunset) {
        // There is no null or empty guard here, unlike in judgeNight.
        return !DateFormatter.isDaytimeForHHmm(sunrise,sunset);
    }

    public static boolean judgeNightBySunRiseSet(String sunrise, String sunset) {
        // Calls DateFormatter.isDaytime rather than the HH:mm variant, so the inputs must match
        // that method's format, and no empty guard applies.
        return !DateFormatter.isDaytime(sunrise,sunset);
    }

    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet,String currentTime) {
        // This overload returns false for any missing piece: a null argument here, or an empty
        // sunrise, sunset or currentTime inside judgeNight.
        if (null==sunRiseSet||null==currentTime) {
            return false;
        }
        String sunrise = sunRiseSet.getSunrise();
        String sunset = sunRiseSet.getSunset();
        return judgeNight(sunrise, sunset,currentTime);
    }
}
