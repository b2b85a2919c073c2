/*
 * Decides when to show an ad, optionally after a countdown dialog, and keeps the time of the last
 * show in preferences. start2 stores the activity and listener, then either opens the countdown
 * dialog or goes straight to showAdIfAvailable, which prefers one ad position and falls back to a
 * reward position. The countdown runs through CountdownThread, which sleeps one second and posts
 * to countdownHandler; the handler decrements the seconds and either starts another thread or, at
 * zero, dismisses the dialog and shows the ad. Exposure of the first ad kind, or closing a fully
 * watched reward video, writes the current time, which shouldShowAd compares against the
 * configured interval.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;

public class AdCountdownManager {

    /**
     * Preference key under which the last shown time in milliseconds is written and read.
     */
    public static final String PREF_KEY = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Caller's listener, which may be null; both ad paths forward error and close callbacks to it.
     */
    public AdListener2 adListener;

    public AdDialog2 adDialog;
    /**
     * Message code for countdown ticks; handleMessage ignores any other code.
     */
    public int countdownMessage = 999;
    /**
     * Seconds left on the countdown. showCountdownDialog replaces this default with the configured
     * count, and both click handlers set it to -1 so that a pending tick neither updates the text
     * nor shows the ad.
     */
    public int countdownSeconds = 3;
    public AdCountdownDialog dialog;
    public TextView countdownText;
    /**
     * Created with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that builds the singleton, even though ticks are posted from CountdownThread.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == countdownMessage) {
                // Drops any duplicate queued tick so that only one is handled at a time.
                removeMessages(countdownMessage);
                // Example: from 3, the first tick shows 2 and schedules another, the second shows
                // 1, and the third reaches 0, which dismisses the dialog and shows the ad.
                --countdownSeconds;
                if (countdownSeconds > 0) {
                    countdownText.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}) + countdownSeconds + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    ThreadUtil.create(new CountdownThread(), StringCipher.decrypt(new byte[]{}, new byte[]{})).start();
                } else if (countdownSeconds == 0) {
                    dialog.dismiss();
                    QjStatisticHelper.dialogClick(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    showAdIfAvailable();
                }
            }
        }
    };
    /**
     * Set only by onAdVideoComplete and cleared at each reward load, so closing the video early
     * does not count.
     */
    public boolean rewardGranted;

    /**
     * Eagerly created singleton whose state is shared by all callers, so a second start2 replaces
     * the activity and listener of the first.
     */
    public static AdCountdownManager instance = new AdCountdownManager();

    public static AdCountdownManager getInstance() {
        return instance;
    }

    /**
     * Returns 0 when nothing has been stored yet.
     */
    public static long getLastShownTime() {
        return PreferenceStore2.getInstance().getLong(PREF_KEY, 0L);
    }

    /**
     * Returns false only when TimeUtil2 reports the current time within the configured interval of
     * the stored time and at least one of the two positions is enabled.
     */
    public static boolean shouldShowAd() {
        boolean isWithinWindow = TimeUtil2.isWithinInterval(System.currentTimeMillis(), getLastShownTime(), GlobalConfig.getRiddValue());
        boolean hasAdSlot = AdManager2.getInstance().isAdPositionEnabled(StringCipher.decrypt(new byte[]{}, new byte[]{})) || AdManager2.getInstance().isAdPositionEnabled(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return !isWithinWindow || !hasAdSlot;
    }

    /**
     * Must run before any show method, because they all read the activity and listener fields set
     * here.
     */
    public void start2(Activity activity, AdListener2 adListener) {
        this.activity = activity;
        this.adListener = adListener;
        if (GlobalConfig.isOpenTddEnabled()) {
            showCountdownDialog();
        } else {
            showAdIfAvailable();
        }
    }

    public void loadRewardVideo(Activity activity, AdEventListener adListener) {
        start2(activity, adListener);
    }

    /**
     * The first position wins when both are enabled, the reward position is used only when the
     * first is disabled, and nothing happens when neither is enabled.
     */
    public final void showAdIfAvailable() {
        if (AdManager2.getInstance().isAdPositionEnabled(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            loadAndShowAd();
        }
        else if (AdManager2.getInstance().isAdPositionEnabled(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            loadRewardAd();
        }
    }

    public final void loadAndShowAd() {
        OsAdRequestParams builder = new OsAdRequestParams();
        builder.setActivity(activity)
                .setAdPosition(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        AdManager2.getInstance().loadAd(builder, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                final View adView = ad.getAdView();
                // Nothing is shown when the ad has no view or the activity is gone or destroyed.
                if (adView == null || activity == null || activity.isDestroyed()) {
                    return;
                }

                try {
                    // Any dialog still showing from an earlier load is closed before the field is
                    // replaced.
                    if (null != adDialog && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                adDialog = new AdDialog2(activity, adView);
                adDialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int i, String str) {
                // The dialog is closed before the error is passed on to the caller.
                dismissAdView();
                if (adListener != null)
                    adListener.onAdError(ad, i, str);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
                dismissAdView();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
                // For this ad kind, exposure rather than closing is what records the show time.
                recordShownTimeNow();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                dismissAdView();
                if (adListener != null) {
                    adListener.onAdClose(ad);
                }
            }
        });
    }

    public final void loadRewardAd() {
        // Reset at each load so that a completion from an earlier video cannot count.
        rewardGranted = false;
        OsAdRequestParams builder = new OsAdRequestParams();
        builder.setActivity(activity)
                .setAdPosition(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        AdManager2.getInstance().loadAd(builder, new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel<?> ad, int i, String str) {
                if (adListener != null)
                    adListener.onAdError(ad, i, str);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> ad) {
                rewardGranted = true;
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                // Only a fully watched reward video counts as shown
                if (rewardGranted) {
                    recordShownTimeNow();
                    // The caller gets no close callback when the video was closed before it
                    // finished.
                    if (adListener != null) {
                        adListener.onAdClose(ad);
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
            }
        });
    }

    /**
     * Exceptions from dismiss are printed and swallowed, so closing never throws into the ad
     * callbacks.
     */
    public final void dismissAdView() {
        try {
            if (null != adDialog && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCountdownDialog() {
        dialog = new AdCountdownDialog(activity, 2131493448);
        View dialogView = dialog.getDialogView();
        TextView contentText = dialogView.findViewById(R.id.content);
        // The content text includes the configured interval value.
        contentText.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}) + GlobalConfig.getRiddValue() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        countdownText = dialogView.findViewById(2131296725);
        countdownText.setOnClickListener(this::onConfirmClick);
        TextView cancel = dialogView.findViewById(2131296622);
        cancel.setOnClickListener(this::onCancelClick);
        countdownSeconds = GlobalConfig.getD45Count();
        // When the configured count is zero or less, the text is set once and no thread starts, so
        // the dialog waits for a click.
        if (countdownSeconds <= 0) {
            countdownText.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            countdownText.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}) + countdownSeconds + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            ThreadUtil.create(new CountdownThread(), StringCipher.decrypt(new byte[]{}, new byte[]{})).start();
        }
        // Touches outside do not close the dialog, so it ends only by a click or by the countdown.
        dialog.setTouchOutside(false);
        dialog.show();

    }

    private void onConfirmClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The statistic is reported before the debounce check, so rapid clicks are all counted but
        // acted on only once.
        if (ClickDebounce.isFastClick()) return;
        // Setting -1 keeps a tick that is already in flight from reaching the zero branch and
        // showing the ad a second time.
        countdownSeconds = -1;
        dialog.dismiss();
        showAdIfAvailable();
    }

    private void onCancelClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (ClickDebounce.isFastClick()) return;
        // Same guard as confirm, but no ad is shown.
        countdownSeconds = -1;
        dialog.dismiss();
    }

    /**
     * Waits one second, then posts a countdown tick to the handler.
     */
    public class CountdownThread extends Thread {

        public CountdownThread() {
            super(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        @Override
        public void run() {
            try {
                Thread.sleep(1000L);
                countdownHandler.sendEmptyMessage(countdownMessage);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by start2 and used for every dialog and ad request.
     */
    public Activity activity;

    public static void saveLastShownTime(long time) {
        PreferenceStore2.getInstance().putLong(PREF_KEY, time);
    }

    /**
     * Stamps the current time through saveLastShownTime, which getLastShownTime reads back for
     * shouldShowAd.
     */
    public final void recordShownTimeNow() {
        saveLastShownTime(System.currentTimeMillis());
    }
}
