/*
 * Helpers for formatting numbers and for lenient parsing: each parser tries integer parsing, then
 * double parsing, and returns 0 when both fail. Rounding goes through BigDecimal with half-up.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    // 非线程安全，需要同步或保证单线程调用
    public static final DecimalFormat priceFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat ratioFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static long parseNumber(double d) {
        // Math.round rounds halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(d);
    }

    public static int toInt(double d) {
        // The cast truncates toward zero: -1.7 gives -1, NaN gives 0, and values out of range
        // saturate at the int limits.
        return (int) d;
    }

    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static double parseDoubleRounded(String str) {
        try {
            // Null or unparsable text gives 0.0; "1.23456" gives 1.2346.
            return roundHalfUp(Double.parseDouble(str), 4);
        } catch (Exception e) {
            return 0.0D;
        }
    }

    public static double roundToOneDecimal(double value) {
        try {
            // NaN or infinity makes BigDecimal.valueOf throw, which becomes 0.0.
            return roundHalfUp(value, 1);
        } catch (Exception e) {
            return 0.0D;
        }
    }

    public static int parseInt(String s) {
        return parseIntSafe(s);
    }

    public static int toIntSafe(String s) {
        return parseIntSafe(s);
    }

    public static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            try {
                // Decimal text such as "12.9" fails integer parsing and is truncated to 12 here;
                // "3e9" saturates to Integer.MAX_VALUE.
                return (int) Double.parseDouble(s);
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    public static String formatDecimal(double value) {
        try {
            return decimalFormat.format(value);
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static long parseLongSafe(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            try {
                // Same fallback as parseIntSafe: "7.8" gives 7, and null or text that is not a
                // number gives 0.
                return (long) Double.parseDouble(s);
            } catch (Exception e1) {
                return 0L;
            }
        }
    }

    // rounds half up at the given scale
    public static double roundHalfUp(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal text. So 2.675 at scale 2 gives
        // 2.68, where the exact binary value would round to 2.67.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
