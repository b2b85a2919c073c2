package unnamed;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Numbers as the app writes them (distances), and times read back from the back end's text. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** A distance in km, with at most one decimal: 1.5 */
    public static String formatKilometers(double km) {
        return new DecimalFormat("0.#").format(km);
    }

    /** A distance in m, whole: 800 */
    public static String formatMeters(double meters) {
        return String.valueOf(Math.round(meters));
    }

    /**
     * A time given as milliseconds, "yyyy-MM-dd HH:mm[:ss]" or "HH:mm" (today), as milliseconds;
     * the current time when the text can't be read.
     */
    /** The wind level a text such as "3" starts with, or 0. */
    public static int parseLevel(String level) {
        return NumberUtils.parseIntSafe(level);
    }

    public static long parseMillis(String text) {
        if (text == null || text.trim().isEmpty()) {
            return System.currentTimeMillis();
        }
        String value = text.trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
            // not a number
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(value).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        try {
            Date time = new SimpleDateFormat("HH:mm", Locale.CHINA).parse(value);
            Calendar parsed = Calendar.getInstance();
            parsed.setTime(time);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
            today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            return today.getTimeInMillis();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** A price as the back end sends it (yuan), without trailing zeros. */
    public static String formatPrice(String price) {
        if (price == null || price.isEmpty()) return "";
        try {
            return formatAmount(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String format(String price) {
        return formatPrice(price);
    }

    public static String formatTitle(String price) {
        return formatPrice(price);
    }

    public static String formatCommodityPrice(String price) {
        return formatPrice(price);
    }

    /** An amount of yuan with at most two decimals. */
    public static String formatAmount(double amount) {
        return new java.text.DecimalFormat("0.##").format(amount);
    }
}
