/*
 * Binds the top section of a coupon payment screen: a banner that holds a background and an ad
 * view, three link buttons, and an animation on the pay button. The constructor registers the
 * holder with the given Lifecycle, and the ON_DESTROY handler removes it. bindData asks the
 * CouponCallback for the banner background and the ad position id, then requests the ad through
 * AdManager with the given Activity; a returned view replaces the banner's children. Clicks are
 * throttled, close the keyboard for the phone field, record a statistic action and go to the
 * matching callback method.
 */
package com.module.core.pay.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener2;
import unnamed.AdManager;
import unnamed.ClickThrottle;
import unnamed.CouponCallback;
import unnamed.StringDecoder;
import unnamed.ViewAnimator;

/**
 * 顶部
 */
public class QjCouponTopItemHolder extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {
    private List<QjPriceBean> mList = new ArrayList<>();
    private QjItemPayCouponTopLayoutBinding mBinding;
    /**
     * Must be non-null at construction, since addObserver is called on it directly.
     */
    private Lifecycle mLifecycle;
    private QjConponPriceItemAdapter mPriceAdapter;
    /**
     * May be null; every use checks it, so without it no background, ad, statistics or link
     * routing happens.
     */
    private CouponCallback mCallback;
    /**
     * Passed to the ad request as the hosting activity.
     */
    private Activity mActivity;

    public QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding binding, CouponCallback callback, Lifecycle lifecycle, Activity activity) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
        mLifecycle = lifecycle;
        mActivity = activity;
        // Registering here pairs with removal in onDestroy when the lifecycle ends.
        mLifecycle.addObserver(this);

    }

    //统计埋点
    private void clickStatistic(String action) {
        if (mCallback != null) {
            mCallback.onClickStatistic(action);
        }
    }
    @Override
    public void bindData(QjCouponTopBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        // 设置banner图背景
        if (mCallback != null) {
            // A resource id of 0 means no background is set, and the banner keeps its current one.
            int bg = mCallback.getCouponYywBackground();
            if (bg != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(bg);
            }
        }

        // 加载运营位
        loadYyw();

        // Each of the three links is routed through onClick below.
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);

        //立即支付按钮动画
        ViewAnimator.Companion.clearAndPlayAnimation(mBinding.paycouponNowPay, mContext);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Throttled clicks return after the tracker has already recorded them.
        if (ClickThrottle.isThrottled()) {
            return;
        }

        int vid = v.getId();
        // The keyboard is hidden for every click that is not throttled, before the id is matched.
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);

        // Each branch first records a statistic action from a decoded string, then calls the
        // callback with the context.
        if (vid == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{},new byte[]{}));
            // 用户规约
            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }
        } else if (vid == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 客服
            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (vid == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{},new byte[]{}));
            //反馈
            if(mCallback!=null){
                mCallback.onClickFeedback(mContext);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(Context context, EditText editText) {
        // The service name comes from a decoded string and the result is cast to
        // InputMethodManager; flags 0 puts no restriction on hiding the keyboard for the field's
        // window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Errors during removal are only logged, so teardown continues.
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }


    /**
     * 加载运营位
     */
    private void loadYyw() {

        // Called on every bind, so each rebind sends a new ad request; without a callback nothing
        // is requested.
        if (mCallback == null) {
            return;
        }

        // The position id from the callback is passed as is to the request.
        String adId = mCallback.getCouponYywId();

        final OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(mActivity)
                .setAdPosition(adId);
        // The anonymous listener keeps a reference to this holder, so a result that arrives after
        // a rebind still updates the current banner.
        AdManager.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                if (ad != null) {
                    if (ad.getAdView() != null) {
                        // Earlier children are removed first so the banner holds only the newest
                        // ad view; a null ad or null view leaves it unchanged.
                        mBinding.paycouponTopBanner.removeAllViews();
                        mBinding.paycouponTopBanner.addView(ad.getAdView());
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
            }

        });
    }


}
