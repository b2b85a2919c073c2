/*
 * Drives the red packet page: it asks QjRedPacketModel for the packet state, and the LiveData
 * observer stores each non-null result in mRedPacketInfo and redraws the balance, thresholds and
 * five packet slots through initData. User actions run through chains of dialogs and rewarded ads
 * that end in model.receive or in a fresh getRedPacketInfo call. Public and private flags
 * (needToReceive, needToRefresh, checkNext, payCardSuccess, hasSkip, isFirst) carry intent across
 * these async steps, onResume and the next observer delivery. initView must run first, since it
 * sets mContext, the helpers and the model that every other path uses.
 */
package com.module.redpacket.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.redpacket.R;
import com.module.redpacket.databinding.QjActivityRedpacketBinding;
import com.module.redpacket.entity.QjPacketBean;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.vm.QjRedPacketModel;
import com.module.redpacket.widget.QjMyScrollView;
import com.service.redpacket.bean.PacketEntity;
import com.service.redpacket.bean.RedPacketPojo;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.RedPacketDialogHelper;
import unnamed.AdConfigManager;
import unnamed.CollectionUtilsKt;
import unnamed.StatusBarUtil;
import unnamed.RedPacketDialogs;
import unnamed.ServiceLocator;
import unnamed.ImmersiveHelper;
import unnamed.RedPacketExchangeDialog;
import unnamed.AdDialogHelper;
import unnamed.AgreementState;
import unnamed.PreferenceStore2;
import unnamed.PayCallback;
import unnamed.AccountNavigator;
import unnamed.ConfigCallback;
import unnamed.ConfigStrings;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.ExchangeListener;
import unnamed.RuleNavigator;
import unnamed.AppConfig;
import unnamed.AdInitCallbacks;
import unnamed.AdConfigCallback;
import unnamed.DensityUtils3;
import unnamed.ClickDebounce;
import unnamed.CommodityOrder;

/**
 * 红包页面
 */
@Route(path = "/redPacket/RedPacketActivity")
public class QjRedPacketActivity extends BaseBusinessActivity<QjActivityRedpacketBinding> implements QjPacketView.ReceiveCallback {
    /**
     * Created in initView; every fetch, phone binding and receive request goes through it.
     */
    private QjRedPacketModel model;
    private FragmentActivity mContext;
    /**
     * Latest non-null result from the observer; stays null until the first successful load, which
     * is why back and the exchange click check it.
     */
    private RedPacketPojo mRedPacketInfo;
    /**
     * Filled only when initData finds the balance at or above the threshold for the user's paid
     * state; exchangePhoneBill does nothing while it is null.
     */
    public QjCommodityBean mCommodityBean;
    /**
     * First price of the pay card commodity, passed to the detail and reward dialogs; stays null
     * until the async query in initData returns a non-null first entry.
     */
    public String price;
    /**
     * Money of the slot marked as next in initData; shown in the receive popup and the reward
     * dialog.
     */
    public int nextMoney;
    /**
     * Money of the slot just before the next one; keeps its earlier value when the next slot is
     * the first, for example when nextIndex is 0.
     */
    private int currentMoney;
    private String money;
    private List<QjPacketBean> packetBeans;
    /**
     * Set with currentHasSkip when the reward dialog starts a payment, so onResume runs the
     * receive once after the user comes back from the pay flow.
     */
    public boolean needToReceive = false;
    public boolean currentHasSkip = false;
    /**
     * Set by a successful pay result and read by the observer after the refetch to choose the
     * pay-success dialog over the plain next dialog.
     */
    public boolean payCardSuccess = false;
    private String from;
    /**
     * Commodity whose first price is paid from the reward dialog; null blocks that payment.
     */
    public QjCommodityBean payCardCommodityBean;

    public RedPacketDialogHelper dialogHelper;

    /**
     * Set before opening the packet detail page so onResume refetches once on return.
     */
    public boolean needToRefresh = false;

    /**
     * Mirrors the flag kept in PreferenceStore2 by setHasSkip and resetHasSkip; when true, the
     * waiting period counts as skipped by an ad.
     */
    public boolean hasSkip = false;
    //当前是否需要到下一个时间段
    public boolean checkNext = false;
    /**
     * Makes the entry dialogs in initData run on the first five-slot load only.
     */
    public boolean isFirst = true;
    /**
     * Index of the slot marked as next; keeps its earlier value when no slot matches, for example
     * when the surplus count is 0.
     */
    private int nextIndex;

