/*
 * Drives the top coupon card on a payment screen: a three-column price grid, a countdown to the
 * coupon deadline, a banner ad slot, and two mutually exclusive payment-method rows that decide
 * which payment callback the pay button fires. bindData replaces the price list, derives the
 * deadline into startTime, shows or hides the payment rows from PayChannelManager, and wires every
 * click to this holder. A CountDownTimer2 tick calls countDown, which recomputes the remaining
 * time from startTime. The timer starts on window attach and lifecycle resume, and is cancelled on
 * detach, pause and destroy. User actions go out through CouponCallbacks, which also supplies the
 * ad position and banner background.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.video.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ViewAnimator;
import unnamed.AdManager;
import unnamed.PayChannelManager;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.CouponCallbacks;
import unnamed.CountDownTimer2;
import unnamed.TimeUtil;
import unnamed.DensityUtil;
import unnamed.StringDecoder;
import unnamed.PriceItemCallbackDefaults;
import unnamed.PriceItemCallback;
import unnamed.ClickThrottle;

/**
 * description ：  置顶优惠券 旧版
 */
public class QjCouponTopItemHolderOld extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {

    private QjItemPayCouponTopLayoutOldBinding mBinding;
    private Lifecycle mLifecycle;
    private Activity mActivity;
    private CouponCallbacks mCallback;
    /**
     * Created once in the constructor and reused across binds; it only paces the refresh, while
     * the deadline itself lives in startTime.
     */
    private CountDownTimer2 mTimerHelper;
    private QjConponPriceItemAdapter mPriceAdapter;
    /**
     * Holds the bound item's list reference, or a fresh empty list when that is null, so getCoupon
     * and the adapter read the item's own data.
     */
    private List<QjPriceBean> mList = new ArrayList<>();
    /**
     * An absolute deadline in epoch milliseconds rather than a start moment; countDown subtracts
     * the current time from it.
     */
    public long startTime = 0;

