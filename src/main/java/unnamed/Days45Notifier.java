/*
 * Keeps one day count per area code in a single process-wide instance. updateDays45Count
 * overwrites a city's entry, and getDays45Count returns 0 for a city never stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** How many days of the 45-day forecast each city's last answer held. */
public final class Days45Notifier {
    private static Days45Notifier instance;
    private final Map<String, Integer> counts = new HashMap<>();

    private Days45Notifier() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized Days45Notifier getInstance(Context context) {
        if (instance == null) instance = new Days45Notifier();
        return instance;
    }

    public void updateDays45Count(int count, String areaCode) {
        counts.put(areaCode, count);
    }

    public int getDays45Count(String areaCode) {
        Integer count = counts.get(areaCode);
        return count == null ? 0 : count;
    }
}
