/*
 * Implements a pay page on top of QjBaseCouponActivity; its overrides supply the commodity type,
 * coupon ids, two resource ids and the nineteen-coupon flag. requestData queries the commodity,
 * attaches the first retained coupon to mPriceBean when the commodity is not bought, and then
 * refreshes the adapter. onResume reports a page show, refreshes config and reloads data once the
 * ad request completes, whatever the outcome. UpdateAdEvent reloads only while isResume is true,
 * but OsNoAdEvent always reloads. toFinish tries once to show a retention dialog before the page
 * closes.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdDialogController;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.KeyValueStore2;
import unnamed.PayApi;
import unnamed.RegulationManager;
import unnamed.RightsManager;
import unnamed.StringDecoder;

/**
 * 支付页
 */
@Route(path = "/paynineteen/user")
public class QjPay19Activity extends QjBaseCouponActivity {

    /**
     * Set true in onResume and false in onPause; updateAd uses it to skip reloads while the page
     * is in the background.
     */
    public boolean isResume;
    public static String KEY_PAY_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void initView() {
        super.initView();
        // The default is 0, so the first show stores 1.
        int showCount = KeyValueStore2.getInstance().getInt(KEY_PAY_PAGE_ACTIVITY, 0);
        KeyValueStore2.getInstance().putInt(KEY_PAY_PAGE_ACTIVITY, ++showCount);
    }

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getNowPayTipsId() {
        return 2131624576;
    }

    @Override
    public int getCouponYywBackground() {
        return 2131624567;
    }

    @Override
    public boolean isNineteenCoupon() {
        return true;
    }

    @Override
    public void requestData() {
        PayApi.queryCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean data) {
                // A null result leaves the list and adapter untouched.
                if (data == null) {
                    return;
                }
                // Any isBuy other than 1 counts as not bought, which triggers a rights lookup
                // before the list is refreshed.
                if (data.isBuy != 1) {
                    // 未开通，需要查询权益券信息
                    RightsManager.refreshRightsSimplified(retainOtCouponBeans -> applyCommodityCoupons(data, retainOtCouponBeans));
                } else {
                    // 已开通
                    onOptionCommodity(data);
                    mAdapter.replace(mList);
                }
            }

            // mPriceBean is checked after onOptionCommodity has run. A null price bean or an empty
            // list leaves the coupon unchanged, and only element 0 is used, cast from the raw
            // List.
            private void applyCommodityCoupons(QjCommodityBean data, List retainOtCouponBeans) {
                onOptionCommodity(data);
                if (retainOtCouponBeans != null && !retainOtCouponBeans.isEmpty()) {
                    if (mPriceBean != null) {
                        mPriceBean.coupon = (QjCouponBean) retainOtCouponBeans.get(0);
                    }
                }
                mAdapter.replace(mList);
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean priceBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 页面展示
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);
        // 刷新配置
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errCode) {

            }
        });

        // Both callbacks call requestData, so commodity data loads even if the ad request fails.
        AdConfigManager.getInstance().requestAd(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMsg) {
                requestData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            requestData();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        // Unlike updateAd, this reloads without checking isResume.
        requestData();
    }

    @Override
    public void onClickStatistic(String statisticsRemark) {
        super.onClickStatistic(statisticsRemark);
        QjUserPayStatisticHelper.nineteenPageClick(statisticsRemark, mSourceFrom);
    }

    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        // 法规
        RegulationManager.getInstance().showRegulation(this);
    }

    /**
     * Set only after the dialog has actually shown, so the next close goes straight to
     * super.toFinish.
     */
    public boolean hasShowRetainDialog = false;

    @Override
    public void toFinish() {
        if (mCommodityBean != null) {
            // The retention dialog is tried only when a commodity is loaded, it is not bought, and
            // the dialog has not been shown yet.
            if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
                // 关闭页面时，挽留弹框
                boolean isShow = AdDialogController.getInstance().tryShowAd(mActivity, new AdDialogController.CouponCallback() {
                    @Override
                    public void onAdClosed() {
                        Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Closing the dialog keeps the page open and reloads its data.
                        requestData();
                    }

                    @Override
                    public void onAdError() {
                        // Calls super directly, so the page finishes without repeating the
                        // retention check.
                        QjPay19Activity.super.toFinish();
                    }

                    @Override
                    public void onCouponsLoaded(@NonNull List<String> coupons) {
                        RightsManager.queryRightsByFirstKey(b -> {

                        }, coupons);
                    }

                    @Override
                    public void onGiftSelected(String giftId) {
                        // Choosing a gift in the dialog starts a payment for that gift id.
                        clickPay(giftId);
                    }
                });
                // If tryShowAd reports that nothing was shown, execution falls through and the
                // page finishes normally.
                if (isShow) {
                    hasShowRetainDialog = true;
                    return;
                }
            }
        }
        super.toFinish();
    }
}