    public QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding binding, CouponCallbacks callback, Lifecycle lifecycle, Activity activity) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;
        // Registering here lets ON_RESUME, ON_PAUSE and ON_DESTROY drive the timer even before the
        // first bind; onDestroy removes the registration.
        this.mLifecycle.addObserver(this);
        mTimerHelper = new CountDownTimer2("");
    }

    private boolean checkTel(String tel) {
        // The pattern is compiled on every call, and matches() requires the whole string to fit,
        // not just a substring.
        Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher m = p.matcher(tel);
        return m.matches();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarting on attach lets a recycled card resume its countdown as soon as it is back on
        // screen.
        mTimerHelper.start(100000, 10, mCountDownCallback);
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
        // Cancelling on detach stops an off-screen card from rewriting its views on every tick.
        mTimerHelper.cancel();
    }

    private void clickStatistic(String key) {
        if (mCallback != null) {
            mCallback.onClickStatistic(key);
        }
    }

    @Override
    public void bindData(QjCouponTopBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item returns early and leaves the previous views as they were.
        if (item == null) {
            return;
        }

        if (mCallback != null) {
            int yywBackgroud = mCallback.getCouponYywBackground();
            // Zero means no custom background, so the layout's own background stays.
            if (yywBackgroud != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(yywBackgroud);
            }
        }
        loadYyw();

        // mList must be replaced before getCoupon and initRecyclerView, because both read it.
        mList = item.priceList;

        if (mList == null) {
            mList = new ArrayList<>();
        }

        QjCouponBean couponBean = getCoupon();
        // A coupon end time wins and is used as an absolute timestamp. Example: with no end time
        // and countTime 900000, the deadline is now plus 900000 ms, fifteen minutes after the
        // bind.
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + item.countTime;
        }

        initRecyclerView();
        // WeChat is preselected when enabled. Otherwise its row is hidden and Alipay is
        // preselected. The Alipay row is then hidden separately when that channel is off.
        if (!PayChannelManager.getInstance().isWechatPayEnabled()) {
            mBinding.paycouponWechatRlyt.setVisibility(View.GONE);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else {
            mBinding.paycouponWechatRlyt.setSelected(true);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            mBinding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }
        mBinding.paycouponWechatRlyt.setOnClickListener(this);
        mBinding.paycouponAlipayRlyt.setOnClickListener(this);
        mBinding.paycouponNowPay.setOnClickListener(this);
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);

        ViewAnimator.Companion companion = ViewAnimator.Companion;
        companion.clearAndPlayAnimation(mBinding.paycouponNowPay, mContext);
    }

    /**
     * Only onTick does work, and each tick reads the wall clock afresh, so late or skipped ticks
     * do not make the shown time drift.
     */
    private CountDownTimer2.Callback mCountDownCallback = new CountDownTimer2.Callback() {
        @Override
        public void onComplete(String tag) {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }
    };

    private void countDown() {
        // Example: 125500 ms left becomes 125 whole seconds for TimeUtil.toEndTime; integer
        // division drops the extra 500 ms before formatting.
        long time = startTime - System.currentTimeMillis();
        if (time > 0) {
            EndTimeBean timeBean = TimeUtil.toEndTime(time / 1000);
            mBinding.paycouponEndtimeMinute.setText(timeBean.minutes);
            mBinding.paycouponEndtimeSecond.setText(timeBean.second);
            mBinding.paycouponEndtimeMillisecond.setText(timeBean.millisecond);
        } else {
            mBinding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClick(View view) {
        // Tracker is notified before the throttle check, so rapid repeat clicks still reach it
        // even when this handler ignores them.
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) {
            return;
        }

        int id = view.getId();
        // 收起键盘
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);

        if (id == mBinding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The selected flags on the two rows are the only record of the chosen payment method;
            // the pay branch reads them back.
            mBinding.paycouponWechatRlyt.setSelected(true);
            mBinding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == mBinding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            mBinding.paycouponWechatRlyt.setSelected(false);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else if (id == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }
        } else if (id == mBinding.paycouponCustomer.getId()) {// 客服
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (id == mBinding.paycouponFeedback.getId()) {//意见反馈
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                mCallback.onClickFeedback(mContext);
            }
        } else if (id == mBinding.paycouponNowPay.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                // If neither row is selected, no payment callback fires, although the statistic
                // has already been sent.
                if (mBinding.paycouponWechatRlyt.isSelected()) {
                    mCallback.onClickWechat();
                } else if (mBinding.paycouponAlipayRlyt.isSelected()) {
                    mCallback.onClickAlipay();
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Paired with onPause, so no ticks run while the activity is paused and the display
        // catches up on return.
        if (mTimerHelper != null) {
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Removing the observer keeps the lifecycle from holding on to this holder after destroy;
        // a failure there is only printed.
        mTimerHelper.cancel();
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //======================== ui ===============================

    private void initRecyclerView() {
        // The span count of 3 must match the span count passed to QjGridSpaceItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.paycouponRecyclerview.setLayoutManager(layoutManager);
        //取消滚动效果
        mBinding.paycouponRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // dp values become pixels for the current screen: at density 2, the 4 dp and 5 dp gaps
        // become 8 px and 10 px.
        int hSpace = DensityUtil.dp2px(getContext(), 4);
        int vSpace = DensityUtil.dp2px(getContext(), 5);
        mBinding.paycouponRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, vSpace, hSpace));
        mPriceAdapter = new QjConponPriceItemAdapter(mList);
        // Price taps are ignored here, and commodity taps fall through to the shared default
        // handler.
        mPriceAdapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceClick(QjPriceBean bean) {
            }

            @Override
            public void onCommodityClick(QjCommodityBean bean) {
                PriceItemCallbackDefaults.onCommodityClick(this, bean);
            }
        });
        mBinding.paycouponRecyclerview.setAdapter(mPriceAdapter);
    }

    /**
     * 获得优惠券
     */
    private QjCouponBean getCoupon() {
        // Scans the whole list and overwrites on each hit, so the last price carrying a coupon
        // wins. It returns null for an empty list or when no price has a coupon.
        QjCouponBean coupon = null;
        for (QjPriceBean tradePriceBean : mList) {
            if (tradePriceBean.coupon != null) {
                coupon = tradePriceBean.coupon;
            }
        }

        return coupon;
    }

    private void loadYyw() {
        if (mCallback == null) {
            return;
        }
        // The ad position comes from the callback. Only a successful load that returns a view
        // changes the UI; after an error, the background set in bindData stays visible.
        String id = mCallback.getCouponYywId();
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(mActivity)
                .setAdPosition(id);
        // The other listener methods either do nothing or hand off to AdListenerDefaults, so
        // clicks, exposures and closes have no effect on this card.
        AdManager.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String targetType, String
                    targetUrl, String bannerName) {
                AdListenerDefaults.onStartActivity(this, adCommModel, targetType, targetUrl, bannerName);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> info) {
                // A result without a view is ignored, which keeps the current banner content.
                if (info == null || info.getAdView() == null) {
                    return;
                }
                //加载到banner
                mBinding.paycouponTopBanner.removeAllViews();
                // Clearing the container before adding stops repeated binds from stacking banners.
                mBinding.paycouponTopBanner.addView(info.getAdView());
            }

            @Override
            public void onAdError(OsAdCommModel<?> commModel, int code, String msg) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> commModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> commModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> commModel) {
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(Context context, EditText txtSearchKey) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
    }
}
