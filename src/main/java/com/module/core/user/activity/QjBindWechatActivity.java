/*
 * Walks the user through binding a WeChat account. The user must accept the agreement, by ticking
 * the checkbox or confirming a dialog, before an authorisation request goes to WeChat. The result
 * comes back as a QjAuthEvent over EventBus, which starts a loading animation and asks
 * QjUserViewModel to bind. The view model's LiveData result then either shows an already-bound
 * dialog, or posts a successful QjBindWechatEvent and closes the screen; leaving by back posts one
 * flagged false instead. EventBus registration in initData and unregistration in onDestroy bracket
 * this flow, and AgreementState.agreed is set on authorisation and cleared on destroy.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.R;
import com.module.core.user.databinding.QjActivityBindWechatBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.dravato.weather.wxapi.WeChatFactory;
import com.service.user.bean.QjBindWechatBean;
import com.service.user.event.QjBindWechatEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.AgreementState;
import unnamed.CallbackDefaults;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ImmersiveHelper;
import unnamed.Logger2;
import unnamed.ProtocolManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.TextLinkCallback;
import unnamed.TextViewHelper;
import unnamed.ToastUtils3;

public class QjBindWechatActivity extends BaseBusinessActivity<QjActivityBindWechatBinding> {
    /**
     * Holds this activity, set in initData, so that the already-bound dialog's callback can finish
     * the screen.
     */
    private FragmentActivity fragmentActivity;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Source tag sent with every statistic and with both kinds of outgoing QjBindWechatEvent; it
     * stays empty when the intent has no extras, and otherwise holds whatever getString returns.
     */
    private String mFromSource = "";

    private QjUserViewModel mViewModel = null;
    /**
     * Whether the agreement box is ticked; this decides whether tapping the WeChat row authorises
     * at once or first shows the agreement dialog.
     */
    public boolean isChecked = false;
    /**
     * Built lazily by the first startAnim call and reused on every later one.
     */
    public Animation animation = null;

    private void authWechat(String fromSource) {
        // The flag is raised before the request goes out, and onDestroy sets it back to false.
        AgreementState.agreed = true;
        WeChatFactory.sendAuthRequest(this, fromSource);
    }

    private void checkedProtocal() {
        // Ticking always records a statistic, whether it comes from the checkbox or from the
        // dialog; unticking in the checkbox listener records none.
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.user_ic_select);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void cleanAnim() {
        // Hides the loading layer and stops the icon's animation; every branch of the bind
        // observer calls this.
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    private void initData() {
        fragmentActivity = this;
        // Registration has to come before any auth result is posted, or onAuthFinsh would miss it;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Without extras, the subtitle keeps its layout defaults, mFromSource stays empty and no
        // page-show statistic is sent.
        if (intent != null && intent.getExtras() != null) {
            boolean isVisitor = intent.getExtras().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mFromSource = intent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The int defaults to 0. Like any value other than 1 or 2, it falls through to the
            // last subtitle text; for example, the three-argument starter always sends 0.
            int showType = intent.getExtras().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjUserCenterStatisticHelper.bindingPageShow(mFromSource);
            // 标题副标题文案
            if (isVisitor) {
                binding.tvText1.setVisibility(View.VISIBLE);
            } else {
                binding.tvText1.setVisibility(View.GONE);
            }
            if (showType == 1) {
                binding.tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (showType == 2) {
                binding.tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                binding.tvText1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void initListener() {
        binding.commonTitleLayout.setSpecialLeftFinish(new CommonTitleLayout.OnSpecialLeftClickListener() {
            public void onLeftClick() {
                QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjBindWechatActivity.this.onBackPressed();
            }
        });
        // Tapping the WeChat row records a click, then authorises at once if the box is ticked;
        // otherwise the agreement dialog decides what happens.
        binding.loginWxLoginRlyt.setOnClickListener((View.OnClickListener) view -> {
            Tracker.onClick(view);
            QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isChecked) {
                // 已同意协议，直接请求微信授权登录
                authWechat(mFromSource);
            } else {
                // 未同意的化
                DialogHelper.showDialogWithCallbacks(this, new DialogCallback() {
                    public void clickConfirm() {
                        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Confirming the dialog ticks the box as if the user had tapped it. The
                        // auth request is then sent only when ProtocolManager reports the protocol
                        // as not accepted.
                        QjBindWechatActivity.this.checkedProtocal();
                        if (!ProtocolManager.getInstance().isProtocolAccepted()) {
                            authWechat(mFromSource);
                        }
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAgreementClick() {
                        ProtocolManager.getInstance().openPrivacyPolicy();
                    }

                    @Override
                    public void onPrivacyClick() {
                        ProtocolManager.getInstance().openUserAgreement();
                    }

                    // Cancel leaves the box unticked and sends no request, only a log line and a
                    // statistic.
                    public void clickCancel() {
                        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        });
        binding.loginProtocalCheckbox.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Toggles the tick: checkedProtocal sets the selected image and the other branch
            // restores the unselected one.
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.user_ic_unselect);
            }
        });
        // Links inside the agreement text log the tap and open the matching document.
        TextViewHelper.bindLinkCallback(binding.loginProtocalDesc, new TextLinkCallback() {

            @Override
            public void onAgreementClick() {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ProtocolManager.getInstance().openUserAgreement();
            }

            @Override
            public void onPrivacyClick() {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ProtocolManager.getInstance().openPrivacyPolicy();
            }
        });
    }

    private void initObserver() {
        // Handles the result of bindWechat; each branch hides the loading layer before showing its
        // outcome or leaving.
        mViewModel.getBindWechatData().observe(this, (qjBindWechatBean) -> {
            // A null result stops the loading and shows a toast, and the screen stays open so the
            // user can try again.
            if(qjBindWechatBean == null) {
                cleanAnim();
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else {
                // When WeChat is already bound, a one-button dialog is shown and its confirm
                // closes this screen.
                if(qjBindWechatBean.wechatHasBound()) {
                    cleanAnim();

                    DialogHelper.showSingleButtonDialog(fragmentActivity, new DialogCallback() {
                        @Override
                        public void onAgreementClick() {
                            CallbackDefaults.applyDefaultA(this);
                        }

                        @Override
                        public void onPrivacyClick() {
                            CallbackDefaults.applyDefaultB(this);
                        }

                        public void clickConfirm() {
                            fragmentActivity.finish();
                        }

                        public void clickCancel() {

                        }
                    });
                }else {
                    ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // On success, the statistic gets the returned user id, and a QjBindWechatEvent
                    // flagged true carries that id and the source before the screen finishes.
                    QjUserCenterStatisticHelper.bindingSuccess(qjBindWechatBean.userBean.id);
                    EventBus.getDefault().post(new QjBindWechatEvent(qjBindWechatBean.userBean.id, "", mFromSource, true));
                    cleanAnim();
                    finish();
                }
            }
        });
    }

    private void setStatus() {
        // The status bar takes the background colour with alpha 0, and immersive mode is applied
        // after that.
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.user_color_background), 0);
        ImmersiveHelper.applyImmersive(this,true,true);
    }

    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.user_anim_loading);
            // The values 1 and -1 are Animation.RESTART and Animation.INFINITE, so with the linear
            // interpolator the animation loops at constant speed until cleanAnim clears it.
            animation.setRepeatMode(1);
            animation.setRepeatCount(-1);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }
    @Override
    public void initView() {
        // The order matters: initData has to create the view model and register for events before
        // the listeners can trigger authorisation and before initObserver observes the view model.
        setStatus();
        initIntent();
        initData();
        initListener();
        initObserver();
    }

    /**
     * Delivered on the main thread when authorisation finishes. A false flag is ignored, and with
     * no network the method shows a toast and neither shows loading nor binds.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent authEvent) {
        if(authEvent.flag) {
            if(!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            startAnim();
            mViewModel.bindWechat();
        }
    }

    @Override
    public void onBackPressed() {
        // The title bar's back arrow also goes through here, so both ways out post a
        // QjBindWechatEvent flagged false with empty ids.
        super.onBackPressed();
        EventBus.getDefault().post(new QjBindWechatEvent("", "", mFromSource, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag here pairs with authWechat setting it.
        AgreementState.agreed = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Config and ad config are requested again on every resume, and only an ad config failure
        // is acted on.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                
            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        AdConfigManager.getManager().requestAdConfig(this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {


            }

            @Override
            public void onFailed(int statusCode, String msg) {
                AdInitCallbacks.handleFailed(this, statusCode, msg);
            }
        });
    }

    public static void startBindWeChatActivity(Context context, boolean isVisitor, String fromSource) {
        // Shortcut that sends type 0, which gives the default subtitle text.
        startBindWeChatActivity(context, isVisitor, fromSource, 0);
    }

    public static void startBindWeChatActivity(Context context, boolean isVisitor, String fromSource, int type) {
        Intent intent = new Intent(context, QjBindWechatActivity.class);
        // Writes a boolean, a string and an int, the same types initIntent reads back; the int is
        // read with a default of 0.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isVisitor);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        context.startActivity(intent);
    }
}
