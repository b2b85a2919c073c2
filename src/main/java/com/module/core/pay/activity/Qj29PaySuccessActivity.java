/*
 * Shows the payment-success page. After setting up the title and buttons it reads an optional
 * QjPayExtraBean from the intent, may open a PaySuccessAdPopup, and loads an ad from
 * OsAdLibService into adContainer at a position chosen by whether the bean has a gift name.
 * Clicking the ad can start a customer-service chat using a value taken from the ad's yywList. The
 * two buttons lead to the order list or the main screen, and each onResume reports an exposure and
 * refreshes config and ad config.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivity29PaySuccessBinding;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.main.WeatherMainService;
import com.service.user.bean.QjPayExtraBean;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.HeaderParser;
import unnamed.ImmersiveHelper;
import unnamed.Logger2;
import unnamed.PaySuccessAdPopup;
import unnamed.PatternValidator;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

@Route(path = "/29PaySuccess/user")
public class Qj29PaySuccessActivity extends BaseBusinessActivity<QjActivity29PaySuccessBinding> implements View.OnClickListener {

    private void initData() {
        initTitle();
        initListener();
    }

    private void initListener() {
        binding.vToOrder.setOnClickListener(this);
        binding.vToMain.setOnClickListener(this);
    }

    private void initTitle() {
        binding.vTitle.setTitleColor(2131100569)
                .setBgColor(2131099755)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        // The back arrow is hidden, so this right-hand text reports a click and then closes the
        // page.
        binding.vTitle.getRightLayout().setOnClickListener(view -> {
            Tracker.onClick(view);
            //支付按钮统计
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            finish();

        });
    }


    /**
     * The ad service is looked up and used without a null check, and the request carries only this
     * activity and the given position.
     */
    private void loadYyw(String pAdPosition) {
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(this);
        params.setAdPosition(pAdPosition);
        service.loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> pAdDataModel) {
                //请求成功
                if (null != pAdDataModel) {
                    if (null != pAdDataModel.getAdView()) {
                        // Clearing the container first means a second successful load replaces the
                        // earlier view rather than adding to it.
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(pAdDataModel.getAdView());
                    }
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> pAdDataModel) {
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> pAdDataModel) {
                //点击事件
                if (!TextUtils.isEmpty(HeaderParser.Companion.getFirstValue(pAdDataModel.getYywList(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    // The chat starts only when the first value found under the decoded key in
                    // yywList is not empty, and only then is the click reported.
                    WeChatFactory.startCustomerServiceChat(Qj29PaySuccessActivity.this, HeaderParser.Companion.getFirstValue(pAdDataModel.getYywList(),
                            StringDecoder.decode(new byte[]{}, new byte[]{})), Qj29PaySuccessActivity.this);
                    QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> pAdDataModel) {
                //关闭弹窗
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> pAdDataModel, int code, @Nullable String pMsg) {
                //请求失败
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + pMsg);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel pAdDataModel) {
                // This and the callbacks below forward to AdListenerDefaults and pass the listener
                // itself as the first argument.
                AdListenerDefaults.onAdAnimShowNext(this, pAdDataModel);
            }

            @Override
            public void onAdNext(OsAdCommModel pAdDataModel) {
                AdListenerDefaults.onAdNext(this, pAdDataModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel pAdDataModel) {
                AdListenerDefaults.onAdVideoComplete(this, pAdDataModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel pAdDataModel) {
                AdListenerDefaults.onImageLoadEnd(this, pAdDataModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel pAdDataModel, String pUrl, String pTitle, String pExtra) {
                AdListenerDefaults.onStartActivity(this, pAdDataModel, pUrl, pTitle, pExtra);
            }

        });
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        ImmersiveHelper.applyImmersive(this,true, true);
        // initData runs before the bundle is read, because here the extra bean is a local variable
        // that only the popup and ad code below use.
        initData();

        Bundle bundle = getIntent().getExtras();
        QjPayExtraBean mPayExtraBean = null;

        if (bundle != null) {
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // When the flag is on, the popup appears if there is no bean, or if the bean's phone
        // number fails PatternValidator.isValidInput.
        if (AppConfig.isOpenOs29pEnabled()) {

            if (null != mPayExtraBean) {
                if (!PatternValidator.isValidInput(mPayExtraBean.getPhoneNumber())) {
                    PaySuccessAdPopup paySuccessAdPopup = new PaySuccessAdPopup(this);
                    paySuccessAdPopup.showDialog();
                }
            } else {
                PaySuccessAdPopup paySuccessAdPopup = new PaySuccessAdPopup(this);
                paySuccessAdPopup.showDialog();
            }
        }


        // The ad position depends on whether the bean has a non-empty gift name. A missing bean
        // counts as having no gift name.
        if (null != mPayExtraBean && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int viewId = view.getId();
        if (ClickGuard.isRapidClick()) return;

        if (viewId == binding.vToOrder.getId()) {

            Intent mIntent = new Intent(this, QjOrderListActivity.class);
            startActivity(mIntent);
            // The success page closes after opening the order list. In the other branch, which
            // goes to the main screen, it stays open.
            finish();
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == binding.vToMain.getId()) {
            WeatherMainService service = ServiceLocator.getInstance().getService(WeatherMainService.class);
            // Without a WeatherMainService nothing is started, but the click is still reported.
            if (null != service) {
                Intent mIntent = service.getMainIntent(this);
                startActivity(mIntent);
            }
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen counts as another exposure.
        QjUserPayStatisticHelper.huafeiPaidSuccessShow();
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdConfigManager.getInstance().requestAd(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String pMsg) {
                // Inside the anonymous class, this refers to the AdConfigCallback, which is passed
                // on together with the failure code and message.
                AdInitCallbacks.notifyFailed(this, code, pMsg);
            }
        });

    }

}
