/*
 * Shows the signed-in user's avatar and nickname and lets them log out. initView styles the status
 * bar and title, gets the QjUserViewModel, asks it for personal info, then wires the back button,
 * the exit button and two LiveData observers. One observer renders the account data; the other
 * handles the logout result and closes the screen on success. The exit button opens one of two
 * dialogs, depending on whether QjUserCenter reports a visitor: a visitor can go to
 * QjBindWechatActivity or log out, while anyone else can only confirm logout. Each resume requests
 * remote config and ad config again.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.module.core.user.R;
import com.module.core.user.databinding.QjActivityAccountLayoutBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.CallbackDefaults;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.ImageLoader;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjAccountsActivity extends BaseBusinessActivity<QjActivityAccountLayoutBinding> implements View.OnClickListener {
    /**
     * Set to this activity in initView and used later by the image loader and the bind-WeChat
     * launch, so it is null until initView has run.
     */
    private Context mContext = null;
    /**
     * Created in initView from a ViewModelProvider scoped to this activity; the personal-info
     * request, both observers and both logout paths go through it.
     */
    private QjUserViewModel mViewModel = null;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, and neither the success nor the failure
        // of the config request changes anything on this screen.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                
            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        // The ad config request passes an empty key, and only failure is handled, by forwarding
        // the status code and message.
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

    private void initListener() {
        binding.accountCommonTitle.setSpecialLeftFinish(new CommonTitleLayout.OnSpecialLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // The activity itself is the click listener, and onClick tells the exit button apart by
        // comparing view ids.
        binding.accountCommonExit.setOnClickListener(this);
    }

    private void initObserver() {

        // personalInfo is called in initView before this observer is attached, but LiveData hands
        // its latest value to an observer when it becomes active, so the result still arrives
        // here.
        this.mViewModel.getAccountData().observe(this, new Observer<QjUserBean>() {
            public void onChanged(QjUserBean userBean) {
                if (userBean != null) {
                    //头像
                    try {
                        // Loads the avatar with a corner value of 15 and the user placeholder; any
                        // exception is caught so that the nickname below is still set.
                        ImageLoader.loadCroppedRoundedImage(QjAccountsActivity.this.mContext, QjAccountsActivity.this.binding.accountCommonAvatar, userBean.avatar, R.mipmap.calendars_common_ic_user_holder, 15);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    //昵称
                    QjAccountsActivity.this.binding.accountCommonNickname.setText(userBean.nickName);
                    return;
                }
                // A null bean shows only a toast, and the avatar and nickname views keep whatever
                // they showed before.
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        this.mViewModel.getLogoutData().observe(this, new Observer<Boolean>() {
            public void onChanged(Boolean aBoolean) {
                // True means logout succeeded, so a toast is shown and the screen closes; false
                // keeps the user here and shows a different toast.
                if (aBoolean) {
                    ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QjAccountsActivity.this.finish();
                    return;
                }
                ToastUtils3.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    private void setStatus() {
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setLightStatusBar(this);
    }

    @Override
    public void initView() {
        setStatus();
        this.mContext = this;
        // The view model must exist before personalInfo and initObserver use it, so this comes
        // first.
        this.mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        // getBackImageView ends the builder chain, so the title text, colours and background have
        // to be set before it.
        this.binding.accountCommonTitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setTitleTextColor(R.color.calendars_common_color_333333).setTitleBackground(R.color.function_background_color_fff).getBackImageView().setImageResource(R.mipmap.calendars_common_ic_back_black);
        this.mViewModel.personalInfo();
        // 监听事件
        initListener();
        // 绑定数据
        initObserver();
    }

    public void onClick(View view) {
        Tracker.onClick(view);
        if (view.getId() == this.binding.accountCommonExit.getId()) {
            // Visitors get a dialog whose buttons mean bind or log out, while other users get a
            // plain confirm-to-logout dialog.
            if (QjUserCenter.getInstance().isVisitor()) {

                DialogHelper.showHighlightedDialog(this, new DialogCallback() {

                    @Override
                    public void onAgreementClick() {
                        CallbackDefaults.applyDefaultA(this);
                    }

                    @Override
                    public void onPrivacyClick() {
                        CallbackDefaults.applyDefaultB(this);
                    }

                    @Override
                    public void clickCancel() {
                        // For a visitor, cancel is the button that logs out; confirm instead opens
                        // the bind screen with isVisitor false, which reaches it with type 0.
                        QjAccountsActivity.this.mViewModel.logout();
                    }

                    @Override
                    public void clickConfirm() {
                        QjBindWechatActivity.startBindWeChatActivity(QjAccountsActivity.this.mContext, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                return;
            }
            // For a non-visitor, only confirm logs out, and cancel does nothing here.
            DialogHelper.showDialogWithButtons(this, new DialogCallback() {

                public void clickConfirm() {
                    QjAccountsActivity.this.mViewModel.logout();
                }

                @Override
                public void onAgreementClick() {
                    CallbackDefaults.applyDefaultA(this);
                }

                @Override
                public void onPrivacyClick() {
                    CallbackDefaults.applyDefaultB(this);
                }

                public void clickCancel() {
                }
            });
        }
    }
}
