/*
 * Activity for the nineteen group of the pay page, built on QjBaseCouponActivityOld. Its hooks
 * supply the commodity type, coupon id and resources, and its clicks and page shows go to the
 * nineteen-page statistics helpers. Each onResume marks the page as resumed and requests
 * configuration and ad configuration. Once the ad configuration call reports success or failure,
 * requestData reloads the commodity. When that commodity is not yet bought, rights are refreshed
 * first and the first returned coupon is attached to mPriceBean before the adapter is refreshed.
 * Leaving may first show a retain ad, at most once per instance, and a successful payment shows a
 * price dialog that finishes the activity.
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

import unnamed.AdCallbackDefaults;
import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdDialogController;
import unnamed.ActivityLauncher;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PayApi;
import unnamed.PriceDialogUtil;
import unnamed.PayChannelManager;
import unnamed.RightsManager;
import unnamed.StringDecoder;

/**
 * function：支付页19元分组
 */
@Route(path = "/paynineteen_old/user")
public class QjPay19ActivityOld extends QjBaseCouponActivityOld {
    /**
     * Set once the retain ad is actually shown, so toFinish offers it at most once per instance;
     * later exits go straight to the base finish.
     */
    public boolean hasShowRetainDialog = false;
    /**
     * True between onResume and onPause; updateAd reads it so ad-update events reload data only
     * while the page is in the foreground.
     */
    public boolean isResume;

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isNineteenCoupon() {
        // Returns true, marking this page as the nineteen coupon variant; QjPay9Activity returns
        // false here.
        return true;
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCouponYywBackground() {
        return 2131624568;
    }

    @Override
    public void onClickRegulation(Context view) {
        super.onClickRegulation(view);
        // The base handler runs first, then the legacy regulation display is shown for this
        // activity.
        PayChannelManager.getInstance().showRegulationLegacy(QjPay19ActivityOld.this);
    }

    @Override
    public void onClickStatistic(String name) {
        super.onClickStatistic(name);
        // Unlike the nine-page helper, this click statistic also carries mSourceFrom, the value
        // recording where the page was opened from.
        QjUserPayStatisticHelper.nineteenPageClick(name, mSourceFrom);
    }

    @Override
    public int getNowPayTipsId() {
        return 2131624576;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);

        ConfigManager2.getInstance().requestConfig(QjPay19ActivityOld.this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int failCode) {

            }
        });

        // Both outcomes call requestData, so the commodity still loads when ad configuration
        // fails.
        AdConfigManager.getInstance().loadAdConfig(QjPay19ActivityOld.this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int failCode, @Nullable String failMessage) {
                requestData();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void requestData() {
        PayApi.queryCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean bean) {
                if (bean == null) {
                    return;
                }

                // For isBuy values other than 1, onOptionCommodity and the adapter refresh both
                // run inside the rights callback, so the adapter shows the coupon set just before
                // it; a bought commodity is applied and shown directly.
                if (bean.isBuy != 1) {
                    RightsManager.refreshRightsSimplified(list -> {
                        onOptionCommodity(bean);
                        // Only the first list element is used, cast to QjCouponBean; a null or
                        // empty list, or a null mPriceBean, leaves the coupon unchanged.
                        if (list != null && !list.isEmpty() && mPriceBean != null) {
                            mPriceBean.coupon = (QjCouponBean) list.get(0);
                        }
                        mAdapter.replace(mList);
                    });
                } else {
                    onOptionCommodity(bean);
                    mAdapter.replace(mList);
                }
            }

        });


    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // While paused the event is ignored; onNoAdEvent below reloads whether or not the page is
        // resumed.
        if (isResume) {
            requestData();
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }


    @Override
    public void toFinish() {
        // The retain ad is tried only when a commodity is loaded, the ad has not been shown yet
        // and isBuy is not 1; every other case finishes through the base class at once.
        if (mCommodityBean != null) {
            if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
                // tryShowAd reports whether the ad is shown: true sets the flag and keeps the
                // activity open, false finishes immediately.
                if (AdDialogController.getInstance().tryShowAd(mActivity, new AdDialogController.CouponCallback() {
                    @Override
                    public void onCouponsLoaded(@NonNull List<String> coupons) {
                        RightsManager.queryRightsByFirstKey(retained -> {
                        }, coupons);

                    }

                    @Override
                    public void onAdError() {
                        // The qualified super call is required because a plain super inside the
                        // anonymous callback would refer to the callback's own parent, not this
                        // activity's base class.
                        QjPay19ActivityOld.super.toFinish();
                    }

                    @Override
                    public void onAdClosed() {
                        Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Closing the ad keeps the user on the page and reloads the commodity
                        // data.
                        requestData();
                    }

                    @Override
                    public void onAdMessage(String message) {
                        AdCallbackDefaults.onAdMessage(this, message);
                    }
                })) {
                    hasShowRetainDialog = true;
                } else {
                    super.toFinish();
                }
            } else {
                super.toFinish();
            }
        } else {
            super.toFinish();
        }

    }


    @Override
    public void paySuccess(QjPriceBean priceBean) {
        // Both dialog buttons finish the activity; next first launches through ActivityLauncher
        // with argument 1.
        PriceDialogUtil.showPriceDialog(this,
                new PriceDialogUtil.PriceDialogs.PriceDialogCallback() {
                    @Override
                    public void close() {
                        finish();
                    }

                    @Override
                    public void next() {
                        ActivityLauncher.launch(mActivity, 1);
                        finish();
                    }
                }, priceBean);
    }
}
