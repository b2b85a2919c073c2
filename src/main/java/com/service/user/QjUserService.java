/*
 * Declares the user-account, page-navigation and payment operations so callers can reach them
 * through this interface alone. Most methods take a Context or ComponentActivity and return
 * nothing. Three hand back a value: a PayOrderHandle, a coupon View or a token String. Because it
 * extends ARouter's IProvider, an implementation also receives IProvider's init(Context) call.
 */
package com.service.user;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import unnamed.FinishCallback;
import unnamed.UserStateCallback;
import unnamed.VerificationCallback;
import unnamed.PayOrderHandle;
import unnamed.PayResultCallback;
import unnamed.LoginEventCallback;
import unnamed.SuccessCallback;
import unnamed.RightsListCallback;
import unnamed.LoginCallback;
import unnamed.PayViewCallback;

public interface QjUserService extends IProvider {
    void setLoginStatusVisible(Context context, boolean loginStatus);

    void openLoginPage(Context context, boolean showIM, String shopId);

    void openSettingsPage(Context context);

    void openProtocolPage(Context context, String url);

    void openPrivacyPolicy(Context context);

    void registerLoginCallback(SuccessCallback callback);

    void openMessageDetail(Context context, String messageId);

    /**
     * The first parameter is the Context, whatever its name.
     */
    void openWebPage(Context uri, String topTitle, String url);

    void openVipPage(Context context);


    void registerUserListener(UserStateCallback callback);

    void openOrderList(Context context);

    void openTabPage(Context context, int tabIndex);

    void openAddressPage(Context context);

    /**
     * Returns a PayOrderHandle instead of opening a page, and takes a PayViewCallback, the same
     * callback type createCouponView takes.
     */
    PayOrderHandle createPayOrderView(String shopId, ComponentActivity activity, String from, PayViewCallback factory);

    /**
     * Pairs with unregisterPayCallback, the only removal method this interface declares.
     */
    void registerPayCallback(RightsListCallback callback);

    void unregisterPayCallback(RightsListCallback callback);

    /**
     * Only the QjPriceBean argument is marked non-null; the shop id and the QjPayExtraBean may be
     * null.
     */
    void payForCommodity(ComponentActivity activity, @Nullable String shopId,
                         @NonNull QjPriceBean payExtraBean,
                         @Nullable QjPayExtraBean payExtraBean1,
                         int buyNum,
                         PayResultCallback payResultCallback);

    void requestPayment(ComponentActivity activity, VerificationCallback payCallback);

    /**
     * Returns a View instead of opening a page, so the caller has to attach it to a layout for it
     * to show.
     */
    View createCouponView(ComponentActivity activity, String from, PayViewCallback factory, int flag);

    /**
     * Both the commodity type and the message may be null.
     */
    void openCouponDialog(ComponentActivity activity, @Nullable String commodityType, @Nullable String msg, int type);

    void registerRefreshListener(LoginCallback callback);


    void openCommodityDetail(Context context, QjCommodityBean commodityBean);

    String getUserToken(Context context);

    void refreshUserInfo(ComponentActivity activity);

    void handlePayEvent(ComponentActivity activity, QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean);

    void openRechargePage(Context context);

    /**
     * The activity and listener must be non-null, while the shop id and count carry no
     * annotations.
     */
    void showRewardDialog(@NonNull ComponentActivity context, @NonNull LoginEventCallback dialogListener, String mapShopId, int mapCount);

    void showBuyDialog(FragmentActivity activity);

    /**
     * LifecycleOwner is written fully qualified here but is the same type imported for
     * observeUserData.
     */
    void observeLoginState(Context context, androidx.lifecycle.LifecycleOwner owner);

    void observeUserData(Context context, String key, LifecycleOwner owner);

    void openShareDialog(Context context, String url);

    /**
     * Takes the same non-null activity and LoginEventCallback as showRewardDialog.
     */
    void showRedeemDialog(@NonNull ComponentActivity context, @NonNull LoginEventCallback dialogListener, String from);

    void openHelpCenter(Context context);

    void openAccountCenter(ComponentActivity activity);

    void openWalletPage(Context context);

    void openPageForResult(Context context, int requestCode);

    void showPaymentDialog(ComponentActivity activity, String from, FinishCallback callback);

    void openPayPage(Context context, String source);
}
