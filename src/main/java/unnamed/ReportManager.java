/*
 * Hands a custom statistic event code and its parameter map to QjStatistic.onCustom through one
 * shared instance, without checking or copying either of them.
 */
package unnamed;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

/** Reports a custom statistic event with its parameters. */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String eventCode, HashMap<String, Object> params) {
        QjStatistic.onCustom(eventCode, params);
    }
}
