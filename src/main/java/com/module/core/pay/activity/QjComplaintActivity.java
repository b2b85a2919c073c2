/*
 * Complaint form. The user toggles three question-type buttons, types a question and a phone
 * number, and submits through QjComplainModel. Typing a phone number of 13 or more characters that
 * passes checkTel enables the submit button and hides the keyboard. On submit, the question text,
 * the labels of the selected types and the phone number are joined into one message and checked
 * for length and phone validity before the view model sends it. A non-empty result from the
 * model's LiveData closes the screen. Each time the screen resumes, it requests the general config
 * and the ad config.
 */
package com.module.core.pay.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.R;
import com.module.core.user.databinding.QjActivityComplainLayoutBinding;
import com.module.core.vm.QjComplainModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import unnamed.AdConfigCallback;
import unnamed.AdConfigManager;
import unnamed.AdInitCallbacks;
import unnamed.ClickDebounce;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ImmersiveHelper;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

/**
 * 投诉
 */
@Route(path = "/complaint/user")
public class QjComplaintActivity extends BaseBusinessActivity<QjActivityComplainLayoutBinding> implements View.OnClickListener {

    /**
     * Created in initData before any observer is attached, because initObserverListener reads its
     * LiveData.
     */
    private QjComplainModel mComplainModel;

    /**
     * Minimum length of the message before the phone number is appended.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(2131099771), 0);
        ImmersiveHelper.setStatusBarMode(this, true, true);
        EventBus.getDefault().register(this);

        initData();
    }

    private void initData() {
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);
        initTitle();
        initListener();
        initObserverListener();
    }

    private void initListener() {
        initEtListenr();
        binding.complainPhoneOk.setOnClickListener(this);
        binding.complainQuesttypePay.setOnClickListener(this);
        binding.complainQuesttypeOrder.setOnClickListener(this);
        binding.complainQuesttypeLogin.setOnClickListener(this);
        initObserverListener();
    }

    private void initEtListenr() {
        //TextWatcher监控使用TextChangedListener获取控件文字改变的方法
        binding.complainPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs only once the field holds 13 or more characters, counting spaces.
                if (s.length() >= 13) {
                    optionEdittext(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void optionEdittext(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Spaces are removed before matching. A match enables submit and hides the keyboard; a
        // mismatch leaves the button's state unchanged.
        String rawPhone = phone.replace(" ", "");
        boolean isMatch = checkTel(rawPhone);
        if(isMatch){
            binding.complainPhoneOk.setEnabled(isMatch);
            hideKeyboard(binding.complainPhoneEt);
        }
    }

    private void initObserverListener() {
        // A non-empty string from the model means the complaint was submitted, so the screen
        // finishes; empty or null values are ignored.
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //提交反馈成功
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }

    private void initTitle() {
        binding.paycenterCommontitle.setTitleBackground(R.color.font_mode_time)
                .setTitleColor(R.color.color_3A3A3A)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).getBackImageView().setImageResource(R.mipmap.ic_p_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Type buttons toggle their selected state before the debounce check, so even rapid taps
        // still flip them.
        if (v.getId() == binding.complainQuesttypePay.getId() ||
                v.getId() == binding.complainQuesttypeLogin.getId() ||
                v.getId() == binding.complainQuesttypeOrder.getId()) {
            v.setSelected(!v.isSelected());
        }
        // The debounce only guards the submit path below.
        if (ClickDebounce.isRapidClick()) {
            return;
        }
        if (v.getId() == binding.complainPhoneOk.getId()) {
            //提交
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtils3.showCentered(getResources().getString(R.string.txt_complain_net_error));
                return;
            }

            // The message starts with the question text, then a separator and label for each
            // selected type, in the order pay, order, login.
            String questType = binding.complainQuesttypeEt.getText().toString();
            String phone = binding.complainPhoneEt.getText().toString();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(questType);
            if (binding.complainQuesttypePay.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypePay.getText().toString());
            }

            if (binding.complainQuesttypeOrder.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypeOrder.getText().toString());
            }

            if (binding.complainQuesttypeLogin.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypeLogin.getText().toString());
            }

            // Length is checked before the phone number is added. Example: 3 typed characters and
            // no selected types give 3 < 5, so the hint toast shows the minimum of 5 and nothing
            // is sent.
            if (stringBuffer.toString().length() < MIN_TEXT_CONTENT_COUNT) {
                ToastUtils3.showCentered(getResources().getString(R.string.suggest_content_min_first_hint) + MIN_TEXT_CONTENT_COUNT + getResources().getString(R.string.suggest_content_min_last_hint));
                return;
            }
            // A phone number is required. Spaces are stripped and the number is appended with a
            // separator, then checkTel must pass before submitting; otherwise a toast is shown.
            if (!TextUtils.isEmpty(phone)) {
                final String rawPhone = phone.replace(" ", "");
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(rawPhone);
                //检测手机号合法性
                if (!checkTel(rawPhone)) {
                    ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                hideKeyboard(binding.complainQuesttypeEt);

                mComplainModel.submitComplain(QjComplaintActivity.this,stringBuffer.toString());
            } else {
                ToastUtils3.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //判断是否为手机号码
    private boolean checkTel(String tel) {
        // The pattern is compiled on each call, and matches() requires the whole string to fit it.
        Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher m = p.matcher(tel);
        return m.matches();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both requests run on every resume. The config callbacks and the ad success callback do
        // nothing; an ad failure is passed to AdInitCallbacks.handleFailure.
        ConfigManager2.getInstance().requestConfig(QjComplaintActivity.this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        AdConfigManager.getInstance().loadAdConfig(QjComplaintActivity.this, "", new AdConfigCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                AdInitCallbacks.handleFailure(this, code, msg);
            }
        });
    }

    /**
     * Description: 隐藏键盘
     * editText传入控件
     */
    private void hideKeyboard(EditText editText) {
        // The system service is looked up by a decoded name and cast to InputMethodManager. Flag 0
        // hides the keyboard unconditionally.
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        manager.hideSoftInputFromWindow(editText.getWindowToken(),
                0);
    }

}
