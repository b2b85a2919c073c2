/*
 * Implements QjUserService as a service registered with ARouter, so other modules can reach user,
 * login and payment pages by path. Most methods either put extras in a Bundle and start an
 * activity, or pass the call on to WeChatFactory, RightsManager or PayHelper. Login gating runs
 * through one chain: showRedeemDialog calls requireLogin, which checks the token for a logged-in
 * user and then lets dispatchLogin either post a QjLoginEvent built from the stored token or fall
 * back to showRewardDialog and the login activity. Several page openers check QjUserCenter's token
 * first and send an empty token to the login page through openShareDialog. The only instance state
 * is dialogCache, which keeps one CustomPayDialog per key across calls.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.OsAdConfigService;
import com.comm.common_res.event.OsNoAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay19ActivityOld;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.activity.QjPayPaidCardActivity;
import com.module.core.pay.widget.QjRankingPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationFirstDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.util.QjLoginEventObserver;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.DialogHelper;
import unnamed.FinishCallback;
import unnamed.PayHelper;
import unnamed.UserStateCallback;
import unnamed.CustomPayDialog;
import unnamed.VerificationCallback;
import unnamed.PayOrderHandle;
import unnamed.LocalStorage;
import unnamed.AppGlobals;
import unnamed.ServiceLocator;
import unnamed.PaySuccessAdPopup;
import unnamed.Logger2;
import unnamed.RightsManager;
import unnamed.LoginManager;
import unnamed.PayResultCallback;
import unnamed.LoginEventCallback;
import unnamed.SuccessCallback;
import unnamed.BuyDialogHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.GlobalConfig;
import unnamed.AdInitCallbacks;
import unnamed.RightsListCallback;
import unnamed.LoginCallback;
import unnamed.AdConfigCallback;
import unnamed.PayViewCallback;
import unnamed.PreferenceStore2;

/**
 * No method of this class removes entries from dialogCache, so a later createPayOrderView call
 * with the same key reuses the dialog built on the first call, including that call's activity and
 * priceInfo.
 */
@Route(path = "/user/service")
public class QjUserServiceImpl implements QjUserService {

    // 缓存的dialog
    public Map<String, CustomPayDialog> dialogCache = new HashMap<>();


    public QjUserServiceImpl() {
    }



    /**
     * Nothing is set up here, because every method reads from singletons or from its own
     * arguments.
     */
    @Override
    public void init(Context context) {
    }


