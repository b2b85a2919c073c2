package unnamed;

import android.app.Activity;

/** Which pay channels the configuration offers (WeChat, Alipay), under the names the pay pages ask by. */
public final class PayChannelManager {
    private static final PayChannelManager INSTANCE = new PayChannelManager();

    private PayChannelManager() {
    }

    public static PayChannelManager getInstance() {
        return INSTANCE;
    }

    public boolean isAlipayEnabled() {
        return GlobalConfig.isOpenSaEnabled();
    }

    public boolean isAliPayEnabled() {
        return isAlipayEnabled();
    }

    public boolean isAlipayPayEnabled() {
        return isAlipayEnabled();
    }

    public boolean isWechatPayEnabled() {
        return GlobalConfig.isOpenWEnabled();
    }

    public boolean isWxPayEnabled() {
        return isWechatPayEnabled();
    }

    public boolean isWxpayEnabled() {
        return isWechatPayEnabled();
    }

    public boolean isWechatEnabled() {
        return isWechatPayEnabled();
    }

    /** A payment the user left: no payment is under way any more. */
    public void onPayCanceled() {
        AgreementState.isPaying = false;
    }

    public void showRegulation(Activity activity) {
        RegulationManager.getInstance().showRegulation(activity);
    }

    public void showRegulationLegacy(Activity activity) {
        RegulationManager.getInstance().showRegulation(activity);
    }
}
