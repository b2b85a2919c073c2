/*
 * Gates and shows rewarded video ads through AdManager, and keeps a daily view count in
 * PreferenceStore2. isWithinDailyLimit compares a stored count against GlobalConfig.getAcran2().
 * It resets that count when a stored timestamp falls on a different day. showRewardAdIfAllowed
 * checks that gate first, then requests an ad. After a fully watched video it calls recordAdShown,
 * which adds one to a stored count and stores the current time. showRewardAd requests an ad the
 * same way but has no gate and does no counting. Each request builds its own AdListener2:
 * onAdVideoComplete sets an isVideoComplete flag, and onAdClose reads it to pick result state 1 or
 * 2.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.Date;

/**
 * 激励视频广告辅助类
 * 负责请求激励视频广告，并记录每日观看次数。
 */
public class PromoAdHelper {

    /**
     * Results in the shown flows are state 3 from onAdError, 1 or 2 from onAdClose, or 4 when the
     * daily gate refuses; isMaxResult is true only together with state 1.
     */
    public interface RewardCallback {
        /**
         * @param isMaxResult 是否完整观看了视频
         * @param state 当前状态：1=完整观看，2=未看完即关闭，3=广告出错，4=已达每日次数上限
         */
        void onResult(boolean isMaxResult, int state);
    }

    /** 今日观看次数是否未达上限；不在同一天时重置次数 */
    public static boolean isWithinDailyLimit() {
        // A missing timestamp defaults to 0L, which is the epoch and so is never today; a first
        // run therefore takes the reset branch below.
        long lastTs = PreferenceStore2
                .getInstance()
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        boolean isSameDay = DateFormatter.isSameDay(new Date(), new Date(lastTs));
        if (isSameDay) {
            int count = PreferenceStore2
                    .getInstance()
                    .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // The comparison is strictly less-than: with a limit of 3, stored counts 0, 1 and 2
            // allow another view, and a count of 3 refuses it.
            return count < GlobalConfig.getAcran2();
        } else {
            // Only the count is reset here; the long read above is not rewritten, so this branch
            // can run again on later calls.
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            return true;
        }
    }

    /** 展示激励视频广告，不受每日次数限制 */
    public static void showRewardAd(Activity activity, RewardCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        // The request carries the activity and an ad position; showRewardAdIfAllowed builds its
        // request with the same chain.
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // requestAd reports results to this anonymous listener; callback may be null, so each
        // callback call is guarded.
        AdManager.getInstance().requestAd(params, new AdListener2() {
            // Each request gets a new listener object, so one request's completion flag never
            // carries into another.
            public boolean isVideoComplete = false;

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> commModel) {
                // A successful load only shows a toast; the callback is not called until
                // onAdClose.
                ToastHelper.getInstance().showImageToast(activity, R.drawable.toast_success);
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> commModel, int code, @Nullable String msg) {
                // The error toast is shown even when callback is null.
                ToastHelper.getInstance().showImageToast(activity, R.drawable.toast_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                // Passes the event to AdListenerDefaults so it keeps its default handling.
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> commModel) {
                // 无需处理
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> commModel) {
                if (callback != null) {
                    // Example: the user watches to the end, onAdVideoComplete sets the flag, and
                    // closing reports (true, 1); closing early leaves the flag false and reports
                    // (false, 2).
                    callback.onResult(isVideoComplete, isVideoComplete ? 1 : 2);
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> commModel) {
                // This must arrive before onAdClose for the view to count as complete.
                isVideoComplete = true;
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> commModel) {
                // 无需处理
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }
        });
    }

    /** 受每日次数限制的激励视频广告，完整观看后累计次数 */
    public static void showRewardAdIfAllowed(Activity activity, RewardCallback callback) {
        // A refusal skips the ad request entirely and reports state 4.
        if (!isWithinDailyLimit()) {
            callback.onResult(false, 4);
            return;
        }

        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager.getInstance().requestAd(params, new AdListener2() {
            public boolean isVideoComplete = false;

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> commModel) {
                // On load this shows a different toast image than showRewardAd does.
                ToastHelper.getInstance().showImageToast(activity, R.drawable.toast_tip);
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> commModel, int code, @Nullable String msg) {
                ToastHelper.getInstance().showImageToast(activity, R.drawable.toast_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> commModel) {
                // 无需处理
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> commModel) {
                if (callback != null) {
                    // The result is reported before recordAdShown runs, so the count is increased
                    // only after the callback returns.
                    callback.onResult(isVideoComplete, isVideoComplete ? 1 : 2);
                    if (isVideoComplete) {
                        // Only full views are counted; closing before completion leaves the daily
                        // count unchanged.
                        recordAdShown();
                    }
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> commModel) {
                isVideoComplete = true;
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> commModel) {
                // 无需处理
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }
        });
    }

    /** 记录的时间是否不在今天 */
    public static boolean isNewDay() {
        long last = PreferenceStore2.getInstance()
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // A missing value defaults to 0L, so with nothing stored this returns true.
        return !DateFormatter.isSameDay(new Date(), new Date(last));
    }

    /** 按 key 后缀判断是否首次，并将其标记为已出现 */
    public static boolean isFirstTimeFor(String keySuffix) {
        // This reads, then writes: the first call for a suffix finds 0, stores 1 and returns true.
        // For example, calling isFirstTimeFor("x") twice gives true, then false.
        int flag = PreferenceStore2.getInstance()
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + keySuffix, 0);
        PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + keySuffix, 1);
        return flag == 0;
    }

    /** 激励视频播放完成后累计：次数 +1，并刷新最后一次观看时间 */
    public static void recordAdShown() {
        // A missing count reads as 0, so the first recorded view stores 1.
        int count = PreferenceStore2
                .getInstance()
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore2
                .getInstance()
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
        // Stores the current wall-clock time in milliseconds as a long, which later same-day
        // checks compare with now.
        PreferenceStore2
                .getInstance()
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }
}
