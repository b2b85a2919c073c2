/*
 * Runs a phone-recharge pay center. The user types a phone number that is checked as they type,
 * picks a recharge price from a grid fed by the view model, and pays through one of two overlay
 * pay views. initView registers for EventBus events and calls initData. initData reads the page
 * mode and an optional ticket commodity from the intent, builds the views and observers, and
 * starts requestData. Fetching coupons leads to a commodity fetch, and its result fills the price
 * grid and the coupon panels. The same fetch runs again on resume, after a payment succeeds, and
 * on ad or login events.
 */
package com.module.core.pay.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.video.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjPayCenterAdapter;
import com.module.core.pay.adapter.QjTicketAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.QjPhonePayTicketPayView2;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBinding;
import com.module.core.vm.QjPayCenterModel;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigManager;
import unnamed.AdDialogController;
import unnamed.AdConfigCallback;
import unnamed.AdManager;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DensityUtil;
import unnamed.DialogHelper;
import unnamed.ImmersiveHelper;
import unnamed.LoginHelper;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.PriceDialogUtil;
import unnamed.PayViewCallback;
import unnamed.RetainCallback;
import unnamed.RetainHelper;
import unnamed.RetryHelper;
import unnamed.RegulationManager;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TicketItemListener;
import unnamed.TicketPayCallback;
import unnamed.ToastUtils;
import unnamed.ToastUtils3;
import unnamed.AppConfig;
import unnamed.ClickGuard;

/**
 * Screen reached through the router path; clicks on the title bar, phone field, feedback, rules
 * and coupon and pay buttons all go to onClick.
 */
@Route(path = "/usercenter/user")
public class QjPayCenterActivity extends BaseBusinessActivity<QjActivityPayCenterLayoutBinding> implements View.OnClickListener {

    /**
     * Created in initData; every LiveData observed in initObserverListener comes from this model.
     */
    private QjPayCenterModel mPayCenterModel;
    /**
     * Price grid adapter; it holds the current selection, the coupon list filled by the coupon
     * observer, and any appended ticket price.
     */
    private QjPayCenterAdapter adapter;

    /**
     * Read from the extras with a default of 1; when it is 2, a ticket price arriving from the
     * server opens the ticket pay view at once.
     */
    private int mPayPage = 1;//进入页面方式 1 充值 2 暂停

    /**
     * Ticket grid adapter; the tickets observer replaces its contents with the fetched list.
     */
    private QjTicketAdapter mTicketAdapter;
    private List<QjCommodityBean> mTicketList = new ArrayList<>();
    /**
     * The ticket commodity last accepted by whichever ticket observer matches
     * AppConfig.getAhfq2(); showPhonePayTicketView and the ticket click branch read its id, name
     * and type.
     */
    private QjCommodityBean mCommodityBeanTicket;

    private QjPhonePayPayView mPhonePayView; //支付视图
    private QjPhonePayTicketPayView2 mTicketPayView; //话费券支付视图

    /**
     * Becomes true only in updateUI; a failed check or an edit leaving between 1 and 12 characters
     * resets it, and the pay button refuses to proceed while it is false.
     */
    public boolean phoneNumberTag;

