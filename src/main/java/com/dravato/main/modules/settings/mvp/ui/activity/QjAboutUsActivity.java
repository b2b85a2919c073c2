/*
 * Shows a screen at route /main/aboutUs with the app version, an email and a website from
 * AppConfig that fall back to string resources, and a source label only when AppConfig has one.
 * onResume opens page statistics, sets the page id and requests general and ad config, and onPause
 * closes the statistics page. Every click wired by QjAboutUsActivity_ViewBinding reaches
 * onViewClicked, whose copy branches need the clipboardManager and text that initData sets.
 */
package com.dravato.main.modules.settings.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;

import unnamed.AdConfigManager;
import unnamed.StatusBarColorHelper;
import unnamed.ServiceLocator;
import unnamed.ViewBindingUtil;
import unnamed.FastClickGuard;
import unnamed.NavigationHelper;
import unnamed.AppInfoUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.AppComponent2;
import unnamed.ToastUtils3;
import unnamed.AppConfig;
import unnamed.AdInitCallbacks;
import unnamed.AdConfigCallback;
import unnamed.ImmersiveStatusBarHelper;
import unnamed.ApiEndpoints;

@Route(path = "/main/aboutUs")
public class QjAboutUsActivity extends BaseSettingActivity {

    @BindView(2131299297)
    public TextView mTextAppVersion;
    @BindView(2131299789)
    public TextView mWeChatTv;
    @BindView(2131300159)
    public View mViewDividerWeChat;
    @BindView(2131298996)
    public LinearLayout mLlWeChat;
    @BindView(2131299498)
    public TextView mTvPhone;
    @BindView(2131299481)
    public TextView mTvEmail;
    @BindView(2131299788)
    public TextView mTvWebAddress;

    /**
     * Both start empty and are replaced in initData; the copy branches of onViewClicked put
     * whichever value they hold at that moment on the clipboard.
     */
    private String mEmail = "";
    private String mWebAddress = "";
    public ClipboardManager clipboardManager;
    private final int TIMES_TO_SWITCH  = 5;
    private int    mClickTimes         = 0;

    @BindView(2131299807)
    public TextView txtSoure;

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {

    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBindingUtil.bind(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131493324;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fetched once here from a decoded service name, so both copy branches reuse it and call
        // it without a null check.
        clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        mTextAppVersion.setText(getResources().getString(2131820589)
                +StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils.getVersionName());
        // The assignment inside the test stores AppConfig's value first; TextUtils.isEmpty is true
        // for null or "", so either case swaps in the string resource, e.g. a null from
        // getAppEmail2 leaves the resource text in mEmail.
        if(!TextUtils.isEmpty(mEmail = AppConfig.getAppEmail2())){
            mEmail = mEmail;
        }else{
            mEmail = getResources().getString(2131820845);
        }
        mTvEmail.setText(mEmail);
        String appSource = AppConfig.getAppSource();
        // The label is made visible only for a non-empty source; otherwise its visibility is not
        // touched here and stays as the layout set it.
        if(!TextUtils.isEmpty(appSource)){
            txtSoure.setVisibility(View.VISIBLE);
            txtSoure.setText(appSource);
        }
        // Same fallback as the email: a null or empty website from AppConfig becomes the string
        // resource before it is shown and kept for copying.
        if(!TextUtils.isEmpty(mWebAddress = AppConfig.getAppWebsite())){
            mWebAddress = mWebAddress;
        }else{
            mWebAddress = getResources().getString(2131820846);
        }
        mTvWebAddress.setText(mWebAddress);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the statistics page opened by onViewPageStart in onResume, so each resume and
        // pause pair yields one start and one end.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}
                , new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdConfigManager.getInstance().loadConfig(this,"",new
                AdConfigCallback(){
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code,String message) {
                // Inside the anonymous callback, this is the AdConfigCallback instance, not the
                // activity, so dispatchFailed receives the callback along with the code and
                // message.
                AdInitCallbacks.dispatchFailed(this,code,message);
            }
        });
    }


    /**
     * These ten ids match the ten views the binding class gives listeners to, and each of those
     * listeners calls this method with the clicked view.
     */
    @OnClick({2131298974, 2131298968, 2131298996, 2131298964, 2131299294, 2131299293,
            2131296713, 2131296714,
            2131298978,2131298994})
    public void onViewClicked(View view) {
        // Chooses by view id through an if-else chain, where 2131298996 is the id bound to
        // mLlWeChat; an id that matches no branch does nothing.
        if(view.getId() == 2131298974){
            //copy
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), mWebAddress));
            ToastUtils3.showCentered(getString(2131821361));
        }else if(view.getId() == 2131298968){
            //copy email
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), mEmail));
            ToastUtils3.showCentered(getString(2131821360));
        }else if(view.getId() == 2131298996
                || view.getId() == 2131298964){
            // no action for these entries
        }else if(view.getId() == 2131299294){
            // When isFastClick returns true the tap is dropped; only the two link branches carry
            // this guard.
            if(FastClickGuard.isFastClick()){
                return;
            }
            NavigationHelper.openDeepLink(this);
        }else if(view.getId() == 2131299293){
            if(FastClickGuard.isFastClick()){
                return;
            }
            NavigationHelper.openSchemeUrl(this);
        }else if(view.getId() == 2131296713){
            finish();
        }else if (view.getId() == 2131296714) {
            checkClickTimeSwitchTestMode();
        }else if(view.getId() == 2131298978){
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}
                    , new byte[]{})).navigation(this);
        }else if(view.getId() == 2131298994){
            NavigationHelper.openRouteWithTitle(this, StringDecoder.decode(new byte[]{}
                    , new byte[]{}), ApiEndpoints.downloadUrl);
        }
    }

    private void checkClickTimeSwitchTestMode() {
    }

    @Override
    public void setStatusBar(){
        // Applies the status bar color first, then the immersive setting with the base class's
        // full-screen flag.
        StatusBarColorHelper.apply(this,getResources().getColor(2131099714),0);
        ImmersiveStatusBarHelper.apply(this,true,isUseFullScreenMode());
    }

}