    /**
     * Shared by all four exchange dialogs opened from the exchange button; its cancel does
     * nothing.
     */
    private ExchangeListener exchangeDialogCallback = new ExchangeListener() {
        @Override
        public void onOpenPacketDetail() {
            // Set before navigating so the balance is reloaded in onResume after the detail page
            // closes.
            needToRefresh = true;
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigStrings.getCachedSecretKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Bundle carries the cached secret key joined with a decoded suffix under a decoded
            // key.
            ServiceLocator.getInstance().
                    build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
        }


        @Override
        public void onLoginRequested() {
            AccountNavigator.getInstance().openLogin(mContext, true);
        }


        @Override
        public void onExchangePhoneBill() {
            exchangePhoneBill();
        }

        @Override
        public void onPhoneBound(String phoneCode) {
            // The phone code goes to the model first, then the decoded page opens with mContext as
            // both context and extra argument.
            model.bindPhone(phoneCode);
            AccountNavigator.getInstance().openPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

        @Override
        public void cancel() {

        }
    };

    public QjRedPacketTopHelper helper;


    /**
     * Chooses how leaving the page goes; the callback does the actual finish. With no data, or no
     * further packet to claim, it leaves at once. If a packet is due by the device clock, a
     * back-receive dialog without skip is shown. If it is not yet due, a skipped wait gets the
     * back-receive dialog with skip, otherwise the countdown dialog.
     */
    private void back(BackCallback callback) {
        if (mRedPacketInfo == null) {
            if (callback != null) {
                callback.onBack();
            }
            return;
        }
        if (!mRedPacketInfo.hasNextToReceive()) {
            //没有下一次可以领取，关闭页面
            if (callback != null) {
                callback.onBack();
            }
        } else {
            //还有下一次可以领取的
            if (System.currentTimeMillis() >= mRedPacketInfo.getNextReceiveTime()) {
                showBackReceiveDialog(false, callback);
            } else {
                if (hasSkip) {
                    showBackReceiveDialog(true, callback);
                } else {
                    showBackUnmockDialog(callback);
                }
            }
        }
    }

    private void checkToken() {
        // Returns without any login check when TsNetworkUtils.d(mContext) is false.
        if (!TsNetworkUtils.d(mContext)) return;
        // Async login check; only a logged-out result shows the login dialog, whose cancel
        // finishes the page.
        AccountNavigator.getInstance().checkLoginState(isLogin -> {
            if (!isLogin) {
                showLoginDialog();
            }
        });
    }


    private void exchangePhoneBill() {
        if (mCommodityBean != null) {
            // Pays with the commodity found by initData; a null result or a non-exchange result
            // changes nothing.
            CommodityOrder.pay(mCommodityBean, commodityBean -> {
                if (commodityBean == null) return;
                if (commodityBean.isExchange()) {
                    showExchangeDialog();
                    // Refetch so the lowered balance and slot state are redrawn after the
                    // exchange.
                    model.getRedPacketInfo();
                }
            });
        }
    }

    /**
     * Redraws the page from mRedPacketInfo, so it must be non-null; the observer calls it only
     * after storing a non-null result.
     */
    private void initData() {
        helper.bindRedPacket(mRedPacketInfo);

        // Paid users have the non-VIP notice hidden, so the exchange button's bottom margin
        // shrinks from 36dp to 25dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.exchange.getLayoutParams();
        if (mRedPacketInfo.hasPaid()) {
            binding.nonvipNotice.setVisibility(View.GONE);
            layoutParams.bottomMargin = DensityUtils3.dpToPx(mContext, 25.0F);
        } else {
            binding.nonvipNotice.setVisibility(View.VISIBLE);
            layoutParams.bottomMargin = DensityUtils3.dpToPx(mContext, 36.0F);
        }
        binding.exchange.setLayoutParams(layoutParams);

        // Async; price and payCardCommodityBean are set only when the first price entry exists and
        // is non-null, so a partial response leaves the old values.
        CommodityOrder.queryCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean -> {
            if (commodityBean != null) {
                List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
                if (priceBeans != null && priceBeans.size() != 0 && commodityBean.commodityPriceList.get(0) != null) {
                    payCardCommodityBean = commodityBean;
                    price = commodityBean.commodityPriceList.get(0).price;
                }
            }
        });
        // The notice shows the unpaid or paid exchange minimum, matching the threshold the
        // exchange button applies.
        if (!mRedPacketInfo.hasPaid()) {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getPaidExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        binding.count.setText("" + mRedPacketInfo.getCurrentMoney());
        // Eligibility uses the threshold for the current paid state; for example an unpaid balance
        // of 30 against an exchange minimum of 30 qualifies, 29 does not, and then mCommodityBean
        // keeps any earlier value.
        if ((!mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getExchangeMin()) || (mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getPaidExchangeMin())) {
            CommodityOrder.queryCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean -> {
                if (commodityBean == null) {
                    return;
                }
                mCommodityBean = commodityBean;
            });
        }

        binding.todayReceive.setText("" + mRedPacketInfo.getDailyMoney());
        binding.remainCount.setText("" + mRedPacketInfo.getSurplusCount());

        List<PacketEntity> infos = mRedPacketInfo.getReceiveInfo();
        // Runs only with exactly five entries because five slot views are bound by fixed index;
        // otherwise slots are left as they were and isFirst stays true.
        if (infos != null && infos.size() == 5) {
            packetBeans = new ArrayList<>();
            for (int i = 0; i < infos.size(); i++) {
                QjPacketBean bean = new QjPacketBean();
                bean.money = infos.get(i).getMoney();
                bean.receive = infos.get(i).hasReceived();
                bean.multi = infos.get(i).getMulti();
                // The next slot is size minus surplus; with a surplus of 2 it is index 3. A
                // surplus of 0 gives 5, which no index matches, so no slot is marked next.
                if (i == (infos.size() - mRedPacketInfo.getSurplusCount())) { //未领取
                    bean.isNext = true;
                    nextIndex = i;
                    // canReceive compares the server timestamp, not the device clock, with the
                    // next receive time.
                    if (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime()) {
                        bean.canReceive = true;
                    }
                    nextMoney = infos.get(i).getMoney();
                }
                packetBeans.add(bean);
            }

            // With nextIndex 3, currentMoney takes the money of index 2, the last one received.
            if (nextIndex - 1 >= 0) {
                currentMoney = infos.get(nextIndex - 1).getMoney();
            }

            binding.packetOne.setData(packetBeans.get(0), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
            binding.packetTwo.setData(packetBeans.get(1), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
            binding.packetThree.setData(packetBeans.get(2), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
            // Only the fourth and fifth slots pass true for the fifth argument; the other
            // arguments are the same for all five.
            binding.packetFour.setData(packetBeans.get(3), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
            binding.packetFive.setData(packetBeans.get(4), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());

            if (mRedPacketInfo.hasPaid()) {
                binding.mockVip.setVisibility(View.GONE);
            } else {
                binding.mockVip.setVisibility(View.VISIBLE);
            }

            if (isFirst) {
                // Reads the stored skip flag after nextIndex is set, so the matching slot is
                // marked for this load.
                resetHasSkip();
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                    // When opened from the first decoded source, the receive popup appears if a
                    // packet is due or the wait was skipped, and only if one is left.
                    if (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime() || hasSkip) {
                        if (mRedPacketInfo.hasNextToReceive()) {
                            showReceiveDialog(hasSkip);
                        }
                    }
                }

                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                    if (mRedPacketInfo.hasNextToReceive()) {
                        showNextDialog();
                    }
                }

                // The third source replays the pay card success dialogs as if the payment event
                // had just arrived.
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                    paidCardPaySuccess();
                }
            }
            // Cleared only inside the five-entry branch, so a load with another entry count does
            // not use up the entry dialogs.
            isFirst = false;
        }
    }

    private void initIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // from stays null when the extra is missing; TextUtils.equals then returns false for
            // every source check in initData.
            from = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initListener() {
        binding.commonTitleLayout.setSpecialLeftFinish(() -> {
            // The title's back icon goes through the same back logic as the system back key,
            // finishing directly instead of via onBackPressed.
            back(() -> super.finish());
        });

        binding.regulation.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickDebounce.isRapidClick()) {
                return;
            }
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RuleNavigator.getInstance().openRules(mContext);
        });

        binding.kfc.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickDebounce.isRapidClick()) {
                return;
            }
            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            if (service != null) {
                service.observeUserData(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRedPacketActivity.this);
            }
        });

        // Four outcomes from paid state and balance: below the threshold shows detail or message
        // dialogs, at or above it shows select or option dialogs; all share
        // exchangeDialogCallback.
        binding.exchange.setOnClickListener(v -> {
            Tracker.onClick(v);
            // No data yet means no thresholds to compare, so the click is ignored before the
            // debounce check.
            if (mRedPacketInfo == null) {
                return;
            }
            if (ClickDebounce.isRapidClick()) {
                return;
            }
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!mRedPacketInfo.hasPaid()) {
                if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getExchangeMin()) {
                    RedPacketExchangeDialog.showDetailDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), mRedPacketInfo.getExchangeMin(), mRedPacketInfo.getPaidFree(), price, exchangeDialogCallback);
                } else {
                    RedPacketExchangeDialog.showSelectDialog(mContext, exchangeDialogCallback);
                }
            } else {
                if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getPaidExchangeMin()) {
                    RedPacketExchangeDialog.showMessageDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), exchangeDialogCallback);
                } else {
                    RedPacketExchangeDialog.showOptionDialog(mContext, mRedPacketInfo.getExchangeRatio(), exchangeDialogCallback);
                }
            }

        });

        // Retry from the empty layout refetches and repeats the login check.
        binding.noDataRefresh.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickDebounce.isRapidClick()) {
                return;
            }
            model.getRedPacketInfo();
            checkToken();
        });
        // Sends the user to login and then logs the click.
        binding.mockVip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickDebounce.isRapidClick()) {
                return;
            }
            AccountNavigator.getInstance().openLogin(mContext, true);
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    private void initObserver() {
        // A null result shows the empty layout only when nothing was loaded before, so a failed
        // refresh keeps the old content on screen.
        model.getRedPacketData().observe(this, redPacketPojo -> {
            if (redPacketPojo == null) {
                if (mRedPacketInfo == null) {
                    binding.content.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }

            binding.content.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

            mRedPacketInfo = redPacketPojo;

            initData();

            // checkNext is set by toReceive, so this branch runs once on the data that follows a
            // receive: it clears the skip flag and its stored copy, then shows either the
            // pay-success dialog or, if another packet remains, the next dialog.
            if (checkNext) {
                setHasSkip(false);
                checkNext = false;
                if (payCardSuccess) {
                    showPaySuccessNextDialog();
                    payCardSuccess = false;
                } else {
                    if (mRedPacketInfo.hasNextToReceive()) {
                        showNextDialog();
                    }
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        // Cleared on every login event, success or not.
        AgreementState.agreed = false;
        // Success refetches only for the matching source; a failed login closes the page.
        if (event.flag) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
                model.getRedPacketInfo();
            }
        } else {
            mContext.finish();
        }
    }


    /**
     * Confirm plays the back ad, passing the skip state on; cancel lets the page close.
     */
    private void showBackReceiveDialog(boolean hasSkip, BackCallback backCallback) {
        RedPacketDialogs.showSimpleRedPacketDialog(mContext, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(hasSkip);
            }

            @Override
            public void cancel() {
                if (backCallback != null) {
                    backCallback.onBack();
                }
            }
        });
    }

    /**
     * Supplies the finishing action for back, either super.finish or super.onBackPressed.
     */
    public interface BackCallback {
        void onBack();
    }


    /**
     * Shown when the next packet is not yet due and not skipped; confirm plays the back ad with
     * skip set to true.
     */
    private void showBackUnmockDialog(BackCallback backCallback) {
        RedPacketDialogs.showCountdownDialog(mContext, mRedPacketInfo, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(true);
            }

            @Override
            public void cancel() {
                if (backCallback != null) {
                    backCallback.onBack();
                }
            }
        });
    }

    /**
     * Shown after a successful exchange; both buttons only close it.
     */
    private void showExchangeDialog() {
        RedPacketDialogs.showBannerDialog(mContext, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Shown when the receive popup is closed; confirm goes on to the rewarded video with the same
     * skip state.
     */
    private void showKeepDialog(boolean hasSkip) {
        RedPacketDialogs.showOpenDialog(mContext, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAd(hasSkip);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Confirm opens the decoded login target; cancel closes the page, so a logged-out user cannot
     * stay.
     */
    private void showLoginDialog() {    //跳转登录页面
        RedPacketDialogs.showRuleDialog(mContext, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                AccountNavigator.getInstance().navigateTo(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void cancel() {
                mContext.finish();
            }
        });
    }

    /**
     * Offered to unpaid users after the reward video. Cancel receives at once. Confirm starts the
     * pay card payment, and a successful result sets payCardSuccess and refetches.
     */
    private void showMultiDialog(boolean hasSkip) {
        RedPacketDialogs.showRewardDialog(this, nextMoney, mRedPacketInfo.getPaidMulti(), mRedPacketInfo.getPaidFree(), price, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                // Without a commodity nothing happens, and needToReceive is not set either.
                if (payCardCommodityBean == null) return;
                QjPriceBean priceBean = CollectionUtilsKt.getOrNullAt(payCardCommodityBean.commodityPriceList, 0);
                AccountNavigator.getInstance().pay(mContext, AccountNavigator.getInstance().getPayChannel(mContext), priceBean, new QjPayExtraBean(), 7, new PayCallback() {
                    @Override
                    public void onPayResult(QjPayEvent event) {
                        if (event.flag) {
                            payCardSuccess = true;
                            model.getRedPacketInfo();
                        }
                    }
                });
                // Set as soon as payment starts, not on its result, so onResume receives after the
                // pay flow whether or not it succeeded.
                needToReceive = true;
                currentHasSkip = hasSkip;
            }

            @Override
            public void cancel() {
                toReceive(hasSkip);
            }
        });
    }

    private void showNextDialog() {
        // currentMoney is passed as text; confirm plays the auto-close ad that skips the wait.
        RedPacketDialogs.showNextPacketDialog(mContext, mRedPacketInfo, currentMoney + "", new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void showNextDayDialog() {

    }

    //显示领取支付成功弹窗
    private void showPaySuccessNextDialog() {
        // Shown by the observer after a paid-card refetch; confirm plays the skip ad like the next
        // dialog.
        RedPacketDialogs.showAmountDialog(mContext, mRedPacketInfo, currentMoney, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Opens the receive popup without skip.
     */
    private void showReceiveDialog() {
        showReceiveDialog(false);
    }

    private void showReceiveDialog(boolean hasSkip) {
        // Popup ad showing nextMoney. Continuing plays the rewarded video; closing shows the keep
        // dialog, which offers the same video again.
        AdDialogHelper.getInstance().showPopupAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}), nextMoney, hasSkip, new AdDialogHelper.RewardCallback() {
            @Override
            public void next() {
                toLoadVideoAd(hasSkip);
            }

            @Override
            public void close() {
                showKeepDialog(hasSkip);
            }
        });
    }

    /**
     * Shown when a slot is tapped while waiting; confirm plays the skip ad.
     */
    private void showSkipDialog() {
        RedPacketDialogs.showTimedDialog(mContext, mRedPacketInfo, new RedPacketDialogs.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void toLoadVideoAd(boolean hasSkip) {
        // After the video, paid users receive directly; unpaid users first see the reward dialog,
        // which may lead to payment.
        AdDialogHelper.getInstance().showRewardAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdDialogHelper.RewardCallback() {
            @Override
            public void next() {
                if (mRedPacketInfo.hasPaid()) {
                    toReceive(hasSkip);
                } else {
                    showMultiDialog(hasSkip);
                }
            }

            @Override
            public void close() {
            }
        });
    }

    private void toLoadVideoAdSkip() {
        // Finishing the ad stores the skip flag, marks the next slot, and at once opens the
        // receive popup with skip.
        AdDialogHelper.getInstance().showRewardAdAutoClose(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdDialogHelper.RewardCallback() {
            @Override
            public void next() {
                setHasSkip(true);
                showReceiveDialog(true);
            }

            @Override
            public void close() {
            }
        });
    }

    private void toReceive(boolean hasSkip) {
        // checkNext makes the next observer delivery clear the skip flag and show the follow-up
        // dialog.
        model.receive(hasSkip);
        checkNext = true;
    }

    @Override
    public void initView() {
        // mContext and the helpers are set before anything that uses them; binding is expected to
        // be ready by this point.
        mContext = this;
        helper = new QjRedPacketTopHelper(this, binding);
        dialogHelper = new RedPacketDialogHelper(this);
        ImmersiveHelper.applyImmersive(this, false, true);
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_coin_start), 0);
        binding.commonTitleLayout.setBackgroundColorRes(R.color.qj_coin_start).setTitleColorRes(R.color.qj_white).setLeftIconColorRes(R.color.qj_white);

        // Scoped to this activity, so the same model instance is returned across configuration
        // changes.
        model = new ViewModelProvider(this).get(QjRedPacketModel.class);

        if (AppConfig.isOpenHbrEnabled()) {
            binding.regulation.setVisibility(View.VISIBLE);
        } else {
            binding.regulation.setVisibility(View.GONE);
        }

        binding.scrollView.setOnScrollChanged(new QjMyScrollView.OnScrollChangedListener() {
            @Override
            public void onTouch(boolean touch) {

            }

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // At the very top the title bar uses the start colour and no title; any scroll
                // offset switches to the second colour with a decoded title.
                if (t == 0) {
                    binding.commonTitleLayout.setBackgroundColorRes(R.color.qj_coin_start).setTitleText("");
                } else {
                    binding.commonTitleLayout.setBackgroundColorRes(R.color.qj_coin_red2).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // from is read before the fetch so initData's source checks see it; the observer is
        // registered right after the request, and LiveData delivers the latest value to a new
        // observer.
        initIntent();
        model.getRedPacketInfo();
        initObserver();
        initListener();
        checkToken();
        EventBusLifecycleKt.bindEventBus(this);
    }

    //领取时需要播放的广告 退出时会调用
    public void loadAdVideoBack(boolean hasSkip) {
        // Claim path: with skip the ad marks the skip and reopens the receive popup; without it
        // the packet is received directly, without setting checkNext, so no follow-up dialog
        // opens.
        AdDialogHelper.getInstance().showRewardAdWithToast(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), hasSkip, new AdDialogHelper.RewardCallback() {
            @Override
            public void next() {
                if (hasSkip) {
                    setHasSkip(true);
                    showReceiveDialog(true);
                } else {
                    model.receive(false);
                }
            }

            @Override
            public void close() {
            }
        });
    }

    /**
     * 点击返回按钮是调用此方法
     */
    @Override
    public void onBackPressed() {
        // Same back logic as the title icon, but ends in the default back handling.
        back(() -> super.onBackPressed());
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        // Refetches, then shows the paid-card dialogs from the data already held, since the
        // refetch result arrives later.
        model.getRedPacketInfo();
        paidCardPaySuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page id and show statistics are sent on every resume, not only the first.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjRedPacketStatisticHelper.redPacketPageShow();
        // Runs the receive deferred by the reward dialog's payment, once, then clears both flags.
        if (needToReceive) {
            toReceive(currentHasSkip);
            currentHasSkip = false;
            needToReceive = false;
        }
        if (needToRefresh) {
            model.getRedPacketInfo();
            needToRefresh = false;
        }
        // Config and ad config are requested on every resume; only an ad config failure is acted
        // on, by passing the code and message to AdInitCallbacks.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {

            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        AdConfigManager.getInstance().loadAdConfig(this, "", new AdConfigCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                AdInitCallbacks.dispatchFailed(this, code, msg);
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShoppingVipPaySuccessEvent(QjShoppingVipPaySuccessEvent event) {
        // A VIP purchase changes paid state, so the page reloads.
        model.getRedPacketInfo();
    }

    public void paidCardPaySuccess() {
        // Does nothing before initView has made the dialog helper or before data has loaded.
        if (dialogHelper == null || mRedPacketInfo == null) {
            return;
        }
        // If receiving is enabled now, the reward dialog plays the back ad without skip, which
        // receives directly; otherwise the countdown dialog plays it with skip and reopens the
        // receive popup. Each dialog is dismissed after the ad request starts.
        if (mRedPacketInfo.enableReceive()) {
            dialogHelper.showRewardDialog(new RedPacketDialogHelper.DialogCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    loadAdVideoBack(false);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        } else {
            dialogHelper.showCountdownDialog(new RedPacketDialogHelper.DialogCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    loadAdVideoBack(true);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        }
    }

    @Override
    public void receive(boolean hasSkip) {
        showReceiveDialog(hasSkip);
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void resetHasSkip() {
        // Reads the stored skip flag, defaulting to false when none was stored.
        hasSkip = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        resetPacketView();
    }

    /**
     * Only turns slot markers on; indexes 1 to 4 map to slots two to five, and index 0 or no match
     * marks nothing. Clearing hasSkip does not unmark a slot here.
     */
    public void resetPacketView() {
        if (hasSkip) {
            if (nextIndex == 1) {
                binding.packetTwo.setHasSkip(true);
            } else if (nextIndex == 2) {
                binding.packetThree.setHasSkip(true);
            } else if (nextIndex == 3) {
                binding.packetFour.setHasSkip(true);
            } else if (nextIndex == 4) {
                binding.packetFive.setHasSkip(true);
            }
        }
    }

    public void setHasSkip(boolean hasSkip) {
        // Memory and the stored copy are updated together so a new page instance reads the same
        // value in resetHasSkip.
        this.hasSkip = hasSkip;
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSkip);
        resetPacketView();
    }

    @Override
    public void waitToReceive() {
        showSkipDialog();
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
