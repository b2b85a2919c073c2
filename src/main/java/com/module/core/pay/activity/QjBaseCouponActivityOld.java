/*
 * Abstract base screen that loads a commodity's price options, shows them in a list and pays for
 * the chosen price, optionally with a coupon. initView reads the launch source, registers for
 * EventBus and calls initData, which sets up the title, the RecyclerView and the scroll listener,
 * then calls requestData. The commodity callback runs onOptionCommodity to pick mPriceBean and
 * rebuild mList, then hands mList to the adapter. The Alipay and WeChat clicks store mPayType and
 * call optionPay, first sending logged-out users to login; a matching QjLoginEvent resumes the
 * payment. mOrderCallback opens the payment SDK with request code 4, and onOsPayEvent accepts only
 * that code before subclasses get paySuccess.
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
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.adapter.QjNineteenAdapterOld;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.R;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBinding;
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

import unnamed.ActivityLauncher;
import unnamed.AgreementState;
import unnamed.CommodityCallback;
import unnamed.CouponCallbacks;
import unnamed.GlobalConfig;
import unnamed.ImmersiveHelper;
import unnamed.PayApi;
import unnamed.PayHelper;
import unnamed.PayResultCallback;
import unnamed.ServiceManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.ToastUtils3;

public abstract class QjBaseCouponActivityOld extends BaseBusinessActivity<QjActivityPayNineteenLayoutOldBinding> implements View.OnClickListener, CouponCallbacks {
    /**
     * Extras key that initView uses to read mSourceFrom from the launch Intent.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity mActivity;
    /**
     * Stays "" when there is no Intent or no extras; otherwise holds whatever Bundle.getString
     * returns for SOURCE_FROM, which is null if the key is absent.
     */
    public String mSourceFrom = "";

    /**
     * Price option picked in onOptionCommodity; optionPay and onOsPayEvent both read it.
     */
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;
    /**
     * Rows built by onOptionCommodity and passed to mAdapter.replace in requestData.
     */
    public List<CommItemBean> mList = null;
    public QjNineteenAdapterOld mAdapter = null;

    //当前支付类型
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scroll distance in pixels over which the title background fades in; half of it (150) is
     * where the title colours switch.
     */
    private int height = 300;
    /**
     * Running sum of every vertical dy reported by the RecyclerView, despite its name.
     */
    private int overallXScroll = 0;

    /**
     * Value passed to PayApi.queryCommodity to choose which commodity is loaded.
     */
    public abstract String getCommodityType();

    /**
     * Default CouponCallbacks value: no id unless a subclass overrides it.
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
     * When true, onOptionCommodity adds a QjCouponNoadBean row and onOsPayEvent forwards the
     * result to QjUserService.
     */
    public abstract boolean isNineteenCoupon();

    /**
     * Order matters: mAdapter must exist before requestData, because its callback calls
     * mAdapter.replace.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initListener();
        requestData();
    }

    /**
     * 标题栏监听
     */
    private void initListener() {
        // Every scroll delta goes to setTitleLayoutAlpha, which keeps the running total.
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

    /**
     * 设置推荐列表
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(linearLayoutManager);

        // The activity is registered as the adapter's item callback, so the adapter can call this
        // class's CouponCallbacks methods.
        mAdapter = new QjNineteenAdapterOld(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(2131100653)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.ic_pay_back);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The title's back arrow goes through toFinish, the same path as the hardware back key, so
        // both record the same statistic.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> toFinish());
        // A tap on the right text reaches onClick, which only reports the click to Tracker.
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * Used by both the title arrow and the back key. onClickStatistic does nothing in this class
     * unless a subclass overrides it.
     */
    public void toFinish() {
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * 设置标题栏背景渐变
     *
     * @param dy
     */
    private void setTitleLayoutAlpha(int dy) {
        // Example: three scrolls with dy 100 each give 300, and a later dy of -50 brings it to
        // 250.
        overallXScroll = overallXScroll + dy;//滚动距离

        // A negative total leaves the title exactly as it was.
        if (overallXScroll < 0) {
            return;
        }

        //标题颜色渐变
        if (overallXScroll < height / 2) {
            // Below 150 px the title uses the initial light colour and the status bar is set back
            // to its initial mode.
            binding.payNineteenCommontitle.setLeftColor(2131100653)
                    .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTitleColor(2131100653);
            ImmersiveHelper.setStatusBarMode(this, false, true);
        } else {
            // At 150 px or more the title turns dark grey and the status bar mode flag becomes
            // true, so the text stays readable on the opaque background.
            binding.payNineteenCommontitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLeftColor(R.color.color_3A3A3A).setTitleColor(R.color.color_3A3A3A);
            ImmersiveHelper.setStatusBarMode(this, true, true);
        }

        // Example: 150 / 300.0 × 255 = 127.5, truncated to 127, so the background is half opaque.
        int alpha = (int) ((overallXScroll / (height * 1.0F)) * 255);//设置透明度渐变

        if (overallXScroll < height) {
            // mutate() lets the alpha change apply to this view's own drawable instead of a
            // drawable state shared with other views.
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
        } else {
            // From 300 px on, the alpha is fixed at 255 rather than computed, which would give
            // values above 255.
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);//不要搞成全透明了
        }
    }

    @Override
    public void initView() {
        // The status bar is made fully transparent so the faded title shows beneath it from the
        // start.
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        ImmersiveHelper.setStatusBarMode(this, false, true);

        // The source is read before initData, so later login requests already have it.
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }

        //注册EventBus的观察者
        EventBus.getDefault().register(this);

        // Context used by the payment handlers and by PayHelper in mOrderCallback.
        mActivity = this;

        initData();
    }

    /**
     * The menu key is swallowed. The first back press (repeat count 0) goes through toFinish.
     * Held-key repeats, a screen that is already finishing, or an exception all fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽menu
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        //点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickFeedback(Context context) {
        ActivityLauncher.startComplaintActivity(context);
    }

    /**
     * Empty hooks: rule and statistic clicks do nothing here unless a subclass overrides them.
     */
    @Override
    public void onClickRegulation(Context context) {

    }

    @Override
    public void onClickStatistic(String s) {

    }

    @Override
    public void onClickCustomer(Context context) {
        //在线客服
        if (!TsNetworkUtils.isNetworkAvailable(QjBaseCouponActivityOld.this)) {
            ToastUtils3.showCentered(getResources().getString(R.string.txt_net_work_error));
            return;
        }
        WeChatFactory.openCustomerServiceDefault(QjBaseCouponActivityOld.this, this);
    }

    @Override
    public void onClickAlipay() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils3.showCentered(mActivity.getResources().getString(R.string.txt_net_work_error));
            return;
        }

        // mPayType is stored before the login check, so the optionPay call triggered later by
        // onLoginEvent uses this payment channel.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Logged-out users go to login tagged with a source string; onLoginEvent continues the
        // payment only when the event carries the same source.
        if (!QjUserCenter.getInstance().isLogin()) {
            //未登陆状态
            ActivityLauncher.startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        optionPay();
    }

    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils3.showCentered(mActivity.getResources().getString(R.string.txt_net_work_error));
            return;
        }

        // Same flow as onClickAlipay, but it stores a different payment type.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            //未登陆状态
            ActivityLauncher.startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        optionPay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // The agreement flag is cleared on every login event. Payment resumes only for a
        // successful login whose fromSource matches the source sent by the pay clicks.
        AgreementState.agreed = false;
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only request code 4 is handled, the code that mOrderCallback passes to PayHelper; events
        // from other payment flows are ignored.
        if (event.payRequestCode != 4) {
            return;
        }
        QjUserService service = ServiceManager.getInstance().getService(QjUserService.class);

        if (event.flag) {
            // A successful payment calls paySuccess after 1000 ms on a Handler; a failed one shows
            // a toast instead.
            new Handler().postDelayed(() -> {
                paySuccess(mPriceBean);//刷新支付状态
            }, 1000L);
        } else {
            ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The result is reported to the user service, with the coupon number when the selected
        // price has a coupon.
        if (isNineteenCoupon() && service != null) {
            QjPayExtraBean extraBean = new QjPayExtraBean();
            QjCouponBean couponInfo = mPriceBean.coupon;
            extraBean.setCouponNo(couponInfo == null ? null : couponInfo.getCouponNo());
            service.handlePayEvent(this, event, mPriceBean, extraBean);
        }
    }

    /**
     * Handles the order response from optionPay. A null result is ignored. An invalid coupon shows
     * a toast and reloads the commodity through requestData. Otherwise msg is passed to the Alipay
     * or WeChat SDK helper, depending on isAlipay, with request code 4.
     */
    private PayResultCallback mOrderCallback = new PayResultCallback() {
        @Override
        public void onPayResult(QjPayResultBean resultBean) {
            if (resultBean == null)
                return;
            if (resultBean.isCouponInvalid()) {
                ToastUtils.showLongCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else {
                if (resultBean.isAlipay()) {
                    PayHelper.startAlipayPay(mActivity, resultBean.msg, new PayHelper.PayCallback() {
                        @Override
                        public void onTradeNo(String tradeNo) {

                        }
                    }, 4);

                } else {
                    PayHelper.payWechatOrder(mActivity, resultBean.msg, new PayHelper.PayCallback() {
                        @Override
                        public void onTradeNo(String tradeNo) {

                        }
                    }, 4);
                }
            }

        }
    };

    //去做支付啊
    public void optionPay() {
        // Does nothing until onOptionCommodity has selected a price. The coupon number is sent
        // only when that price carries a coupon; the remaining literal arguments are passed as
        // shown.
        if (mPriceBean != null) {
            String couponNo = mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo();
            PayApi.payWithCoupon(mPayType,
                    mPriceBean.id,
                    mPriceBean.commodityInfoId,
                    "",
                    1,
                    mOrderCallback,
                    couponNo, "");//添加优惠券id(可选)
        }
    }

    //立即支付后的逻辑
    public abstract void paySuccess(QjPriceBean priceBean);

    /**
     * Default value; subclasses may override it.
     */
    public int getNowPayTipsId() {
        return 0;
    }

    public void onOptionCommodity(QjCommodityBean commodityBean) {
        // A null commodity only shows a toast. mList and mPriceBean keep their previous values,
        // and requestData still hands that old list to the adapter.
        if (commodityBean == null) {
            ToastUtils3.showCentered(getResources().getString(R.string.txt_commodity_error));
            return;
        }

        mCommodityBean = commodityBean;
        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans != null) {
            boolean exist = false;
            // The first item that is either default (isDefault 1, which marks it selected) or
            // already selected wins, and the loop stops there. Example: [A plain, B default, C
            // selected] selects B.
            for (QjPriceBean priceBean : priceBeans) {
                if (priceBean.isDefault == 1) {
                    priceBean.selected = true;
                }
                if (priceBean.selected) {
                    exist = true;
                    mPriceBean = priceBean;
                    break;
                }
            }
            // If no item qualifies, the first one is selected. An empty or null price list leaves
            // mPriceBean unchanged.
            if (!exist && priceBeans.size() > 0) {
                mPriceBean = priceBeans.get(0);
                mPriceBean.selected = true;
            }
        }
        //item1
        mList = new ArrayList<>();//清空之后再add
        // The top row gets the full price list, a countdown from GlobalConfig and the saving tips
        // of the selected price, or null tips when nothing is selected.
        QjCouponTopBean topBean = new QjCouponTopBean();
        topBean.priceList = commodityBean.commodityPriceList;
        topBean.countTime = GlobalConfig.getAcdtMillis();
        topBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(topBean);

        // Row order is top, then the no-ad row (nineteen variant only), then rights.
        if (isNineteenCoupon()) {
            QjCouponNoadBean bottomBean = new QjCouponNoadBean();
            mList.add(bottomBean);
        }

        QjCouponRightsBean rightsBean = new QjCouponRightsBean();
        rightsBean.commodityDetail = commodityBean.commodityDetail;
        mList.add(rightsBean);
    }

    /**
     * Runs at startup and again after an invalid coupon. Each load rebuilds mList and replaces the
     * adapter's data.
     */
    public void requestData() {
        PayApi.queryCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                onOptionCommodity(commodityBean);
                mAdapter.replace(mList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
    }
}