    /**
     * Payment starts only from inside the login callback, so a user who is logged out, or whose
     * token check fails, goes through the login page before PayHelper.startPay can run.
     */
    @Override
    public void payForCommodity(ComponentActivity activity, @Nullable String userId, @NonNull QjPriceBean bean, @Nullable QjPayExtraBean extraBean, int payType, PayResultCallback payCallback) {
        // A null bean ends the call before login or payment starts; @NonNull is only an annotation
        // and does not stop a null from arriving.
        if (bean == null) {
            return;
        }
        // 登录完成后发起支付
        showRedeemDialog(activity, new LoginEventCallback() {
            @Override
            public void onLoginEvent(QjLoginEvent event) {
                // Uses the outer userId, bean and payType captured by the anonymous class, not
                // values carried by the login event.
                PayHelper.startPay(activity, userId, bean, payType);
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showPaymentDialog(ComponentActivity activity, String userId, FinishCallback payCallback) {
        new PaySuccessAdPopup(activity).show(userId, payCallback);
    }

    /**
     * Starts QjPay9Activity with no extras.
     */
    @Override
    public void openAddressPage(Context context) {
        Intent i = new Intent(context, QjPay9Activity.class);
        context.startActivity(i);
    }

    /**
     * The tab index travels as an int extra under a decoded key, so the receiving activity must
     * read it under the same key.
     */
    @Override
    public void openTabPage(Context context, int tabShowIndex) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), tabShowIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openLoginPage(Context context, boolean canAutoLogin, String userId) {
        QjBindWechatActivity.startBindWeChatActivity(context, canAutoLogin, userId);
    }

    @Override
    public void registerRefreshListener(LoginCallback listener) {
        LoginManager.Companion.addRefreshListener(listener);
    }

    /**
     * When logged in, the callback goes to RightsManager.registerPayCallback, the same call
     * registerPayCallback makes without any check; when logged out nothing happens.
     */
    @Override
    public void unregisterPayCallback(RightsListCallback payCallback) {
        if (!QjUserCenter.getInstance().isLogin()) {
            return;
        }
        RightsManager.registerPayCallback(payCallback);
    }


    @Override
    public void registerPayCallback(RightsListCallback refreshListener) {
        RightsManager.registerPayCallback(refreshListener);
    }

    /**
     * Starts QjPayPaidCardActivity with the visible flag as a boolean extra.
     */
    @Override
    public void setLoginStatusVisible(Context context, boolean visible) {
        Intent intent = new Intent(context, QjPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), visible);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Qj29PayEndEvent is posted before either result page opens, whatever the outcome, so
     * subscribers learn that the flow has ended even when payment failed.
     */
    @Override
    public void handlePayEvent(ComponentActivity activity, QjPayEvent event, QjPriceBean bean, QjPayExtraBean extraBean) {
        EventBus.getDefault().post(new Qj29PayEndEvent());
        // flag selects the result page, and both pages get the same two parcelable extras.
        if (event.flag) {
            Intent intent = new Intent(activity, Qj29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // After success, the ad config is requested again, and OsNoAdEvent is posted when that
            // request succeeds.
            refreshUserInfo(activity);
            // The locator may return null, and in that case the follow-up step is skipped; if it
            // returns this class, openPrivacyPolicy opens the bind page only for visitor users.
            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            if (service != null) {
                service.openPrivacyPolicy(activity);
            }
        } else {
            Intent intent = new Intent(activity, Qj29PayFailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * isLogin holds the result of the token check: true delivers the login event at once, and
     * false sends the user to the login page with the same callback.
     */
    private void dispatchLogin(LoginEventCallback callback, String userId, ComponentActivity activity, int payType, boolean isLogin) {
        if (isLogin) {
            postLoginEvent(callback, userId);
        } else {
            showRewardDialog(activity, callback, userId, payType);
        }
    }


    /**
     * 返回登录信息给调用者
     */
    public final void postLoginEvent(@NonNull LoginEventCallback callback, String userId) {
        // The callback is invoked directly on the caller's thread; a missing stored token is
        // passed on as an empty string, not null.
        String token = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        callback.onLoginEvent(new QjLoginEvent(token, "", userId, true, false));
    }

    /**
     * dialogCache is keyed by the callback string. Example: the first call with key "A" builds and
     * stores a dialog, and a second call with "A" only calls refresh() on it and returns it,
     * ignoring that call's activity, priceInfo and layoutCallback. A null key is also allowed
     * because HashMap accepts null keys.
     */
    @Override
    public PayOrderHandle createPayOrderView(String callback, ComponentActivity activity, String priceInfo, PayViewCallback layoutCallback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + callback);
        CustomPayDialog customPayDialog = dialogCache.get(callback);
        if (customPayDialog == null) {
            customPayDialog = new CustomPayDialog(activity, priceInfo, layoutCallback);
            dialogCache.put(callback, customPayDialog);
        } else {
            customPayDialog.refresh();
        }
        return customPayDialog;
    }

    /**
     * Builds a new QjRankingPayView on every call; unlike createPayOrderView, nothing is cached.
     */
    @Override
    public View createCouponView(ComponentActivity activity, String callback, PayViewCallback listener, int style) {
        return new QjRankingPayView(activity, callback, listener, style);
    }

    /**
     * The observer is created before startLoginActivity so it is in place before the login page
     * can report a result; no reference to it is kept in this class.
     */
    @Override
    public void showRewardDialog(@NonNull ComponentActivity activity, @NonNull LoginEventCallback callback, String userId, int payType) {
        new QjLoginEventObserver(activity, callback, userId);
        startLoginActivity(activity, userId, payType);
    }

    @Override
    public void observeUserData(Context context, String token, LifecycleOwner lifecycleOwner) {
        WeChatFactory.startCustomerServiceChat(context, token, lifecycleOwner);
    }

    /**
     * The page type picks the activity: 0 opens QjPay19ActivityOld, and 1 or any other value (for
     * example 2 or -1) opens QjPay19Activity. messageId goes in as a string extra in every case.
     */
    @Override
    public void openMessageDetail(Context context, String messageId) {
        int type = GlobalConfig.getPayPageType();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), messageId);
        Intent msgDetailIntent;
        if (type == 0) {
            msgDetailIntent = new Intent(context, QjPay19ActivityOld.class);
        } else if (type == 1) {
            msgDetailIntent = new Intent(context, QjPay19Activity.class);
        } else {
            msgDetailIntent = new Intent(context, QjPay19Activity.class);
        }
        msgDetailIntent.putExtras(bundle);
        context.startActivity(msgDetailIntent);
    }

    /**
     * Used by getUserToken to decide the branch when the WeChat switch is on.
     */
    public boolean isWeChatInstalled(Context context) {
        return WeChatFactory.isWxAppInstalled(context);
    }

    /**
     * TextUtils.isEmpty treats a null token as empty, so a user with no token is sent to the login
     * page with payType 0, not to QjOrderListActivity.
     */
    @Override
    public void openVipPage(Context context) {
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openShareDialog(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent vipIntent = new Intent(context, QjOrderListActivity.class);
            context.startActivity(vipIntent);
        }
    }

    /**
     * Same token gate as openVipPage, but the target is QjAccountsActivity.
     */
    @Override
    public void openOrderList(Context context) {
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openShareDialog(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent orderIntent = new Intent(context, QjAccountsActivity.class);
            context.startActivity(orderIntent);
        }
    }

    @Override
    public void openHelpCenter(Context context) {
        Intent helpIntent = new Intent(context, QjFeedbackActivity.class);
        context.startActivity(helpIntent);
    }

    /**
     * Does nothing for non-visitor users; visitors get the bind page with auto-login enabled, the
     * current page id and the given requestCode.
     */
    @Override
    public void openPageForResult(Context context, int requestCode) {
        if (QjUserCenter.getInstance().isVisitor()) {
            QjBindWechatActivity.startBindWeChatActivity(context, true, QjPageId.getInstance().getPageId(), requestCode);
        }
    }

    @Override
    public void registerLoginCallback(SuccessCallback listener) {
        RightsManager.registerLoginCallback(listener);
    }

    /**
     * Passes requestCode 0, so this only has an effect for visitor users.
     */
    @Override
    public void openPrivacyPolicy(Context context) {
        openPageForResult(context, 0);
    }

    /**
     * The result is always one of four decoded constants and never the stored value itself: a
     * stored value equal to the first constant leads to the WeChat-switch branch, where the switch
     * must be on and WeChat installed for the first result; any other stored value leads to the
     * default-switch branch. context is used only for the install check.
     */
    @Override
    public String getUserToken(Context context) {
        // 根据本地保存的值和配置开关选择返回值
        String token = PreferenceStore2.getInstance().getString(LocalStorage.PREF_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String wxToken;
        if (TextUtils.equals(token, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (GlobalConfig.isWeChatSwitchOn() && isWeChatInstalled(context)) {
                wxToken = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                wxToken = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (GlobalConfig.isDefaultSwitchOn()) {
                wxToken = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                wxToken = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return wxToken;
    }

    /**
     * equals is called on the decoded constant, so a null userId does not throw; any userId that
     * matches neither constant starts no payment. tradeNo takes the position that payForCommodity
     * fills with userId.
     */
    @Override
    public void openCouponDialog(ComponentActivity activity, @Nullable String userId, @Nullable String tradeNo, int type) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(userId)) {
            PayHelper.startPay(activity, tradeNo, null, type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(userId)) {
            PayHelper.startAlternatePay(activity, tradeNo, null, type);
        }
    }

    /**
     * Same token gate as openVipPage, leading to QjCouponActivity.
     */
    @Override
    public void openWalletPage(Context context) {
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            openShareDialog(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent orderIntent = new Intent(context, QjCouponActivity.class);
            context.startActivity(orderIntent);
        }
    }

    /**
     * Returns right after the login redirect so that QjPayActivity is never started without a
     * token.
     */
    @Override
    public void openPayPage(Context context, String source) {
        if (TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            openShareDialog(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = new Intent(context, QjPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens the same activity as openTabPage, but passes the commodity as a parcelable extra
     * instead of a tab index.
     */
    @Override
    public void openCommodityDetail(Context context, QjCommodityBean bean) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openSettingsPage(Context context) {
        DialogHelper.openSettings(context);
    }

    /**
     * If no OsAdConfigService is registered, nothing is requested and OsNoAdEvent is not posted.
     * On failure, the callback passes itself to AdInitCallbacks.onFailed.
     */
    @Override
    public void refreshUserInfo(ComponentActivity context) {
        OsAdConfigService adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        if (adConfigService != null) {
            adConfigService.requestAdConfig(context, "", new AdConfigCallback() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new OsNoAdEvent());
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    AdInitCallbacks.onFailed(this, errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * The verification result comes back only through the callback passed to the dialog.
     */
    @Override
    public void requestPayment(ComponentActivity activity, VerificationCallback callback) {
        QjSafetyVerificationFirstDialog d = new QjSafetyVerificationFirstDialog(activity, callback);
        d.show();
    }

    /**
     * Passes null as the second argument to BuyDialogHelper.show.
     */
    @Override
    public void showBuyDialog(FragmentActivity act) {
        BuyDialogHelper.show(act, null);
    }

    /**
     * Starts no activity here: it attaches the context to AppGlobals and then obtains the WeChat
     * API, discarding the return value.
     */
    @Override
    public void openRechargePage(Context context) {
        AppGlobals.attach(context);
        WeChatFactory.getWxApi(context);
    }

    /**
     * When offline, a centered toast is shown with the string resource looked up from the
     * activity, and customer service is not started.
     */
    @Override
    public void openAccountCenter(ComponentActivity activity) {
        if (!TsNetworkUtils.isNetworkConnected(activity)) {
            ToastUtils3.showCentered(activity.getResources().getString(2131821212));
            return;
        }
        WeChatFactory.startCustomerService(activity, activity);
    }

    @Override
    public void observeLoginState(Context context, LifecycleOwner lifecycleOwner) {
        WeChatFactory.openCustomerServiceDefault(context, lifecycleOwner);
    }

    /**
     * Always uses payType 0, so login pages opened from the token gates carry no pay type.
     */
    @Override
    public void openShareDialog(Context context, String userId) {
        startLoginActivity(context, userId, 0);
    }

    /**
     * Fixes payType to 0 for the login page that requireLogin may open.
     */
    @Override
    public void showRedeemDialog(@NonNull ComponentActivity activity, @NonNull LoginEventCallback callback, String userId) {
        requireLogin(activity, callback, userId, 0);
    }

    /**
     * When offline, onCheckToken(false) is delivered at once without calling RightsManager, and a
     * null callback is then simply skipped; when online, the callback is handed to
     * RightsManager.checkToken.
     */
    @Override
    public void registerUserListener(UserStateCallback runnable) {
        if (TsNetworkUtils.isNetworkConnected(AppGlobals.appContext)) {
            RightsManager.checkToken(runnable);
        } else if (runnable != null) {
            runnable.onCheckToken(false);
        }
    }

    /**
     * Passes an empty name, so both protocol and web pages end in WeChatFactory.launchMiniProgram.
     */
    @Override
    public void openProtocolPage(Context context, String url) {
        openWebPage(context, "", url);
    }

    @Override
    public void openWebPage(Context context, String likeSoftName, String adUrl) {
        WeChatFactory.launchMiniProgram(context, likeSoftName, adUrl);
    }

    /**
     * Example: a logged-in user who is offline gets onCheckToken(false) from registerUserListener,
     * so dispatchLogin still ends on the login page; a logged-out user skips the token check
     * entirely.
     */
    public void requireLogin(@NonNull ComponentActivity activity, @NonNull LoginEventCallback callback, String userId, int payType) {
        // 已登录时先校验token，校验结果交给dispatchLogin决定回调登录事件还是拉起登录
        if (QjUserCenter.getInstance().isLogin()) {
            registerUserListener(new UserStateCallback() {
                @Override
                public void onCheckToken(boolean success) {
                    dispatchLogin(callback, userId, activity, payType, success);
                }
            });
        } else {
            showRewardDialog(activity, callback, userId, payType);

        }
    }

    /**
     * userId and payType are passed as extras, and the sign-in page view is recorded under the
     * current page id after the activity has been started.
     */
    public void startLoginActivity(Context context, String userId, int payType) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // 记录页面展示
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }
}
