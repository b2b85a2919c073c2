/*
 * Shows a non-cancelable retention popup over an activity, and on confirm requests an ad through
 * AdServiceManager, while back finishes the activity. Both buttons report a click stat with
 * pageName, the button text, the title text and the source passed in. loadAd clears rewardGranted,
 * and only the ad's video-complete callback sets it. The caller's onAdClose therefore fires only
 * after a completed video, while ad errors always pass through.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;

public class ExitAdController {
    public Activity activity;
    public String pageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public AdListener2 adListener;
    /**
     * Set by the current ad's video-complete callback and cleared at each loadAd, so a reward from
     * an earlier ad never counts for the next one.
     */
    public boolean rewardGranted;
    public String source;

    public ExitAdController(Activity activity, AdListener2 adListener, String statFrom) {
        this.activity = activity;
        this.adListener = adListener;
        this.source = statFrom;
    }

    /**
     * Asks the ad service whether the decoded ad position is enabled.
     */
    public boolean canShowAd() {
        return AdServiceManager.getInstance().isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadAd() {
        rewardGranted = false;
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> model) {
                rewardGranted = true;
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMessage) {
                if (adListener != null) {
                    adListener.onAdError(model, errorCode, errorMessage);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                // A close before the video completed is swallowed, so the caller sees close only
                // for a rewarded view.
                if (rewardGranted && adListener != null) {
                    adListener.onAdClose(model);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                // The navigation-style callbacks defer to the shared AdListenerDefaults, passing
                // this inner listener rather than the caller's.
                AdListenerDefaults.defaultNext(this, model);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.defaultAnimShowNext(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.defaultImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String className, String packageName, String routeUri) {
                AdListenerDefaults.defaultStartActivity(this, model, className, packageName, routeUri);
            }
        });
    }

    /**
     * Unlike loadAd, this attaches no listener, so nothing from this request reaches adListener or
     * touches rewardGranted.
     */
    public void preloadAd() {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().showAd(requestParams);
    }

    public void showPopup() {
        // Showing a dialog on a destroyed activity would fail, so the popup is skipped entirely.
        if (activity.isDestroyed()) {
            return;
        }
        AdCountdownDialog dialog = new AdCountdownDialog(activity, 2131493446);
        View dialogView = dialog.getDialogView();
        TextView titleLabel = dialogView.findViewById(R.id.ynadpublicfullscreen_per_title_tv);
        TextView contentLabel = dialogView.findViewById(R.id.ynadpublicfullscreen_per_exit_goon);
        contentLabel.setOnClickListener(v -> onConfirmClick(contentLabel, titleLabel, dialog, v));
        TextView backBtn = dialogView.findViewById(R.id.ynadpublicfullscreen_per_back_tv);
        backBtn.setOnClickListener(v -> onCancelClick(backBtn, titleLabel, dialog, v));
        // These three settings together keep the popup up until one of its two buttons is tapped.
        dialog.setTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The show stat joins the visible buttons' texts: the back text plus a decoded suffix,
        // then the content text. A hidden button adds nothing, so with only content visible just
        // its text is sent.
        QjStatisticHelper.retainPopup2Show(pageName, (backBtn.getVisibility() == View.VISIBLE ? backBtn.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + (contentLabel.getVisibility() == View.VISIBLE ? contentLabel.getText().toString() : ""), titleLabel.getText().toString(), source);
    }

    /**
     * Confirm reports the click, starts the ad request and then closes the popup.
     */
    private void onConfirmClick(TextView contentLabel, TextView titleLabel, AdCountdownDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.retainPopup2Click(pageName, contentLabel.getText().toString(), titleLabel.getText().toString(), source);
        loadAd();
        dialog.dismiss();
    }

    /**
     * Back reports the click and finishes the host activity, then closes the popup.
     */
    private void onCancelClick(TextView backBtn, TextView titleLabel, AdCountdownDialog dialog, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.retainPopup2Click(pageName, backBtn.getText().toString(), titleLabel.getText().toString(), source);
        activity.finish();
        dialog.dismiss();
    }
}
