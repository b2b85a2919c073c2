/*
 * Activity for the nine group of the pay page, built on QjBaseCouponActivity, with
 * isNineteenCoupon false and its own commodity type, coupon id and resources. Clicks and page
 * shows go to the nine-page statistics helpers without a source value. onResume requests
 * configuration and ad configuration on every resume, and only an ad configuration failure is
 * acted on. A successful payment shows the variant price dialog, and both of its buttons finish
 * the activity.
 */
package com.module.core.pay.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.service.user.bean.QjPriceBean;

import unnamed.ActivityLauncher;
import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PriceDialogUtil;
import unnamed.PayChannelManager;
import unnamed.StringDecoder;

/**
 * function：支付页  9元分组   页面执行
 */
@Route(path = "/paynine/user")
public class QjPay9Activity extends QjBaseCouponActivity {
    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isNineteenCoupon() {
        return false;
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCouponYywBackground() {
        return 2131624566;
    }

    @Override
    public void onClickRegulation(Context view) {
        super.onClickRegulation(view);
        // Calls showRegulation, where the old nineteen page calls showRegulationLegacy.
        PayChannelManager.getInstance().showRegulation(QjPay9Activity.this);
    }

    @Override
    public void onClickStatistic(String name) {
        super.onClickStatistic(name);
        QjUserPayStatisticHelper.ninePageClick(name);
    }

    @Override
    public int getNowPayTipsId() {
        return 2131624575;
    }

    @Override
    public void onResume() {
        super.onResume();
        QjUserPayStatisticHelper.ninePageShow();

        ConfigManager2.getInstance().requestConfig(QjPay9Activity.this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {


            }

            @Override
            public void onConfigFailed(int failCode) {

            }
        });

        AdConfigManager.getInstance().loadAdConfig(QjPay9Activity.this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {


            }

            @Override
            public void onFailed(int failCode, String failMeagege) {
                // The failure code and message are forwarded unchanged to AdInitCallbacks together
                // with this callback; success needs no follow-up here.
                AdInitCallbacks.notifyFailed(this, failCode, failMeagege);
            }
        });

    }


    @Override
    public void paySuccess(QjPriceBean priceBean) {
        PriceDialogUtil.showPriceDialogVariant(this,
                new PriceDialogUtil.PriceDialogs.PriceDialogCallback() {
                    @Override
                    public void close() {
                        finish();
                    }

                    @Override
                    public void next() {
                        // The launch uses mActivity as its context and runs before finish, so the
                        // new screen is started while this activity still exists.
                        ActivityLauncher.launch(mActivity, 1);
                        finish();
                    }
                }, priceBean);
    }
}