    /**
     * Sets up the status bar, the immersive mode and the enter transition, then registers for
     * events before initData so that no subscriber event is missed once data starts loading.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        //设置沉浸式状态栏，设置statusbar透明
        ImmersiveHelper.setImmersive(this, true, true);
        overridePendingTransition(com.module.core.user.R.anim.user_slide_in_from_bottom, com.module.core.user.R.anim.user_slide_in_from_bottom);
        // Needed for the @Subscriber methods below; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        // Scoped to this activity, so the same model instance survives configuration changes.
        mPayCenterModel = new ViewModelProvider(this).get(QjPayCenterModel.class);
        QjCommodityBean ticketBean = null;
        Intent intent = getIntent();
        if (null != intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing key leaves the page mode at 1 (the plain recharge mode).
                mPayPage = extras.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                // May stay null; showPhonePayTicketViewFromIntent ignores a null bean.
                ticketBean = extras.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // The order matters: the adapters and pay views must exist before the observers and
        // requestData can deliver results into them.
        initTitle();
        initRecyclerView();
        //话费券ui
        initTicketRecyclerView();
        initEdittext();
        initPayView();
        initListener();
        initObserverListener();
        requestData();
        //请求banner广告位
        AdDialogController.getInstance().showPageAd(this, binding.paycenterBanner);
        // Runs last because it needs mTicketPayView, which initPayView creates.
        showPhonePayTicketViewFromIntent(ticketBean);
    }

    private void initEdittext() {
        // Formatting with an empty argument gives the placeholder tip that is shown before any
        // number is entered.
        String tips = String.format(getResources().getString(com.module.core.user.R.string.qj_comm_phone_paycenter_tips), "");
        binding.paycenterPhoneTips.setText(tips);
        binding.paycenterPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counts any spaces, which optionEdittext strips before matching, so a
                // number typed with separators reaches 13 characters before it is checked.
                int length = s.length();
                if (length >= 13) {
                    optionEdittext(s.toString());
                } else if (0 == length) {
                    String tips = String.format(getResources().getString(com.module.core.user.R.string.qj_comm_phone_paycenter_tips), "");
                    binding.paycenterPhoneTips.setText(tips);
                    binding.paycenterPhoneTips.setSelected(false);
                } else {
                    // Any partial edit invalidates an earlier confirmed number until it is
                    // validated again.
                    phoneNumberTag = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initListener() {
        binding.paycenterPhoneEt.setOnClickListener(this);
        binding.paycenterFeedback.setOnClickListener(this);
        binding.paycenterRuleTips.setOnClickListener(this);

        binding.paycenterPhoneClyt.setOnClickListener(this);

        binding.btnCouponReceive.setOnClickListener(this);
        binding.btnEnablePay.setOnClickListener(this);
    }

    private void initObserverListener() {
        // Each commodity result rebuilds the price grid through onOptionCommodity; a null result
        // shows the failure toast there.
        mPayCenterModel.getCommodityData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean data) {
                QjPayCenterActivity.this.onOptionCommodity(data);
            }
        });

        // Only one of the two ticket streams is used, chosen by AppConfig.getAhfq2() being 1 or 2;
        // any other value ignores both. The field is stored first because onOptionCommodityTicket
        // reads mCommodityBeanTicket.
        mPayCenterModel.getCommodityTicketData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean data) {
                if (AppConfig.getAhfq2() == 1) {
                    QjPayCenterActivity.this.mCommodityBeanTicket = data;
                    QjPayCenterActivity.this.onOptionCommodityTicket(data);
                }
            }
        });

        mPayCenterModel.getCommodityTicket19Data().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean data) {
                if (AppConfig.getAhfq2() == 2) {
                    QjPayCenterActivity.this.mCommodityBeanTicket = data;
                    QjPayCenterActivity.this.onOptionCommodityTicket(data);
                }
            }
        });

        // Delivers either the server phone check or the null posted by optionEdittext when the
        // pattern fails; an empty or null value shows the error tip in its selected style and
        // clears the confirmed flag.
        mPayCenterModel.getCheckPhoneData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    updateUI(phone);
                } else {
                    binding.paycenterPhoneTips.setSelected(true);
                    binding.paycenterPhoneTips.setText(com.module.core.user.R.string.qj_comm_face_paycenter_tips);
                    phoneNumberTag = false;
                }
            }
        });

        // Coupons are loaded into the adapter before payCenter("") fetches commodities, so
        // showCoupon has coupons to work with when onOptionCommodity runs; a null list ends the
        // screen with a toast.
        mPayCenterModel.getCouponData().observe(this, qjPhoneCouponBeans -> {
            if (qjPhoneCouponBeans != null) {
                adapter.phoneCouponBean.clear();
                adapter.phoneCouponBean.addAll(qjPhoneCouponBeans);
                mPayCenterModel.payCenter("");
            } else {
                ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        });

        // A null ticket list is ignored, so the grid keeps its previous items.
        mPayCenterModel.getTicketsData().observe(this, qjCommodityBeans -> {
            if (qjCommodityBeans != null) {
                mTicketList = qjCommodityBeans;
                mTicketAdapter.replace(mTicketList);
            }

        });
    }

    /**
     * Builds both overlay pay views hidden and adds them to the root last, so they draw above the
     * page content when shown.
     */
    private void initPayView() {//支付界面
        mDialogHelper = new DialogHelper(this);

        mPhonePayView = new QjPhonePayPayView(this, new PayViewCallback() {
            @Override
            public void onClose() {
                mPhonePayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess() {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mPhonePayView == null) {
                    return;
                }
                requestData();
                mPhonePayView.setVisibility(View.INVISIBLE);
                mDialogHelper.showSuccessDialog(new DialogHelper.DialogListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
        });
        mPhonePayView.setVisibility(View.INVISIBLE);

        mTicketPayView = new QjPhonePayTicketPayView2(this, new TicketPayCallback() {
            @Override
            public void onClose() {
                mTicketPayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mTicketPayView == null) {
                    return;
                }
                requestData();
                mTicketPayView.setVisibility(View.INVISIBLE);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                    PriceDialogUtil.showPriceDialogVariant(QjPayCenterActivity.this, new PriceDialogUtil.PriceDialogs.PriceDialogCallback() {
                        @Override
                        public void close() {
                            requestData();
                        }

                        @Override
                        public void next() {
                            requestData();
                        }
                    }, priceBean);
                    QjUserService serviceProvider = ServiceLocator.getInstance().get(QjUserService.class);
                    if (serviceProvider != null) {
                        serviceProvider.openPrivacyPolicy(QjPayCenterActivity.this);
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                }
            }

            @Override
            public void onPayEvent(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
                mTicketPayView.setVisibility(View.INVISIBLE);
                QjCommodityBean commodityBean = mTicketPayView.getCommodityBeanTicket();
                if (commodityBean != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                    QjUserService serviceProvider = ServiceLocator.getInstance().get(QjUserService.class);
                    if (serviceProvider != null) {
                        serviceProvider.handlePayEvent(QjPayCenterActivity.this, event, priceBean, extraBean);
                    }
                }
            }
        });
        mTicketPayView.setVisibility(View.INVISIBLE);
        ((ViewGroup) binding.getRoot()).addView(mPhonePayView);
        ((ViewGroup) binding.getRoot()).addView(mTicketPayView);
    }

    private void initRecyclerView() {
        // Three-column grid with 7dp between columns and 6dp on top.
        RecyclerViewUtilKt.createGridLayoutManager(binding.paycenterPriceRecyclerview, 3, 1, false, true, true);
        binding.paycenterPriceRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int top = DensityUtil.dp2px(this, 6);
        int column = DensityUtil.dp2px(this, 7);
        binding.paycenterPriceRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, column, top));
        adapter = new QjPayCenterAdapter(this);
        binding.paycenterPriceRecyclerview.setAdapter(adapter);
    }

    private void initTicketRecyclerView() {
        RecyclerViewUtilKt.createGridLayoutManager(binding.paycenterTicketRecyclerview, 3, 1, false, true, true);
        binding.paycenterTicketRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int column = DensityUtil.dp2px(this, 2);
        // The ticket grid uses the same three columns with no column gap and 2dp on top.
        binding.paycenterTicketRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, 0, column));
        mTicketAdapter = new QjTicketAdapter(mTicketList);
        mTicketAdapter.setItemCallback(new TicketItemListener() {
            @Override
            public void onPriceClick(QjPriceBean bean) {
            }

            @Override
            public void onItemClick(QjCommodityBean bean) {
                // A nested conditional maps the three known subType keys to three statistic
                // labels; any other subType sends null.
                QjStatisticHelper.huafeiPageClick(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.subType)?StringDecoder.decode(new byte[]{}, new byte[]{}):(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.subType)?StringDecoder.decode(new byte[]{}, new byte[]{}):(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}),bean.subType)?StringDecoder.decode(new byte[]{}, new byte[]{}):null)));
                // Ticket taps use the same path as an intent-supplied ticket, so the sheet opens
                // with this item's matching price.
                showPhonePayTicketViewFromIntent(bean);
            }
        });
        binding.paycenterTicketRecyclerview.setAdapter(mTicketAdapter);
    }

    private void initTitle() {
        binding.paycenterCommontitle.setTitleColorRes(com.module.core.user.R.color.color_333333)
                .setBackgroundColorRes(com.module.core.user.R.color.white)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightTextColorRes(com.module.core.user.R.color.white)
                .setRightTextSize(12);
        binding.paycenterCommontitle.getBackImageView().setImageResource(com.module.core.user.R.mipmap.ic_kefu_lj);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);

        // Going back through the title bar offers the retain dialog instead of finishing at once.
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> {
            showRetainDialog();
        });
        binding.paycenterCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * matches() needs the whole string to fit the pattern, so extra characters fail the check.
     */
    private boolean checkTel(String str) {
        String telRegex = StringDecoder.decode(new byte[]{}, new byte[]{});
        return Pattern.compile(telRegex).matcher(str).matches();
    }

    /**
     * Strips the spaces, then either asks the server to check the number (when phone checking is
     * enabled) or confirms it locally through updateUI. Both results arrive through the
     * check-phone observer, except for the local path. postValue delivers its result later on the
     * main thread rather than immediately.
     */
    private void optionEdittext(String phone) {
        if (phone.isEmpty()) {
            return;
        }
        String tel = phone.replace(" ", "").trim();
        if (checkTel(tel)) {
            if (AppConfig.isPhoneCheckEnabled()) {
                mPayCenterModel.checkPhone(tel);
            } else {
                updateUI(tel);
            }
        } else {
            mPayCenterModel.getCheckPhoneData().postValue(null);
        }
    }

    /**
     * Stamps every price with the commodity id so that a later payment carries the goods id, then
     * replaces the grid. If nothing is selected, clickTag(2) selects adapter position 2, the third
     * item. It ends with showCoupon to refresh the coupon panel and the prices.
     */
    private void onOptionCommodity(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.fail));
            return;
        }
        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans == null) {
            ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.fail));
            return;
        }
        for (QjPriceBean bean : priceBeans) {
            bean.goodsId = commodityBean.id;
        }
        adapter.setNewData(priceBeans);
        if (adapter.getSelectSingle() == null) {
            adapter.clickTag(2);
        }
        showCoupon();
    }

    /**
     * Takes the first price whose sellOut equals the decoded key; a null entry before a match
     * abandons the whole update. The match is then marked as a ticket, given the commodity's name
     * and id and a new sellOut value, and appended to the price grid. In page mode 2 the ticket
     * sheet opens at once.
     */
    private void onOptionCommodityTicket(QjCommodityBean commodityBean) {

        if (commodityBean == null) {
            ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.fail));
            return;
        }
        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        if (priceBeans == null || priceBeans.isEmpty()) {
            ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.fail));
            return;
        }
        QjPriceBean ticketBean = null;
        for (QjPriceBean bean : priceBeans) {
            if (bean == null) {
                return;
            }
            if (bean.sellOut.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ticketBean = bean;
                break;
            }
        }
        if (ticketBean == null) {
            return;
        }
        ticketBean.ticketTitle = mCommodityBeanTicket.commodityName;
        ticketBean.sellOut = StringDecoder.decode(new byte[]{}, new byte[]{});
        ticketBean.isTicket = true;
        ticketBean.goodsId = mCommodityBeanTicket.id;

        adapter.addData(ticketBean);
        if (2 == mPayPage) {//设置充值直接弹起充值窗口
            showPhonePayTicketView();
        }
    }

    /**
     * Puts the confirmed number between a decoded prefix and suffix in the tip, clears the error
     * style, hides the keyboard and marks the number as confirmed.
     */
    private void updateUI(String phone) {
        String message = String.format(getResources().getString(com.module.core.user.R.string.qj_comm_phone_paycenter_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + phone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.paycenterPhoneTips.setText(message);
        binding.paycenterPhoneTips.setSelected(false);
        hideKeyboard();

        phoneNumberTag = true;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(binding.paycenterPhoneEt.getWindowToken(), 0);
    }

    /**
     * Starts only the coupon fetch; the commodity fetch follows from the coupon observer.
     */
    private void requestData() {
        mPayCenterModel.getCouponList();
    }

    /**
     * The price item branch runs before the rapid-click guard, so price taps are never throttled.
     * Its position comes from the view tag. The two sold-state keys only toast. Otherwise, without
     * a network it returns early; with one it records a statistic, selects an unselected item, and
     * refreshes the coupons and prices.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int vId = v.getId();
        if (vId == com.module.core.user.R.id.tv_price_origin) {
            int position = (int) v.getTag(R.id.position);
            QjPriceBean priceBean = adapter.getItem(position);
            if (priceBean == null) {
                return;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceBean.sellOut)) {
                ToastUtils3.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceBean.sellOut)) {
                ToastUtils3.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (!TsNetworkUtils.isNetworkConnected(this)) {
                    ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.network_error));
                    return;
                }
                QjStatisticHelper.huafeiPageClick(priceBean.price+StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!priceBean.selected) {
                    adapter.clickTag(position);
                    showCoupon();
                }
                hideKeyboard();
            }
        }

        // Throttles every other branch, including title, feedback, rules, coupon and pay clicks.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        if (vId == binding.paycenterCommontitle.getRightTv().getId()) {//右侧按钮
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkConnected(this)) {
                ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.network_error));
                return;
            }
            // A logged-out user opens the login screen with a type key; a logged-in user goes
            // through LoginHelper instead.
            if (!QjUserCenter.getInstance().isLogin()){
                startLoginActivity(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else {
                LoginHelper.getInstance().startLogin(this,"");
            }
        } else if (vId == binding.paycenterPhoneEt.getId()) {
        } else if (vId == binding.paycenterFeedback.getId()) {//联系客服
            if (!TsNetworkUtils.isNetworkConnected(this)) {
                ToastUtils3.showCentered(getResources().getString(com.module.core.user.R.string.network_error));
                return;
            }
            WeChatFactory.openCustomerServiceDefault(this, this);
        } else if (vId == binding.paycenterRuleTips.getId()) {//充值协议
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RegulationManager.getInstance().show(QjPayCenterActivity.this);
        } else if (vId == binding.btnCouponReceive.getId()) {
            // 展示全屏插屏
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After the full-screen ad closes, RetryHelper reruns requestData so the collected
            // coupon shows up.
            AdDialogController.getInstance().showFullInteractionAd(this, () -> RetryHelper.retry(QjPayCenterActivity.this, () -> requestData()));
        } else if (vId == binding.btnEnablePay.getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Paying needs non-empty input and a confirmed number; it passes the selected price
            // and the largest held coupon to payPhone.
            if (TextUtils.isEmpty(binding.paycenterPhoneEt.getText())) {
                ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (!phoneNumberTag) {
                    ToastUtils.showShortCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    QjPriceBean selectSingle = adapter.getSelectSingle();
                    QjPhoneCouponBean selectCoupon = adapter.getCurrentHoldMaxCoupon();
                    payPhone(selectSingle, selectCoupon);
                }
            }
        } else if (vId == 2131299948) {
            // Does anything only when onOptionCommodityTicket has appended a ticket price; the
            // statistic label depends on the stored ticket commodity's type, and the sheet opens
            // after the commodity ad finishes.
            QjPriceBean ticketBean = adapter.getTicketBean();
            if (ticketBean != null) {
                QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdDialogController.getInstance().showCommodityAd(this, mCommodityBeanTicket.commodityType, () -> {
                    showPhonePayTicketView();
                });
            }
        }
    }

    /**
     * Does nothing for a null bean or an empty price list. It sends the first price whose sellOut
     * matches, together with the given commodity (not mCommodityBeanTicket), to the ticket sheet.
     * The slide-in animation and the show statistic run only when the sheet was hidden, so a
     * repeat call just updates the data.
     */
    private void showPhonePayTicketViewFromIntent(QjCommodityBean bean) {
        if (bean != null) {
            List<QjPriceBean> beans = bean.commodityPriceList;
            if (beans == null || beans.isEmpty()) {
                return;
            }

            if (null == mTicketPayView) {
                ToastUtils3.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            QjPriceBean ticketBean = null;
            for (QjPriceBean priceBean : bean.commodityPriceList) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceBean.sellOut)) {
                    ticketBean = priceBean;
                    break;
                }
            }
            if (ticketBean != null) {
                mTicketPayView.setData(ticketBean, bean);
                if (mTicketPayView.getVisibility() != View.VISIBLE) {
                    mTicketPayView.setVisibility(View.VISIBLE);
                    View contentView = mTicketPayView.findViewById(com.module.core.user.R.id.content_view);
                    // Slides the content from its current height to 0, which moves it up into
                    // place from below.
                    ObjectAnimator.ofFloat(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}), contentView.getHeight(), 0).start();
                    mTicketPayView.addShowStatistic();
                }
            }
        }
    }

    /**
     * Same showing rules as the intent path, but the price comes from the adapter's appended
     * ticket and the commodity comes from mCommodityBeanTicket.
     */
    private void showPhonePayTicketView() {
        if (null == mTicketPayView) {
            ToastUtils3.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        QjPriceBean bean = adapter.getTicketBean();
        if (bean != null) {
            mTicketPayView.setData(bean, mCommodityBeanTicket);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View contentView = mTicketPayView.findViewById(com.module.core.user.R.id.content_view);
                ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}), contentView.getHeight(), 0);
                animator.start();
                mTicketPayView.addShowStatistic();
            }
        }

    }

    /**
     * An already visible sheet is left as it is, so the statistic is not counted twice.
     */
    private void showPhonePayView() {
        if (mPhonePayView.getVisibility() != View.VISIBLE) {
            mPhonePayView.setVisibility(View.VISIBLE);
            View contentView = mPhonePayView.findViewById(com.module.core.user.R.id.content_view);
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}), contentView.getHeight(), 0);
            animator.start();
            mPhonePayView.addShowStatistic();
        }
    }

    /**
     * With a price, the number is stripped of spaces and refused if it is empty or if the tip
     * still shows the error text; otherwise the sheet gets the price, number and coupon. With a
     * null price the sheet opens without new data.
     */
    private void payPhone(QjPriceBean bean, QjPhoneCouponBean coupon) {
        if (mPhonePayView == null) {
            ToastUtils3.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (null != bean) {
            String phone = binding.paycenterPhoneEt.getEditableText().toString().replace(" ", "");
            String tips = binding.paycenterPhoneTips.getText().toString();
            if (TextUtils.isEmpty(phone) || tips.equals(getResources().getString(com.module.core.user.R.string.qj_comm_face_paycenter_tips))) {
                ToastUtils3.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mPhonePayView.setData(bean, phone, coupon);
                showPhonePayView();
            }
        } else {
            showPhonePayView();
        }
    }

    /**
     * The original price is parsed as a float, and a parse failure leaves 0. Both labels truncate
     * to an int. For example, price "30.5" shows 30; with a held coupon whose use price is 30 and
     * price is 5, the final label shows 25.
     */
    private void refreshPrice() {
        QjPhoneCouponBean holdCoupon = adapter.getCurrentHoldMaxCoupon();
        QjPriceBean priceBean = adapter.getSelectSingle();
        
        if (priceBean != null) {
            float price = 0;
            try {
                price = Float.parseFloat(priceBean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvPriceOrigin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) price);
            if (holdCoupon != null) {
                binding.tvPrice.setText(String.format("%s", (int) (holdCoupon.getUsePrice() - holdCoupon.getPrice())));
            } else {
                binding.tvPrice.setText(String.format("%s", (int)price));
            }
        }
    }

    /**
     * Exactly one of the three coupon panels is shown: none, collectable (receive flag 1) or
     * already held with its count. It then recomputes the prices. The display uses
     * getCurrentMaxCoupon, while the price uses getCurrentHoldMaxCoupon.
     */
    private void showCoupon() {
        QjPhoneCouponBean coupon = adapter.getCurrentMaxCoupon();
        if (coupon == null) {
            binding.rlCouponNothing.setVisibility(View.VISIBLE);
            binding.rlCouponExist.setVisibility(View.GONE);
            binding.rlCouponReceive.setVisibility(View.GONE);
        } else {
            if (coupon.getReceive() == 1) {
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.GONE);
                binding.rlCouponReceive.setVisibility(View.VISIBLE);
                binding.tvCouponReceive.setText("" + (int) coupon.getPrice());
            } else {
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.VISIBLE);
                binding.rlCouponReceive.setVisibility(View.GONE);
                binding.tvCouponExist.setText("" + (int) coupon.getPrice());
                binding.tvCouponNum.setText(coupon.getCouponNum()+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        refreshPrice();
    }

    /**
     * Created in initPayView and released in onDestroy.
     */
    private DialogHelper mDialogHelper;

    /**
     * Unregisters the event subscribers and frees the dialog helper created in initPayView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mDialogHelper != null) {
            mDialogHelper.release();
        }
    }

    /**
     * True between onResume and onPause; it limits ad-update refreshes to when the page is in
     * front.
     */
    public boolean isResume;

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Every resume records the page statistic and page id, requests the configuration with
     * callbacks that do nothing, and loads the ad configuration. Data is refreshed whether that
     * load succeeds or fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjStatisticHelper.huafeiPageShow();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        AdConfigManager.getInstance().load(QjPayCenterActivity.this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                requestData();
            }
        });
    }

    /**
     * The menu key is consumed. The first back press, when the activity is not finishing, shows
     * the retain dialog and is consumed. Repeats and all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    try {
                        if (!isFinishing()) {
                            showRetainDialog();
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ignored while paused; onResume refreshes anyway when the page returns.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            requestData();
        }
    }

    /**
     * Acts only for a successful login. Of the three source keys, two refresh data and one starts
     * LoginHelper; other sources are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                LoginHelper.getInstance().startLogin(this,"");
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                requestData();
            }
        }
    }

    /**
     * Refreshes even while paused, unlike updateAd.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    //====== 弹窗 ====================================================================================

    private void showRetainDialog() {
        // With the retain switch off, back finishes at once. With the ad switch on and the stored
        // flag still false, a retain ad is shown, where retaining refreshes and cancelling
        // finishes. Otherwise a confirm dialog appears, where only cancel finishes and confirm
        // keeps the page.
        boolean hfRetainShow = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean hfRetainAdsSwitch = AdManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hfRetainSwitch = AdManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!hfRetainSwitch) {
            finish();
            return;
        }

        if (hfRetainAdsSwitch && !hfRetainShow) {
            AdDialogController.getInstance().showHfRetainAd(this, new RetainCallback() {
                @Override
                public void onRetain() {
                    requestData();
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    RetainHelper.showError(this, msg);
                }
            });
        } else {
            mDialogHelper.showConfirmDialog(new DialogHelper.DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    /**
     * Passes the type under the decoded key in a bundle and starts the login screen from the given
     * context.
     */
    public void startLoginActivity(Context context, String type) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    public static final String LOGIN_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
}
