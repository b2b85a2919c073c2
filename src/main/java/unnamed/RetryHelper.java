package unnamed;

import android.app.Activity;

/** Runs a page's request again, while the page is still open. */
public final class RetryHelper {
    private RetryHelper() {
    }

    public static void retry(Activity activity, Runnable request) {
        if (activity != null && !activity.isFinishing()) {
            request.run();
        }
    }
}
