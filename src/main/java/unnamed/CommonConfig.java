/*
 * Reads the HTTP retry count and the per-channel report frequency from ConfigManager3, treating a
 * stored zero as unset and returning 2 or 100 instead; the frequency is also 100 when no
 * application context exists.
 */
package unnamed;

public class CommonConfig {
    public static int getRetryCount() {
        int i = ConfigManager3.getConfig(AppContextHolder.getContext(), null).getInt("Common_HttpRetryCount");
        return i == 0 ? 2 : i;
    }

    public static int getReportFrequency(String channel) {
        if (AppContextHolder.getContext() == null) {
            return 100;
        }
        int i = ConfigManager3.getConfig(AppContextHolder.getContext(), channel).getInt("Common_BusinessReportFrequency");
        return i != 0 ? i : 100;
    }
}
