// Stand-in for the Alipay payment SDK (com.alipay.sdk), which no registry here serves.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Alipay can't be reached here: every payment ends unpaid, as if the user cancelled it. */
public class PayTask {
    /** Alipay's result status for a payment the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "not paid: Alipay is not available");
        return result;
    }
}
