/*
 * Serves remotely loaded app settings through static getters over two cached objects: a
 * GlobalEntity of number and text settings and a SwitchEntity of on/off flags. Each getter goes
 * through getGlobalEntity or getSwitchEntity. These read EntityCache and, when it is empty, run
 * loadConfig, which parses the text from TokenCache with Gson and stores both entities. If loading
 * fails, a fresh default entity is returned but not cached, so the next getter call tries loading
 * again. Flag getters treat only the value 1 as on, and several number getters replace
 * out-of-range values with fixed defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;

public class GlobalConfig {
    public static boolean enabled = true;

    public static boolean isOpenPdcEnabled() {
        // Compares against 1, so 0, 2 or any other value means off; the flag getters below follow
        // the same rule.
        return 1 == getSwitchEntity().aopdc;
    }
    public static int getAhfq2() {
        // Passed through with no range check or fallback, like the other plain number getters
        // here.
        return getGlobalEntity().getAhfq();
    }
    public static boolean isOpenSccEnabled() {
        return 1 == getSwitchEntity().aoscc;
    }
    public static boolean isOpenSapEnabled() {
        return 1 == getSwitchEntity().aosap;
    }
    public static boolean isOpenSdcEnabled() {
        return 1 == getSwitchEntity().aosdc;
    }
    public static int getJut3dTimeout() {
        return getGlobalEntity().getAjut3d();
    }
    public static boolean isOpenSdhEnabled() {
        return 1 == getSwitchEntity().aosdh;
    }
    public static boolean isOpenSshEnabled() {
        return 1 == getSwitchEntity().aoshh;
    }
    public static boolean isOpenMcpEnabled() {
        return 1 == getSwitchEntity().getAomcp();
    }
    public static boolean isOpenSjp1Enabled() {
        return 1 == getSwitchEntity().getAosjp1();
    }
    public static int getAbso2() {
        return getGlobalEntity().getAbso();
    }
    public static int getApvfdt2() {
        // Values of 1 or less, including 0 and negatives, become 1: 0 gives 1 and 4 gives 4.
        // getGlobalEntity is called twice, so when nothing is cached each call may start its own
        // load.
        if (getGlobalEntity().getApvfdt() <= 1) {
            return 1;
        } else {
            return getGlobalEntity().getApvfdt();
        }
    }
    public static boolean isOpen3daEnabled() {
        return 1 == getSwitchEntity().getAo3da();
    }
    public static int getAhm292() {
        return getGlobalEntity().getAhm29p();
    }
    public static boolean isOpen3dmEnabled() {
        return 1 == getSwitchEntity().getAo3dm();
    }
    public static int getAhpt292() {
        return getGlobalEntity().getAhpt29();
    }
    public static boolean isOpenSsdEnabled() {
        return 1 == getSwitchEntity().getAossd();
    }
    public static int getAcdb2() {
        return getGlobalEntity().getAcdb();
    }
    public static int getHcdCount() {
        // Negative counts are clamped to 0; positive ones pass through unchanged.
        if (getGlobalEntity().getHcd() <= 0) {
            return 0;
        } else {
            return getGlobalEntity().getHcd();
        }
    }
    public static int getD45Count() {
        // Same clamping as getHcdCount: -3 gives 0, 5 gives 5.
        if (getGlobalEntity().getD45cd() <= 0) {
            return 0;
        } else {
            return getGlobalEntity().getD45cd();
        }
    }
    public static boolean isOpenSaEnabled() {
        return 1 == getSwitchEntity().getAosa();
    }
    public static boolean isOpenAtEnabled() {
        return 1 == getSwitchEntity().getAoat();
    }
    public static boolean isOpenLpEnabled() {
        return 1 == getSwitchEntity().aolp;
    }
    public static int getApdidc() {
        return getGlobalEntity().getApdidc();
    }
    public static int getAfi3dfn2() {
        return getGlobalEntity().getAfi3dfn();
    }
    public static int getApt3d22() {
        return getGlobalEntity().getApt3d2();
    }
    public static int getApdp2() {
        return getGlobalEntity().getApdp();
    }
    public static boolean isOpenWEnabled() {
        return 1 == getSwitchEntity().getAosw();
    }
    public static boolean isAsuValid() {
        // Calling equals on the decoded constant means a null asu value gives false, not an
        // exception. isAsuEqual and isAsuMatched make exactly the same comparison.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(getGlobalEntity().getAsu());
    }
    public static boolean isOpenDvEnabled() {
        return 1 == getSwitchEntity().getAodv();
    }
    /** How often (seconds) the home page and its ad slots refresh. */
    public static int getRefreshInterval() {
        return AppConfig.getRefreshInterval();
    }

    public static int getAprftValue() {
        // A zero or negative aprft falls back to 600: -1 gives 600 and 300 gives 300.
        if (getGlobalEntity().aprft <= 0) {
            return 600;
        } else {
            return getGlobalEntity().aprft;
        }
    }
    public static boolean isOpenHEnabled() {
        return 1 == getSwitchEntity().getAoh();
    }
    /** The home list ends with the news, so its last cards need no room for the tab bar. */
    public static boolean isCompactLayout() {
        return isOpenHEnabled();
    }
    /**
     * Reads the token from TokenCache, runs it through StringCodec encode and then decode, and
     * parses the result as a ConfigBean.
     */
    public static void loadConfig() throws Exception {
        Gson gson = new Gson();
        String token = TokenCache.getInstance().getToken();
        String json_val = StringCodec.decode(StringCodec.encode(token));
        // Empty text stops loading with an exception before Gson runs, and nothing is stored.
        if (TextUtils.isEmpty(json_val)) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ConfigBean configBean = null;
            try {
                configBean = gson.fromJson(json_val, ConfigBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Gson can return null, for example for text that is only whitespace, so a null bean
            // also counts as a failure.
            if (configBean == null) {
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // The token and both entities are stored only after a successful parse; one load
                // fills the global and switch caches together.
                TokenCache.getInstance().setToken(token);
                EntityCache.getInstance().saveGlobalEntity(configBean.globalEntity);
                EntityCache.getInstance().saveSwitchEntity(configBean.switchEntity);
            }
        }
    }
    public static boolean isOpenGpaEnabled() {
        return 1 == getSwitchEntity().getAogpa();
    }
    public static boolean isOpenOs29pEnabled() {
        return 1 == getSwitchEntity().getAos29p();
    }
    public static int getApht2() {
        return getGlobalEntity().getApht();
    }
    public static boolean isAstenDisabled() {
        // True only when asten is exactly 0; any other value, negatives included, gives false.
        return getGlobalEntity().getAsten() == 0;
    }
    public static int getRidhValue() {
        // 1 or less becomes 1, the same rule as getApvfdt2.
        if (getGlobalEntity().getRidh() <= 1) {
            return 1;
        } else {
            return getGlobalEntity().getRidh();
        }
    }
    public static String getApau() {
        return getGlobalEntity().apau;
    }
    public static boolean isAsuEqual() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(getGlobalEntity().getAsu());
    }
    public static boolean isASTANDisabled() {
        return getGlobalEntity().getAstan() == 0;
    }
    public static boolean isOpenBEnabled() {
        return 1 == getSwitchEntity().getAob();
    }
    public static String getAppWebsite() {
        return getGlobalEntity().getApp_website();
    }
    public static boolean isOpenCtEnabled() {
        return 1 == getSwitchEntity().getAoct();
    }
    public static String getAppEmail() {
        return getGlobalEntity().getAppEmail();
    }
    public static int getAppCode() {
        return getGlobalEntity().getApp_code();
    }
    public static boolean isOpenHhEnabled() {
        return 1 == getSwitchEntity().getAohhe();
    }
    public static boolean isOpenHheEnabled() {
        return isOpenHhEnabled();
    }
    public static String getAppSource() {
        return getGlobalEntity().getApp_source();
    }
    public static boolean isOpenFEnabled() {
        return 1 == getSwitchEntity().getAof();
    }
    public static boolean isOpenTEnabled() {
        return 1 == getSwitchEntity().getAot();
    }
    public static boolean isAsuMatched() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(getGlobalEntity().getAsu());
    }
    public static boolean isOpenHyEnabled() {
        return 1 == getSwitchEntity().getAohy();
    }
    public static boolean isOpenLtEnabled() {
        return 1 == getSwitchEntity().getAolt();
    }
    public static int getAsdid2() {
        if (getGlobalEntity().getAsdid() <= 0) {
            // Zero or negative falls back to 7; 3 stays 3.
            return 7;
        } else {
            return getGlobalEntity().getAsdid();
        }
    }
    public static boolean isOpenExpos() {
        return 1 == getSwitchEntity().getAoe();
    }
    public static long getAcdtMillis() {
        // acdt is in seconds. 0 or less gives 600000 ms (ten minutes), and 30 gives 30000.
        if (getGlobalEntity().getAcdt() <= 0L) {
            return 600000L;
        } else {
            return getGlobalEntity().getAcdt() * 1000L;
        }
    }
    public static int getAcran2() {
        return getGlobalEntity().getAcran();
    }
    public static int getRiddValue() {
        // 1 or less becomes 1, the same rule as getRidhValue.
        if (getGlobalEntity().getRidd() <= 1) {
            return 1;
        } else {
            return getGlobalEntity().getRidd();
        }
    }
    public static boolean isOpenHcEnabled() {
        return 1 == getSwitchEntity().getAohc();
    }
    public static boolean isOpenSjp29Enabled() {
        return 1 == getSwitchEntity().getAosjp29();
    }
    public static int getApdidr2() {
        return getGlobalEntity().getApdidr();
    }
    public static boolean isOpenHbEnabled() {
        return 1 == getSwitchEntity().getAohb();
    }
    public static String getApgu() {
        return getGlobalEntity().apgu;
    }
    public static int getApnid2() {
        return getGlobalEntity().getApnid();
    }
    public static int getAgpp2() {
        return getGlobalEntity().getAgpp();
    }
    public static int getApt3d12() {
        return getGlobalEntity().getApt3d1();
    }
    public static int getApdid() {
        // Zero or negative falls back to 7, the same default as getAsdid2 and getApidl29Value.
        if (getGlobalEntity().getApdid() <= 0) {
            return 7;
        } else {
            return getGlobalEntity().getApdid();
        }
    }
    public static int getRet() {
        return getGlobalEntity().getRet();
    }
    public static int getApso() {
        return getGlobalEntity().getApso();
    }
    public static String[] getAhppList() {
        // Returns null when ahpp is unset. Otherwise it splits on a decoded separator, which
        // String.split reads as a regular expression, and drops trailing empty pieces.
        if (getGlobalEntity().getAhpp() == null) {
            return null;
        } else {
            return getGlobalEntity().getAhpp().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static int getAhppp2c2() {
        return getGlobalEntity().getAhppp2c();
    }
    public static String[] getAhppp2List() {
        if (getGlobalEntity().getAhppp2() == null) {
            return null;
        } else {
            // Same null and split rules as getAhppList.
            return getGlobalEntity().getAhppp2().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static int getAssc() {
        // Any value of 1 or less, including 1 itself, becomes 3; 2 stays 2.
        if (getGlobalEntity().getAssc() <= 1) {
            return 3;
        } else {
            return getGlobalEntity().getAssc();
        }
    }
    public static int getRrt2() {
        return getRrt();
    }

    public static int getRrt() {
        return getGlobalEntity().getRrt();
    }
    public static String[] getAcp28pList() {
        if (getGlobalEntity().getAcp28p() == null) {
            return null;
        } else {
            // Same null and split rules as getAhppList.
            return getGlobalEntity().getAcp28p().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static boolean isOpenLddEnabled() {
        return 1 == getSwitchEntity().getAoldd();
    }
    public static boolean isOpenOnlineJobEnabled5() {
        return 1 == getSwitchEntity().getAosjp5();
    }
    public static int getApwrt() {
        return getGlobalEntity().getApwrt();
    }
    public static boolean isOpenTddEnabled() {
        return 1 == getSwitchEntity().getAotdd();
    }

    public static boolean isOpenGcdEnabled() {
        return 1 == getSwitchEntity().getAogcd();
    }


    public static boolean isOpenSldEnabled() {
        return 1 == getSwitchEntity().getAosld();
    }

    public static int getApidlValue() {
        // No fallback: the raw value, including 0, is what getPayPageAdInterval returns.
        return getGlobalEntity().getApidl();
    }

    public static boolean isOpenYjEnabled() {
        return 1 == getSwitchEntity().getAosyj();
    }


    public static int getApidl29Value() {
        // Zero or negative falls back to 7; getPayFailPageAdInterval returns this value.
        if (getGlobalEntity().getApidl29() <= 0) {
            return 7;
        } else {
            return getGlobalEntity().getApidl29();
        }
    }

    public static int getAln() {
        // Reads the field directly instead of a getter, with no fallback.
        return getGlobalEntity().aln;
    }

    public static boolean isOpenSjp3Enabled() {
        return 1 == getSwitchEntity().getAosjp3();
    }

    public static boolean isOpenGtEnabled() {
        return 1 == getSwitchEntity().getAogt();
    }

    public static boolean isOpenSpdEnabled() {
        return 1 == getSwitchEntity().getAospd();
    }

    public static boolean isOpenTdEnabled() {
        return 1 == getSwitchEntity().getAotd();
    }

    public static boolean isOpenVbEnabled() {
        return 1 == getSwitchEntity().getAovb();
    }

    public static boolean isOpenViEnabled() {
        return 1 == getSwitchEntity().getAovi();
    }

    public static boolean isOpenTnEnabled() {
        return 1 == getSwitchEntity().getAotn();
    }

    public static boolean isOpenVtEnabled() {
        return 1 == getSwitchEntity().getAovt();
    }

    public static boolean isOpenVmEnabled() {
        return 1 == getSwitchEntity().getAovm();
    }

    public static int getAvps() {
        return getGlobalEntity().getAvps();
    }

    public static boolean isOpenDkEnabled() {
        return getSwitchEntity().getAodk() == 1;
    }

    public static boolean isOpenPdrEnabled() {
        return 1 == getSwitchEntity().aopdr;
    }

    public static boolean isOpenPsmEnabled() {
        return 1 == getSwitchEntity().getAopsm();
    }

    public static boolean isOpenHbrEnabled() {
        return 1 == getSwitchEntity().getAohbr();
    }

    public static boolean isOpenHsEnabled() {
        return 1 == getSwitchEntity().getAohs();
    }

    public static int getAprt() {
        return getGlobalEntity().getAprt();
    }

    public static int getAfi3dfn() {
        return getGlobalEntity().getAfi3dfn();
    }

    public static boolean isOpenLfEnabled() {
        return 1 == getSwitchEntity().getAolf();
    }

    public static boolean isOpenSmEnabled() {
        return 1 == getSwitchEntity().getAosm();
    }

    public static boolean isOpenMopEnabled() {
        return 1 == getSwitchEntity().getAomop();
    }

    public static int getAhpp2() {
        return getGlobalEntity().getAhpp2();
    }

    public static boolean isOpenVEnabled() {
        return 1 == getSwitchEntity().getAov();
    }

    /** The popup task stack's mode from the configuration (0: the stack orders the popups). */
    public static int getTaskStackMode() {
        // Read straight from the field with no fallback, so a default entity gives the field's
        // initial value.
        return getGlobalEntity().taskStack;
    }

    /** The configured popup task names, in order, or null when none are configured. */
    public static java.util.List<String> getTaskIds() {
        String[] list = AppConfig.getTaskList();
        // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return list == null ? null : java.util.Arrays.asList(list);
    }

    public static GlobalEntity getGlobalEntity() {
        // The cache is checked first; loadConfig runs only when it holds nothing.
        GlobalEntity entity = EntityCache.getInstance().getGlobalEntity();
        if (entity == null) {
            try {
                loadConfig();
                entity = EntityCache.getInstance().getGlobalEntity();
            } catch (Exception e) {
                // A failed load is printed and otherwise ignored, so the getter still returns an
                // object.
                e.printStackTrace();
            }

            if (entity == null) {
                // This default object is not stored, so each later call on an empty cache tries
                // loadConfig again.
                entity = new GlobalEntity();
            }
        }

        return entity;
    }

    public static SwitchEntity getSwitchEntity() {
        SwitchEntity entity = EntityCache.getInstance().getSwitchEntity();
        // Same miss, load and fallback order as getGlobalEntity. Because one load fills both
        // caches, whichever getter runs first loads for both.
        if (entity == null) {

            try {
                loadConfig();
                entity = EntityCache.getInstance().getSwitchEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (entity == null) {
                entity = new SwitchEntity();
            }
        }

        return entity;
    }

    /** The app is in the background (set by the foreground watch). */
    public static boolean isBackground = false;

    /** Seconds the app must stay in the background before coming back shows the hot-start splash. */
    public static int getHotStartInterval() {
        // Read from the field with no fallback, unlike getAprftValue and the other defaulting
        // getters.
        return getGlobalEntity().hotStartInterval;
    }

    /** 1: the voice tab shows the voice-broadcast page; otherwise the weather page. */
    public static int getVoiceTabType() {
        return getGlobalEntity().voiceTabType;
    }

    public static boolean isVoiceTabEnabled() {
        // Reads the field directly; only 1 turns the tab on.
        return 1 == getSwitchEntity().voiceTab;
    }

    public static boolean isVideoTabEnabled() {
        return 1 == getSwitchEntity().videoTab;
    }

    public static boolean isLuckDrawTabEnabled() {
        return 1 == getSwitchEntity().luckDrawTab;
    }

    public static boolean isShoppingTabEnabled() {
        return 1 == getSwitchEntity().shoppingTab;
    }

    public static boolean isActivityTabEnabled() {
        return 1 == getSwitchEntity().activityTab;
    }

    public static boolean isHomeRedDotEnabled() {
        return 1 == getSwitchEntity().homeRedDot;
    }

    public static boolean isVoiceRedDotEnabled() {
        return 1 == getSwitchEntity().voiceRedDot;
    }

    public static boolean isSettingRedDotEnabled() {
        return 1 == getSwitchEntity().settingRedDot;
    }

    /** Leaving the app first offers the exit coupon. */
    public static boolean isExitCouponEnabled() {
        return 1 == getSwitchEntity().exitCoupon;
    }
    /** Every how many visits the pay page shows its ad (0: never). */
    public static int getPayPageAdInterval() {
        return getApidlValue();
    }
    /** Every how many visits the pay-fail page shows its ad (0: never). */
    public static int getPayFailPageAdInterval() {
        return getApidl29Value();
    }
    /** Which pay page the app opens: 0 the older one, otherwise the newer one. */
    public static int getPayPageType() {
        return getAgpp2();
    }
    /** Paying and signing in by WeChat is offered. */
    public static boolean isWeChatSwitchOn() {
        return isOpenWEnabled();
    }
    /** Paying by the other channel (Alipay) is offered. */
    public static boolean isDefaultSwitchOn() {
        return isOpenSaEnabled();
    }
}
