/*
 * Keeps the latest health advice JSON per area code in TimedCache under the "health_advice_"
 * prefix. Saving, reading and the expiry check all use that prefix, so they address the same
 * entry.
 */
package unnamed;

/** The last health advice (JSON) of each area code. */
public final class HealthAdviceCache {
    private static final String PREFIX = "health_advice_";

    private HealthAdviceCache() {
    }

    public static void saveHealthAdviceJson(String areaCode, String json) {
        TimedCache.put(PREFIX, areaCode, json);
    }

    public static String getHealthAdviceJson(String areaCode) {
        return TimedCache.get(PREFIX, areaCode);
    }

    public static boolean isHealthAdviceExpired(String areaCode) {
        return TimedCache.isExpired(PREFIX, areaCode);
    }
}
