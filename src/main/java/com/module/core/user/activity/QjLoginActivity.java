/*
 * Runs a sign-in screen that asks the user to accept the agreements, sends an authorization
 * request through WeChatFactory, and then finishes the login through QjUserViewModel. initView
 * reads the entry source and a layout variant from the intent, registers on the EventBus and wires
 * the listeners and the result observer. A tap on the login row either starts authorization at
 * once or, if the agreement box is unchecked, first shows a consent dialog. When a QjAuthEvent
 * arrives with a true flag, the screen shows a spinner and calls login(). The LiveData result then
 * posts a QjLoginEvent and closes the screen, and leaving with back posts a failed one.
 */
package com.module.core.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.R;
import com.module.core.user.databinding.QjActivityLoginLayoutBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.AgreementManager;
import unnamed.AgreementState;
import unnamed.ColorUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ImmersiveHelper;
import unnamed.Logger2;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TextLinkCallback;
import unnamed.TextViewHelper;
import unnamed.ToastUtils3;
import unnamed.ViewUtilsKt;

public class QjLoginActivity extends BaseBusinessActivity<QjActivityLoginLayoutBinding> implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOGIN_FROM_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SHOW_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Entry source forwarded to every QjLoginEvent, to the auth request and to statistics;
     * Bundle.getString returns null when the key is absent, so this can become null rather than
     * stay empty.
     */
    private String mFromSource = "";

    /**
     * Created in initView before initObserver, which dereferences it at once; onAuthFinsh also
     * relies on it being set.
     */
    private QjUserViewModel mViewModel = null;
    /**
     * Mirrors the agreement checkbox; while false, a tap on the login row opens the consent dialog
     * instead of starting authorization.
     */
    public boolean isChecked = false;
    /**
     * Built lazily by startAnim and reused for later login attempts.
     */
    public Animation animation = null;

    @Override
    public void initView() {
        // With no intent or no extras, none of the variant styling runs and the layout's own
        // defaults stay in place.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mFromSource = bundle.getString(LOGIN_FROM_SOURCE);
                // A missing key gives 0, which falls to the final branch. Variants 1 and 2 set the
                // same 84x64 size, 155 top margin and type_1 icon, variant 3 swaps in the type_2
                // icon, and variant 4 also recolors the slogan.
                int showType = bundle.getInt(SHOW_TYPE, 0);
                if (showType == 1) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtilsKt.setSize(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_84), ColorUtils.getDimen(this, R.dimen.qb_px_64));
                    ViewUtilsKt.setTopMargin(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_155));
                    binding.loginAppIcon.setImageResource(R.drawable.qj_login_type_1_ic);

                } else if (showType == 2) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtilsKt.setSize(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_84), ColorUtils.getDimen(this, R.dimen.qb_px_64));
                    ViewUtilsKt.setTopMargin(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_155));
                    binding.loginAppIcon.setImageResource(R.drawable.qj_login_type_1_ic);

                } else if (showType == 3) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtilsKt.setSize(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_84), ColorUtils.getDimen(this, R.dimen.qb_px_64));
                    ViewUtilsKt.setTopMargin(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_155));
                    binding.loginAppIcon.setImageResource(R.drawable.qj_login_type_2_ic);

                } else if (showType == 4) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginSloganTips.setTextColor(getResources().getColor(R.color.qb_account_input_phone_num));
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtilsKt.setSize(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_84), ColorUtils.getDimen(this, R.dimen.qb_px_64));
                    ViewUtilsKt.setTopMargin(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_155));
                    binding.loginAppIcon.setImageResource(R.drawable.qj_login_ic);

                } else {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtilsKt.setSize(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_125), ColorUtils.getDimen(this, R.dimen.qb_px_125));
                    ViewUtilsKt.setTopMargin(binding.loginAppIcon, ColorUtils.getDimen(this, R.dimen.qb_px_43));
                    binding.loginAppIcon.setImageResource(R.drawable.qj_ic_launcher);
                }
            }
        }
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qb_border_color), 0);
        ImmersiveHelper.apply(this, true, false);
        // Registration comes before any auth can start, so the QjAuthEvent is not missed;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        initListener();
        initObserver();

    }

    //NOTE 监听事件
    //------------------------------------------------------------------------------------------------------------------
    private void initListener() {
        binding.loginWxLoginRlyt.setOnClickListener(this);
        binding.loginAppBack.setOnClickListener(this);
        binding.loginProtocalCheckbox.setOnClickListener(this);
        // Link taps in the agreement text open the same pages that the consent dialog offers.
        TextViewHelper.bindLinks(binding.loginProtocalDesc, new TextLinkCallback() {
            @Override
            public void onUserAgreementClick() {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AgreementManager.getInstance().openUserAgreement();
            }

            @Override
            public void onPrivacyPolicyClick() {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AgreementManager.getInstance().openPrivacyPolicy();
            }
        });
    }


    private void initObserver() {
        // The observer is bound to this activity's lifecycle; a non-null bean counts as success
        // and null as failure.
        mViewModel.getResponseData().observe(this, resultBean -> {

            if (null != resultBean) {
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjStatisticHelper.signInSuccess(resultBean.id, resultBean.isNewUser, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success event carries the user id, an empty second field, the entry source and
                // true; the spinner is cleared before finish so it does not remain on screen.
                EventBus.getDefault().post(new QjLoginEvent(resultBean.id, "", mFromSource, true));
                cleanAnim();
                finish();
            } else {
                // On failure the screen stays open, so the user can tap the login row again.
                cleanAnim();
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Runs on the main thread because it starts the spinner. Only a true flag acts; the login
     * result comes back later through the observer in initObserver, not from this call.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent bean) {
        if (bean.flag) {
            if (TsNetworkUtils.isNetworkAvailable(this)) {
                startAnim();
                mViewModel.login();
            } else {
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The base call runs first, then the failed QjLoginEvent with an empty id and false tells
        // listeners that the user left without signing in.
        super.onBackPressed();
        EventBus.getDefault().post(new QjLoginEvent("", "", mFromSource, false));
        QjStatisticHelper.signInFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before the view id is dispatched.
        Tracker.onClick(v);
        int id = v.getId();
        if (id == binding.loginWxLoginRlyt.getId()) {
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mFromSource);
            // Example: box unchecked, tap login, then Confirm in the dialog; checkedProtocal ticks
            // the box and authWechat runs unless an agreement page is showing.
            if (isChecked) {
                authWechat(mFromSource);
            } else {
                DialogHelper.showDialogWithCallbacks(QjLoginActivity.this, new DialogCallback() {
                    @Override
                    public void onPrivacyPolicyClick() {
                        AgreementManager.getInstance().openPrivacyPolicy();
                    }

                    @Override
                    public void onUserAgreementClick() {
                        AgreementManager.getInstance().openUserAgreement();
                    }

                    @Override
                    public void clickCancel() {
                        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        checkedProtocal();
                        // If an agreement page is open, auth is not sent; the box stays checked,
                        // so the next tap on the login row goes straight to authWechat.
                        if (!AgreementManager.getInstance().isAgreementShowing()) {
                            authWechat(mFromSource);
                        }
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        } else if (id == binding.loginAppBack.getId()) {
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Routed through onBackPressed, so the toolbar back button also posts the failed event
            // and its statistic.
            onBackPressed();
        } else if (id == binding.loginProtocalCheckbox.getId()) {
            // Toggles the box. Checking goes through checkedProtocal, which also records a
            // statistic, while unchecking only resets the flag and the icon.
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.drawable.weather_ic_rb_normal_bg);
            }
        }

    }

    /**
     * Shared by the checkbox and the dialog's confirm path, so the state, the icon and the
     * statistic stay together.
     */
    private void checkedProtocal() {
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.drawable.weather_ic_rb_checked_bg);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void authWechat(String mFromSource) {
        // Set before the request goes out and cleared only in onDestroy, so it stays true for the
        // rest of this screen's life after any auth attempt.
        AgreementState.authStarted = true;
        WeChatFactory.sendAuthRequest(this, mFromSource);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset together with unregistering, so the flag does not outlive the screen that set it.
        AgreementState.authStarted = false;
        EventBus.getDefault().unregister(this);
    }

    private void startAnim() {
        // Configured once as an endlessly restarting linear animation, which gives a steady spin;
        // later calls only show the container and restart it.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qb_anim_loading);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    /**
     * Called on both the success and the failure paths of the login observer.
     */
    private void cleanAnim() {
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    /**
     * Both config requests run on every resume, not just the first. Their success callbacks and
     * the general config failure do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        /*初始化广告配置*/
        AdConfigManager.getInstance().requestConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String error) {
                // Inside the anonymous class, this refers to the AdConfigCallback instance, not
                // the activity, and the code and message are passed through unchanged.
                AdInitCallbacks.onFailed(this, code, error);
            }
        });
    }
}
