/*
 * Decides whether each of several dialogs may appear, and picks the helper that shows it. Every
 * flow first calls tryShowDialog, which asks PermissionChecker whether a decoded key is occupied
 * on the fragment or activity. Some flows then check a stored timestamp or a saved string in
 * ConfigManager2. They show PermissionDialogHelper2's dialog when the placement is allowed or
 * AppConfig.getDisplayMode() is 0, and CustomDialogHelper's otherwise. The gate checks store their
 * new value as soon as they pass, so passing a gate uses up its window.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.QjDBServerDelegateSub;

public class AdDisplayGate {

    /**
     * The placement ids are decoded once, at class initialisation. tertiaryPlacement serves the
     * launch, attention-city and location flows, secondaryPlacement serves showGateDialog, and
     * primaryPlacement serves createDialog.
     */
    public static final String primaryPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Eagerly created shared instance, which getInstance returns; the class itself holds no
     * mutable state.
     */
    public static final AdDisplayGate INSTANCE = new AdDisplayGate();

    public static AdDisplayGate getInstance() {
        return INSTANCE;
    }

    // 按 fragment 或 activity 检查指定 key 是否被占用
    public final boolean tryShowDialog(Context context, Fragment fragment, String placementId) {
        // A true result means occupied, and every caller then skips its dialog. A non-null
        // fragment takes priority over the context. A context that is not a FragmentActivity
        // yields false, and so does an exception from the checker, so a failing check lets the
        // flow go on.
        try {
            if (fragment != null) {
                return PermissionChecker.getInstance().checkFragment(fragment, placementId);
            } else if (context instanceof FragmentActivity) {
                return PermissionChecker.getInstance().checkActivity((FragmentActivity) context, placementId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // ========== 时间间隔检查 ==========

    /**
     * 距离上次记录的时间是否已过指定间隔（AppConfig.getLaunchInterval()），若通过则更新时间戳
     */
    public boolean isLaunchIntervalElapsed() {
        // The default of 0L means that, with no stored stamp, the comparison runs against the
        // epoch.
        long lastTime = ConfigManager2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long now = System.currentTimeMillis();
        if (TimeUtil2.isIntervalElapsed(now, lastTime, AppConfig.getLaunchInterval())) {
            // The stamp is rewritten only when the check passes. With a stamp T, a failed call at
            // T plus 30 minutes leaves T stored, so the interval is still measured from T.
            ConfigManager2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now);
            return true;
        }
        return false;
    }

    /**
     * 距离上次记录的时间是否已过指定间隔（AppConfig.getDailyInterval()），若通过则更新时间戳
     */
    public boolean isDailyIntervalElapsed() {
        // Same pattern as the launch check, but with its own key and AppConfig.getDailyInterval();
        // the attention-city flow uses it.
        long lastTime = ConfigManager2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long now = System.currentTimeMillis();
        if (TimeUtil2.isIntervalElapsed(now, lastTime, AppConfig.getDailyInterval())) {
            ConfigManager2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now);
            return true;
        }
        return false;
    }

    /**
     * 比较 DateUtils2.currentDateString() 与本地保存的值，不同则保存新值并返回 true
     */
    public boolean hasLocationChanged() {
        // With nothing saved, any differing current value counts as a change.
        String saved = ConfigManager2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String current = DateUtils2.currentDateString();
        // Returns true once per new value. With "A" saved and "B" current, B is saved and true
        // comes back; the next call with B returns false.
        if (!current.equals(saved)) {
            ConfigManager2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), current);
            return true;
        }
        return false;
    }

    // ========== 广告位允许检查 ==========

    public boolean isPlacementAllowed(Context context, Fragment fragment, String placementId, String label) {
        // Delegates only by placement id to PermissionDialogHelper2.
        return PermissionDialogHelper2.getInstance().isPlacementAllowed(placementId);
    }

    /**
     * 检查占用 → 检查时间间隔 → 根据广告位与展示模式选择弹窗
     *
     * @return true 表示已展示弹窗
     */
    public boolean tryShowLaunchAd(final FragmentActivity activity, final Fragment fragment) {
        // 1. 被占用时不展示
        if (this.tryShowDialog(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The occupancy test comes before the interval test, so an occupied key leaves the
            // launch timestamp untouched.
            return false;
        }

        // 2. 时间间隔未到则不展示
        if (!isLaunchIntervalElapsed()) {
            return false;
        }

        // 3. 广告位允许或展示模式为 0
        if (isPlacementAllowed(activity, fragment, tertiaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AppConfig.getDisplayMode() == 0) {
            // Both dialog branches return true, so true only means a dialog was requested; no
            // callback is passed.
            PermissionDialogHelper2.getInstance().showLaunchDialog(activity, fragment, null);
            return true;
        }

        // 4. 其余情况
        CustomDialogHelper.getInstance().showLaunchDialog(activity, fragment, null);
        return true;
    }

    /**
     * 检查占用 → 根据配置决定创建哪种 Dialog
     */
    public Dialog createDialog(Context context, Fragment fragment, String type, DialogCallback callback) {
        // The callback is used without a null check here, so callers must supply one. On occupancy
        // it fires at once, so the caller continues without a dialog.
        if (tryShowDialog(context, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onFinish();
            return null;
        }

        // The custom helper is used only when the placement is not allowed and the display mode is
        // non-zero. Every other case goes to DialogHelper2 with the given type; this flow has no
        // interval check.
        if (!isPlacementAllowed(context, fragment, primaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) && AppConfig.getDisplayMode() != 0) {
            return CustomDialogHelper.getInstance().createDialog(context, fragment, callback);
        }

        return DialogHelper2.createDialog(context, fragment, type, callback);
    }

    // ========== 关注城市弹窗 ==========

    /**
     * 关注城市弹窗流程：
     * 1. 查询关注城市数量（=0 则跳过）
     * 2. 检查占用
     * 3. 检查时间间隔（AppConfig.getDailyInterval()）
     * 4. 根据广告位与展示模式选择弹窗
     */
    public Dialog createAttentionCityDialog(final FragmentActivity activity, final Fragment fragment, final DialogCallback callback) {
        // 1. 关注城市数量为 0 则不弹窗
        QjDBServerDelegateSub cityDb = ServiceManager.getInstance().getService(QjDBServerDelegateSub.class);
        // A missing service is treated like zero followed cities. Each early exit calls the
        // optional callback so the caller is never left waiting.
        if (cityDb == null || cityDb.queryAttentionCityCounts() == 0) {
            if (callback != null) callback.onFinish();
            return null;
        }

        // 2. 被占用时不展示
        if (tryShowDialog(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (callback != null) callback.onFinish();
            return null;
        }

        // 3. 时间间隔未到则不展示
        if (!isDailyIntervalElapsed()) {
            // The daily interval is checked last, so a zero city count or occupancy never consumes
            // the stored timestamp.
            if (callback != null) callback.onFinish();
            return null;
        }

        // 4. 广告位允许或展示模式为 0
        if (isPlacementAllowed(activity, fragment, tertiaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AppConfig.getDisplayMode() == 0) {
            // Adapts SimpleCallback.onClosed to DialogCallback.onFinish; the custom branch below
            // passes the callback through directly.
            return PermissionDialogHelper2.getInstance().showAttentionCityDialog(activity, new PermissionDialogHelper2.SimpleCallback() {
                @Override
                public void onClosed() {
                    if (callback != null) callback.onFinish();
                }
            });
        }

        // 5. 其余情况
        return CustomDialogHelper.getInstance().showAttentionCityDialog(activity, fragment, callback);
    }

    /**
     * 检查占用 → 检查保存值是否变化 → 根据广告位与展示模式选择弹窗
     *
     * @return true 表示已展示弹窗
     */
    public boolean tryShowLocationDialog(final FragmentActivity activity, final Fragment fragment) {
        // 1. 被占用时不展示
        if (tryShowDialog(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        // 2. 未变化则不展示
        if (!hasLocationChanged()) {
            // hasLocationChanged has already saved the new value, so the same value will not
            // trigger this dialog again.
            return false;
        }

        // 3. 广告位允许或展示模式为 0
        if (isPlacementAllowed(activity, fragment, tertiaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AppConfig.getDisplayMode() == 0) {
            PermissionDialogHelper2.getInstance().showLocationDialog(activity, fragment, null);
            return true;
        }

        // 4. 其余情况
        CustomDialogHelper.getInstance().showLocationDialog(activity, fragment, null);
        return true;
    }

    /**
     * 检查占用 → 根据广告位与展示模式选择弹窗
     */
    public void showGateDialog(final FragmentActivity activity, PermissionDialogHelper2.SimpleCallback callback) {
        // 1. 被占用时直接回调
        if (tryShowDialog(activity, null, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A null fragment is passed, so only the activity check applies; the callback must be
            // non-null.
            callback.onFinish();
            return;
        }

        // 2. 广告位允许或展示模式为 0
        if (isPlacementAllowed(activity, null, secondaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AppConfig.getDisplayMode() == 0) {
            // The secondary placement decides this branch, unlike the other flows.
            PermissionDialogHelper2.getInstance().showGateDialog(activity, callback);
            return;
        }

        // 3. 其余情况
        CustomDialogHelper.getInstance().showGateDialog(activity, callback);
    }
}
