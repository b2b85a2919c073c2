/*
 * Loads an ad through AdManager for the activity given when the helper is built and shows the ad's
 * view in an AdDialog. The callback hears onFail when the load fails or brings no usable view. On
 * a click or a close, the helper first dismisses the dialog, then reports onClick or onClose.
 */
package unnamed;

import android.app.Activity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/** The interstitial ad a page shows before it closes; with no ad the page is told it failed. */
public class InteractionAdHelper {
    public interface InteractionAdCallback {
        void onClick();

        void onClose();

        void onFail();
    }

    private final Activity activity;

    public InteractionAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void showInteractionAd(final InteractionAdCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams().setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager.getInstance().loadAd(params, new AdListener2() {
            // Kept in the anonymous listener so the click and close events can dismiss the dialog
            // opened on success; it stays null when no dialog was shown.
            private AdDialog dialog;

            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                // A null model, a model with no view or a finishing activity all count as failure,
                // so no dialog is built over a closing page.
                if (model == null || model.getAdView() == null || activity.isFinishing()) {
                    callback.onFail();
                    return;
                }
                dialog = new AdDialog(activity, model.getAdView());
                dialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String msg) {
                callback.onFail();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                if (dialog != null) dialog.dismiss();
                callback.onClick();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                if (dialog != null) dialog.dismiss();
                callback.onClose();
            }
        });
    }
}
