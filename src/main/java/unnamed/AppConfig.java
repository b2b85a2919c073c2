/*
 * Reads app settings through static getters, each looking up GlobalConfig's current global or
 * switch entity on every call, so later config updates show at once. Switch flags count as on only
 * when the value is 1, and list settings arrive as comma-separated strings that are split into
 * arrays. The builder classes carry no options and only hand out an empty AppConfig.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.service.user.bean.QjUserCenter;

/**
 * The app configuration as the screens read it: switches and values of the configuration the back end
 * sends (kept by {@link GlobalConfig}), and the framework options the modules set at start.
 */
public class AppConfig {

    /** The options a module's {@link AppInitConfig} sets. */
    public static class AppConfigBuilder {
        public AppConfig build() {
            return new AppConfig();
        }
    }

    public static class Builder extends AppConfigBuilder {
    }

    public static Builder builder() {
        return new Builder();
    }

    private static GlobalEntity global() {
        return GlobalConfig.getGlobalEntity();
    }

    private static SwitchEntity switches() {
        return GlobalConfig.getSwitchEntity();
    }

    /**
     * Null or empty gives null, not an empty array; "a,b" gives [a, b], and split drops trailing
     * empty parts, so "a,b," gives the same two items.
     */
    private static String[] list(String value) {
        return TextUtils.isEmpty(value) ? null : value.split(",");
    }

    public static boolean isOpenDkEnabled() {
        return GlobalConfig.isOpenDkEnabled();
    }

    public static boolean isOpenWEnabled() {
        return GlobalConfig.isOpenWEnabled();
    }

    public static boolean isOpenSaEnabled() {
        return GlobalConfig.isOpenSaEnabled();
    }

    public static boolean isOpenTEnabled() {
        return GlobalConfig.isOpenTEnabled();
    }

    public static boolean isOpenEEnabled() {
        // Reads the raw aoe switch directly instead of through a GlobalConfig helper; any value
        // but 1, such as 0 or 2, counts as off.
        return 1 == switches().getAoe();
    }

    public static boolean isOpenVEnabled() {
        return GlobalConfig.isOpenVEnabled();
    }

    public static boolean isOpen3dmEnabled() {
        return GlobalConfig.isOpen3dmEnabled();
    }

    public static boolean isOpenOs29pEnabled() {
        return GlobalConfig.isOpenOs29pEnabled();
    }

    public static boolean isOpenHbEnabled() {
        return GlobalConfig.isOpenHbEnabled();
    }

    public static boolean isOpenHbrEnabled() {
        return GlobalConfig.isOpenHbrEnabled();
    }

    public static boolean isOpenGcdEnabled() {
        return GlobalConfig.isOpenGcdEnabled();
    }

    public static boolean isVideoGuideEnabled() {
        // The same 1-means-on rule holds for the video guide, news, phone check and news footer ad
        // switches below.
        return 1 == switches().videoGuide;
    }

    public static boolean isShowNews() {
        return 1 == switches().showNews;
    }

    public static boolean isPhoneCheckEnabled() {
        return 1 == switches().phoneCheck;
    }

    public static boolean isNewsFooterAdEnabled() {
        return 1 == switches().newsFooterAd;
    }

    /**
     * Login state comes from the user center, not from the back-end config.
     */
    public static boolean isLogin() {
        return QjUserCenter.getInstance().isLogin();
    }

    public static int getAhfq2() {
        return GlobalConfig.getAhfq2();
    }

    public static int getApvfdt2() {
        return GlobalConfig.getApvfdt2();
    }

    public static int getApwrt2() {
        return global().getApwrt();
    }

    public static int getAvps2() {
        return global().getAvps();
    }

    /**
     * getRrt2 and getRefreshInterval read the same rrt value.
     */
    public static int getRrt2() {
        return global().getRrt();
    }

    public static int getRefreshInterval() {
        return global().getRrt();
    }

    public static long getAcdtMillis() {
        return GlobalConfig.getAcdtMillis();
    }

    public static String getAppWebsite() {
        return GlobalConfig.getAppWebsite();
    }

    public static String getAppSource() {
        return GlobalConfig.getAppSource();
    }

    public static String getAppEmail2() {
        return global().getAppEmail();
    }

    /**
     * The web base URL comes from the configuration holder, not from the global entity.
     */
    public static String getWebBaseUrl() {
        return ConfigHolder.config.baseUrl();
    }

    /**
     * From here on, values are read as public fields of the global entity rather than through its
     * getters.
     */
    public static int getDisplayMode() {
        return global().displayMode;
    }

    public static int getDailyInterval() {
        return global().dailyInterval;
    }

    public static int getLaunchInterval() {
        return global().launchInterval;
    }

    public static int getPermissionGateTarget() {
        return global().permissionGateTarget;
    }

    public static int getMinStartPosition() {
        return global().minStartPosition;
    }

    public static int getLuckDrawMode() {
        return global().luckDrawMode;
    }

    public static int getTaskStackConfig() {
        return global().taskStack;
    }

    /**
     * The task list and both popup lists share list's null-on-empty rule, so callers must handle
     * null.
     */
    public static String[] getTaskList() {
        return list(global().taskList);
    }

    public static String[] getEnablePopups() {
        return list(global().enablePopups);
    }

    public static String[] getExtendEnablePopups() {
        return list(global().extendEnablePopups);
    }
}
