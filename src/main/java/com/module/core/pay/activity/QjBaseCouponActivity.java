/*
 * Abstract pay screen that loads a commodity with its price tiers and coupon, shows them in a list
 * with a countdown, and places a coupon order through the chosen pay channel. initView reads the
 * source extra, registers for bus events and runs the setup chain, which ends in requestData. The
 * query result goes through onOptionCommodity, which picks the chosen tier into mPriceBean and
 * builds mList before the adapter receives it. A payment runs clickPay, a channel handler,
 * optionPay, the order callback and the channel helper; the outcome comes back as a QjPayEvent
 * with request code 4, handled in onOsPayEvent. Subclasses supply the commodity type, the no-ad
 * and forwarding switch, and the success action.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.adapter.QjNineteenAdapter;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBinding;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AgreementState;
import unnamed.ActivityLauncher;
import unnamed.CommodityCallback;
import unnamed.CountDownTimer2;
import unnamed.CouponCallbacks;
import unnamed.GlobalConfig;
import unnamed.ImmersiveHelper;
import unnamed.PayApi;
import unnamed.PayChannelManager;
import unnamed.PayHelper;
import unnamed.PayResultCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TimeUtil;
import unnamed.ToastUtils;
import unnamed.ToastUtils3;
import unnamed.ViewAnimator;

public abstract class QjBaseCouponActivity extends BaseBusinessActivity<QjActivityPayNineteenLayoutBinding> implements View.OnClickListener, CouponCallbacks {

    public ComponentActivity mActivity;
    /**
     * Key under which initView reads the source from the intent extras.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String mSourceFrom = "";
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;
    public List<CommItemBean> mList = null;
    public QjNineteenAdapter mAdapter = null;
    /**
     * Channel tag passed to payWithCoupon. Each channel handler overwrites it before the login
     * check, so a payment resumed after login still uses the channel last chosen.
     */
    private String mPayType = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Scroll distance over which the title background fades fully in; text colors and status bar
     * mode switch at half of it, 150.
     */
    private int height = 300;
    /**
     * Running sum of the dy values from onScrolled.
     */
    private int overallXScroll = 0;

    /**
     * Gift name of the current payment, set by clickPay and sent with the order and with the pay
     * extra bean.
     */
    public String mGiftName = null;

    /**
     * Handles the order-creation result by passing the server's msg to a channel helper with
     * request code 4, the same code onOsPayEvent filters on.
     */
    private PayResultCallback mOrderCallback = new PayResultCallback() {

        @Override
        public void onPayResult(QjPayResultBean bean) {
            if (bean == null) {
                return;
            }

            // 如果是优惠券失效, 则重新获取商品列表
            if (bean.isCouponInvalid()) {
                ToastUtils.showLongCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // requestData refetches the commodity, so mPriceBean is picked again from the new
                // price list before the user pays again.
                requestData();
                return;
            }
            // Any result not marked as Alipay goes to the WeChat helper.
            if (bean.isAlipay()) {
                PayHelper.startAlipayPay(mActivity, bean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String tradeNo) {
                    }
                }, 0x4);
            }
            else {
                PayHelper.payWechatOrder(mActivity, bean.msg, new PayHelper.PayCallback() {
                    @Override
                    public void onTradeNo(String tradeNo) {
                    }
                }, 0x4);
            }
        }
    };

    /**
     * 点击事件的统计
     */
    private void clickStatistic(String pageNum) {
        onClickStatistic(pageNum);
    }

    /**
     * Time in milliseconds at which the countdown reaches zero; seeded in initPay and replaced by
     * updateTime once a commodity arrives.
     */
    public long startTime = 0;
    /**
     * Each tick redraws from startTime and the wall clock, so the shown value does not depend on
     * how evenly ticks arrive.
     */
    private CountDownTimer2.Callback mCountDownCallback = new CountDownTimer2.Callback() {
        @Override
        public void onTick(long remainMillis) {
            countDown();
        }

        @Override
        public void onComplete(String phoneNum) {
        }
    };

    private CountDownTimer2 mTimerHelper;

    /**
     * Example: startTime 90,500 ms ahead of now gives time 90500, passed on as 90 seconds; a zero
     * or negative remainder puts fixed text into all three fields.
     */
    private void countDown() {
        long curTime = System.currentTimeMillis();
        long time = startTime - curTime;
        if (time > 0) {
            EndTimeBean timeBean = TimeUtil.splitDuration(time/1000);
            binding.paycouponEndtimeMinute.setText(timeBean.minutes);
            binding.paycouponEndtimeSecond.setText(timeBean.second);
            binding.paycouponEndtimeMillisecond.setText(timeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the coupon of the last price tier that has one, or null if none. It reads
     * mCommodityBean.commodityPriceList, so it is only reached after onOptionCommodity has stored
     * the commodity.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean couponBean = null;
        for (QjPriceBean bean : mCommodityBean.commodityPriceList) {
            if (bean.coupon != null) {
                couponBean = bean.coupon;
            }
        }
        return couponBean;
    }

    /**
     * Title, list and pay views are set up before requestData because the query callback fills
     * mAdapter.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initPay();
        initListener();
        requestData();
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
            }
        });
    }

    private void initPay() {
        mTimerHelper = new CountDownTimer2("");
        // Default deadline, used until a commodity coupon supplies its own end time.
        startTime = System.currentTimeMillis() + GlobalConfig.getAcdtMillis();

        // With WeChat pay off its row is hidden and Alipay is preselected; otherwise WeChat is the
        // default. clickPay reads this selected state.
        if (!PayChannelManager.getInstance().isWechatPayEnabled()) {
            binding.paycouponWechatRlyt.setVisibility(View.GONE);
            binding.paycouponAlipayRlyt.setSelected(true);
        }
        else {
            binding.paycouponWechatRlyt.setSelected(true);
        }

        if (!PayChannelManager.getInstance().isAlipayPayEnabled()) {
            binding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }

        binding.paycouponWechatRlyt.setOnClickListener(this);
        binding.paycouponAlipayRlyt.setOnClickListener(this);
        binding.paycouponNowPay.setOnClickListener(this);

        ViewAnimator.Companion.clearAndPlayAnimation(binding.paycouponNowPay, this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new QjNineteenAdapter(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(2131100653)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(2131623969);

        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back arrow goes through toFinish so the exit statistic is recorded.
        binding.payNineteenCommontitle.setSpecialLeftFinish(()-> {
            toFinish();
        });
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * Example: after a total scroll of 120, below 150, the first color set and status bar mode
     * apply and alpha is 255 * 120 / 300 = 102; from 300 up alpha stays 255. A negative sum
     * returns with no change. mutate gives this drawable its own state so the alpha does not reach
     * other users of the same background.
     */
    private void setTitleLayoutAlpha(int dy) {
        overallXScroll += dy;
        if (overallXScroll < 0) {
            return;
        }
        if (overallXScroll < height/2) {
            binding.payNineteenCommontitle.setLeftColor(2131100653)
                    .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTitleColor(2131100653);
            ImmersiveHelper.setStatusBarMode(this,false,true);
        } else {
            binding.payNineteenCommontitle
                    .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLeftColor(2131099755)
                    .setTitleColor(2131099755);
            ImmersiveHelper.setStatusBarMode(this,true,true);
        }
        int i = (int) (255 * (overallXScroll / (height * 1.0f)));
        if (overallXScroll < height) {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(i);
        } else {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }

    }

    /**
     * Prefers the coupon's end time; without one, restarts the default window from now.
     */
    private void updateTime() {
        QjCouponBean coupon = getCoupon();
        if (coupon != null && coupon.getEndTime() != null) {
            startTime = coupon.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + GlobalConfig.getAcdtMillis();
        }
    }

    /**
     * Dispatches to the handler of whichever channel row is selected; if neither row is selected
     * nothing happens.
     */
    public void clickPay(String giftName) {
        mGiftName = giftName;
        if (binding.paycouponWechatRlyt.isSelected()) {
            onClickWechat();
        } else if (binding.paycouponAlipayRlyt.isSelected()) {
            onClickAlipay();
        }
    }


    /**
     * Default hooks return nothing; subclasses override them to supply their own values.
     */
    @Override
    public String getCouponYywId() {
        return null;
    }

    @Override
    public int getCouponYywBackground() {
        return 0;
    }
    /**
     * 获取立即支付提示
     */
    public int getNowPayTipsId() {
        return 0;
    }

    @Override
    public void onClickCustomer(Context context) {
        // When offline a toast is shown and customer service is not opened.
        if (!TsNetworkUtils.isNetworkConnected(this)) {
            ToastUtils3.showCentered(getResources().getString(2131821212));
            return;
        }
        WeChatFactory.openCustomerServiceDefault(this, this);
    }

    @Override
    public void onClickRegulation(Context context) {
    }

    @Override
    public void onClickFeedback(Context context) {
        // Opens the complaint screen from the given context.
        ActivityLauncher.startComplaintActivity(context);
    }

    @Override
    public void onClickStatistic(String s) {
    }

    /**
     * 子类必须实现的方法
     * 商品类型
     */
    public abstract String getCommodityType();

    /**
     * Also decides whether the no-ad row is added to the list and whether pay events are forwarded
     * to QjUserService.
     */
    public abstract boolean isNineteenCoupon();

    /**
     * Called on the main thread 1000 ms after a successful pay event, with the tier held in
     * mPriceBean at that moment.
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771),0);
        ImmersiveHelper.setStatusBarMode(this,false,true);

        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }

        // Paired with unregister in onDestroy; this registration is what delivers onLoginEvent and
        // onOsPayEvent.
        EventBus.getDefault().register(this);
        // Set before initData because the pay callbacks and channel handlers use mActivity.
        mActivity = this;
        initData();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics tracker before it is handled here.
        Tracker.onClick(v);
        // The channel rows are mutually exclusive: selecting one clears the other.
        if (v.getId() == binding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(true);
            binding.paycouponAlipayRlyt.setSelected(false);
        } else if (v.getId() == binding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(false);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else if (v.getId() == binding.paycouponNowPay.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The pay button passes an empty gift name.
            clickPay("");
        }
    }

    @Override
    public void onClickAlipay() {
        if (!TsNetworkUtils.isNetworkConnected(mActivity)) {
            ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Without login the login screen opens with a source tag; onLoginEvent resumes optionPay
        // when a successful login reports the matching source.
        if (!QjUserCenter.getInstance().isLogin()) {
            ActivityLauncher.startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        optionPay();
    }

    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkConnected(mActivity)) {
            ToastUtils3.showCentered(mActivity.getResources().getString(2131821212));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!QjUserCenter.getInstance().isLogin()) {
            ActivityLauncher.startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        optionPay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and drops bus delivery once the screen is gone.
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 82 is the menu key and is consumed. 4 is the back key: only the first press, with repeat
        // count 0, finishes through toFinish; repeats and an already finishing activity fall to
        // default handling.
        if (keyCode == 82) {
            return true;
        }
        if (keyCode == 4) {
            if (keyEvent.getRepeatCount() == 0) {
                try {
                    if (!this.isFinishing()) {
                        toFinish();
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent loginEvent) {
        // Resets the shared flag on every login event, successful or not.
        AgreementState.shown = false;
        if (loginEvent.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
                optionPay();
            }
        }
    }

    /**
     * A null commodity shows a toast and keeps the previous state. The loop stops at the first
     * tier that is default (it gets marked selected) or already selected; e.g. tiers [A, B
     * default, C] pick B. With no such tier the first one is chosen, and an empty list leaves
     * mPriceBean as it was. The list is built as top, optional no-ad row, rights.
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtils3.showCentered(getResources().getString(2131821211));
            return;
        }
        mCommodityBean = commodityBean;
        List<QjPriceBean> priceList = commodityBean.commodityPriceList;
        if (priceList != null) {
            QjPriceBean price = null;
            for (QjPriceBean bean : priceList) {
                if (bean.isDefault == 1) {
                    bean.selected = true;
                    price = bean;
                }
                if (bean.selected) {
                    price = bean;
                    break;
                }
            }
            if (price == null && priceList.size() > 0) {
                mPriceBean = priceList.get(0);
                priceList.get(0).selected = true;
            } else if (price != null) {
                mPriceBean = price;
            }
        }

        mList = new ArrayList<>();

        QjCouponTopBean topBean = new QjCouponTopBean();
        topBean.priceList = commodityBean.commodityPriceList;
        topBean.countTime = GlobalConfig.getAcdtMillis();

        topBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(topBean);
        if (isNineteenCoupon()) {
            QjCouponNoadBean noadBean = new QjCouponNoadBean();
            mList.add(noadBean);
        }
        QjCouponRightsBean rightsBean = new QjCouponRightsBean();
        rightsBean.commodityDetail = commodityBean.commodityDetail;
        mList.add(rightsBean);

        // Runs after mCommodityBean is stored because getCoupon reads it.
        updateTime();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent osPayEvent) {
        // Only events with request code 4, the code this screen's pay calls use, are handled.
        if (osPayEvent.payRequestCode == 0x4) {
            QjUserService userService =
                    ServiceLocator.getInstance().getService(QjUserService.class);
            if (osPayEvent.flag) {
                // Success runs paySuccess after 1000 ms; failure only shows a toast.
                new Handler().postDelayed(()-> paySuccess(mPriceBean), 1000);
            } else {
                ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Forwarding happens on success and failure alike, with the coupon number, or null,
            // and the gift name in the extra bean.
            if (isNineteenCoupon()) {
                if (userService != null) {
                    QjPayExtraBean extraBean = new QjPayExtraBean();
                    QjCouponBean coupon = mPriceBean.coupon;
                    extraBean.setCouponNo(coupon == null ? null : coupon.getCouponNo());
                    extraBean.setGiftName(mGiftName);
                    userService.handlePayEvent( this, osPayEvent, mPriceBean, extraBean);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on pause and restarted in onResume, so the countdown only ticks while the screen
        // is in front.
        if (null != mTimerHelper) {
            mTimerHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mTimerHelper) {
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }

    public void optionPay() {
        if (mPriceBean != null) {
            // Does nothing until a price tier has been chosen. Sends the tier ids, the channel
            // tag, the coupon number or null and the gift name; the result arrives in
            // mOrderCallback.
            PayApi.payWithCoupon(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, "", 1, mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), mGiftName);
        }
    }

    public void requestData() {
        // Queries the commodity of the subclass type. onOptionCommodity must run first so that
        // replace receives the newly built mList.
        PayApi.queryCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodity(QjCommodityBean qjCommodityBean) {
                onOptionCommodity(qjCommodityBean);
                mAdapter.replace(mList);
            }
        });
    }

    public void toFinish() {
        // Records the exit statistic before finishing; the back arrow and the back key both come
        // here.
        clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }
}
