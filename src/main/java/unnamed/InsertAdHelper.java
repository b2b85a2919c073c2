/*
 * A single shared instance asks for a page's interstitial through the OsAdLibService found via
 * ServiceLocator. The request is dropped without notice when the activity is missing or finishing,
 * the position is empty, or no service is found. The listener acts only on an error, by logging
 * the position and code; every other event is ignored.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/** Asks the ad library for a page's interstitial ad; the library shows it itself when one fills. */
public final class InsertAdHelper {
    private static final InsertAdHelper INSTANCE = new InsertAdHelper();

    private InsertAdHelper() {
    }

    public static InsertAdHelper getInstance() {
        return INSTANCE;
    }

    public void showInsertAd(String adPosition, Activity activity) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(adPosition)) {
            return;
        }
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (service == null) {
            return;
        }
        service.requestAd(new OsAdRequestParams().setActivity(activity).setAdPosition(adPosition), new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String msg) {
                // Only failures are logged, tagged with the ad position so that a missing fill can
                // be traced to its page.
                Logger2.log("InsertAdHelper", adPosition + ": no ad (" + code + ")");
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
            }
        });
    }
}
