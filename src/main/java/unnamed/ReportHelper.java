package unnamed;

import android.content.Context;

import java.util.List;

/** Reports that a news item came into view, through its monitor URLs. */
public final class ReportHelper {
    private static final ReportHelper INSTANCE = new ReportHelper();

    private ReportHelper() {
    }

    public static ReportHelper getInstance() {
        return INSTANCE;
    }

    public void reportViewMonitor(Context context, List<String> urls) {
        MonitorReporter.getInstance().report(context, urls);
    }
}
