package unnamed;

/** Texts kept per area code with the time they were saved, in the app's key-value store; older than half an hour is expired. */
final class TimedCache {
    private static final long MAX_AGE_MS = 30 * 60 * 1000L;

    private TimedCache() {
    }

    static void put(String prefix, String areaCode, String value) {
        if (areaCode == null || areaCode.isEmpty()) {
            return;
        }
        MmkvCache.getStore().putString(prefix + areaCode, value);
        MmkvCache.getStore().putLong(prefix + areaCode + "_time", System.currentTimeMillis());
    }

    static String get(String prefix, String areaCode) {
        if (areaCode == null || areaCode.isEmpty()) {
            return null;
        }
        return MmkvCache.getStore().getString(prefix + areaCode, null);
    }

    static boolean isExpired(String prefix, String areaCode) {
        long saved = areaCode == null ? 0L : MmkvCache.getStore().getLong(prefix + areaCode + "_time", 0L);
        return System.currentTimeMillis() - saved > MAX_AGE_MS;
    }
}
