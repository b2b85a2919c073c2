/*
 * Shows a shareable card in one of two modes and sends a picture of it to a chosen platform.
 * Weather mode is used when a parcelable weather entity arrives in the intent extras; otherwise a
 * general card is filled from view-model data. initView registers with EventBus, gets the view
 * model and share delegate, reads the extras, wires the title, buttons and observer, picks the
 * mode, requests content and logs a show event. The isWeatherType flag, set once in initView,
 * decides which statistics labels are sent, whether server images replace the card image, and
 * whether a share is recorded.
 */
package com.jalriria.component.share.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.jalriria.component.share.R;
import com.jalriria.component.share.base.QjBaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareBinding;
import com.jalriria.component.share.entity.QjShareResponse;
import com.jalriria.component.share.vm.QjShareModel;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.event.QjShareEvent;
import com.zalrilor.share.service.QjShareServerDelegate;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import unnamed.ImageLoader;
import unnamed.ImmersiveHelper;
import unnamed.LevelDisplayHelper;
import unnamed.ServiceManager;
import unnamed.ShareCallback;
import unnamed.ShareEntity;
import unnamed.ShareManager;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.DensityUtils;
import unnamed.ClickGuard;
import unnamed.WeatherIconHelper;
import unnamed.ViewCaptureUtils;

public class QjShareActivity extends QjBaseBusinessActivity<QjActivityShareBinding> implements View.OnClickListener {
    /**
     * Set in initView and read by the observer, the title back action, onClick and the share
     * callback to choose mode-specific behaviour.
     */
    private boolean isWeatherType = false;
    private QjShareModel mViewModel = null;
    private QjShareServerDelegate mShareDelegate = null;
    /**
     * Stays null when there are no extras or the key is absent, which selects the general card
     * mode.
     */
    private QjShareEntity mShareEntity = null;

    @Override
    public void initView() {
        //订阅
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColorAlpha(this, getResources().getColor(R.color.qj_content_bg), 0);
        ImmersiveHelper.setImmersive(this, true, true);
        // Scoped to this activity through ViewModelProvider, so the same model instance is
        // returned across configuration changes.
        mViewModel = new ViewModelProvider(this).get(QjShareModel.class);
        // Looked up once here and used by sharePlatform to perform the actual share.
        mShareDelegate = ServiceManager.getInstance().getService(QjShareServerDelegate.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mShareEntity = extras.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // initObserver must run after mViewModel is assigned above, because it subscribes to the
        // model's share data.
        initTitle();
        initListener();
        initObserver();

        if (mShareEntity != null) {
            //显示天气分享
            isWeatherType = true;
            binding.shareWeatherClyt.setVisibility(View.VISIBLE);
            initWeather();
        } else {
            isWeatherType = false;
            binding.shareWeatherClyt.setVisibility(View.GONE);

            // With the weather section gone, the root view is re-anchored to the parent's bottom,
            // its top constraint is cleared, and it gets a 12dp bottom margin converted to pixels.
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.shareWeatherRootview
                    .getLayoutParams();
            params2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params2.bottomMargin = DensityUtils.dp2px(this, 12.0F);
            binding.shareWeatherRootview.setLayoutParams(params2);
        }

        // Requested in both modes; the reminders are shown in both, while the images are used only
        // in the general mode.
        requestData();

        // The show event is logged with a different label per mode.
        if (isWeatherType) {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjRankingStatisticHelper.shareShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initListener() {
        binding.shareWxLlyt.setOnClickListener(this);
        binding.shareWxqLlyt.setOnClickListener(this);
        binding.shareQqLlyt.setOnClickListener(this);
    }


    private void initTitle() {
        // Each setter returns the title view until getBackImageView, so setImageResource applies
        // to the back arrow image.
        binding.shareCommonTitle.setTitleTextColor(R.color.qj_title_white)
                .setTitleBackground(2131100544)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView()
                .setImageResource(R.mipmap.share_back);
        binding.shareCommonTitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back arrow logs a mode-specific click before finishing the activity.
        binding.shareCommonTitle.setSpecialLeftFinish(() -> {
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            finish();
        });
    }

    private void initObserver() {
        //分享的内容（图片+tips）
        mViewModel.getShareData().observe(this, new Observer<QjShareResponse>() {
            @Override
            public void onChanged(QjShareResponse response) {
                // A null response leaves the current texts and image untouched.
                if (response == null) {
                    return;
                }
                // In weather mode the skycon icon set by initWeather is kept, so only the general
                // card loads the first server image.
                if (!isWeatherType) {
                    if (response.imgUrls != null) {
                        // An empty URL list makes get(0) throw; the exception is caught and
                        // printed and the image stays as it was.
                        try {
                            String url = response.imgUrls.get(0);
                            ImageLoader.loadImage(QjShareActivity.this, binding.shareImageview, url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The first reminder fills the content line and the second the description; e.g. a
                // list of size 1 sets only the content, and entries past the second are ignored.
                if (response.reminders != null) {
                    int size = response.reminders.size();
                    if (size > 0) {
                        binding.shareAppContent.setText(response.reminders.get(0));
                    }
                    if (size > 1) {
                        binding.shareAppDesc.setText(response.reminders.get(1));
                    }
                }
            }
        });
    }

    /**
     * 初始化天气界面的数据
     */
    private void initWeather() {
        binding.shareWeatherDate.setText(mShareEntity.date);
        binding.shareWeatherTemp.setText(mShareEntity.temperature);
        binding.shareWeatherSkycon.setText(mShareEntity.skyconDesc);

        // aqi must be numeric text for Double.valueOf; getIntegerValue then gives e.g. "0.4" → 1
        // and "57.8" → 57, and that level picks the text, colour and background below.
        int aqi = getIntegerValue(Double.valueOf(mShareEntity.aqi));
        binding.shareWeatherAirquality.setText(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + LevelDisplayHelper.getLevelText(aqi));
        binding.shareWeatherAirquality.setTextColor(getResources().getColor(LevelDisplayHelper.getLevelColorRes(aqi)));
        binding.shareWeatherAirquality.setBackground(getResources().getDrawable(LevelDisplayHelper.getLevelIconRes(aqi)));

        binding.shareWeatherWind.setText(mShareEntity.wind);
        // If the icon lookup or load fails, the exception is printed and the image view keeps its
        // previous content.
        try {
            Drawable drawable = WeatherIconHelper.getInstance().getSkyconDrawable(this, mShareEntity.skycon, false);
            ImageLoader.loadDrawable(this, binding.shareImageview, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both branches set the city name; only the visibility of the location tips differs.
        if (mShareEntity.isLocation) {
            //定位
            binding.shareWeatherLocationTips.setVisibility(View.VISIBLE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        } else {
            binding.shareWeatherLocationTips.setVisibility(View.GONE);
            binding.shareWeatherCityname.setText(mShareEntity.cityName);
        }
    }

    /**
     * The fetched result arrives through the getShareData observer set up in initObserver.
     */
    private void requestData() {
        mViewModel.getShareContent();
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before any check, so taps rejected offline or as rapid repeats are
        // still recorded.
        Tracker.onClick(v);
        // Offline taps only show a toast and never reach the rapid-click guard or a share.
        if (!TsNetworkUtils.isNetworkAvailable(QjShareActivity.this)) {
            ToastUtil.showCentered(getResources().getString(R.string.str_network_disconnected));
            return;
        }
        if (ClickGuard.isRapidClick()) {
            return;
        }
        int vId = v.getId();
        // Each branch checks that the target app is available, shares, then logs a mode-specific
        // click; a missing app shows a toast and returns before logging. Share types 1, 2 and 5
        // are the same values matched in onError.
        if (vId == binding.shareWxLlyt.getId()) {
            //微信好友
            if (WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{})).isWXAppInstalled()) {
                sharePlatform(1);//微信好友分享
            } else {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (vId == binding.shareWxqLlyt.getId()) {
            //微信朋友圈
            if (WXAPIFactory.createWXAPI(this, StringDecoder.decode(new byte[]{}, new byte[]{})).isWXAppInstalled()) {
                sharePlatform(2);//微信朋友圈
            } else {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (vId == binding.shareQqLlyt.getId()) {
            //QQ好友
            if (isSurportQq(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sharePlatform(5);//qq好友
            } else {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (isWeatherType) {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjRankingStatisticHelper.shareClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void sharePlatform(int type) {
        // 渲染要分享的内容到bitmap
        Bitmap bitmap = getBitmap();
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setActivity(QjShareActivity.this);
        shareEntity.setShareType(type);
        shareEntity.setBitmap(bitmap);
        shareEntity.setCallback(new ShareCallback() {
            @Override
            public void onStart(int shareType) {
                // Subscribers are told a share started, a toast is shown, and in weather mode the
                // share is recorded through WeatherIconHelper.
                EventBus.getDefault().post(new QjShareEvent(true));
                ToastUtil.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isWeatherType) {
                    WeatherIconHelper.getInstance().recordShare(QjShareActivity.this);
                }
            }

            @Override
            public void onCancel(int shareType) {
            }

            @Override
            public void onResult(int shareType) {
            }

            @Override
            public void onError(int shareType, @Nullable Throwable throwable) {

                // A toast is shown only when the error carries a non-empty message containing the
                // marker text; the platform name in it is chosen by share type, 1 or 2 versus 5,
                // with a default for other types.
                if (throwable != null) {
                    if (TextUtils.isEmpty(throwable.getMessage())) {
                        return;
                    }
                    if (throwable.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String fName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (shareType == 1 || shareType == 2) {
                            fName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (shareType == 5) {
                            fName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + fName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
        // The delegate performs the share; the callback methods above fire later as the share
        // progresses.
        mShareDelegate.share(shareEntity);
    }

    /**
     * Returns false for a null context or package name; otherwise the package counts as present
     * when getPackageInfo does not throw NameNotFoundException. The GET_GIDS flag only affects
     * what the lookup returns, not whether it succeeds.
     */
    private boolean isSurportQq(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_GIDS);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Bitmap getBitmap() {
        // Returns null when the card view binding is null instead of attempting a capture.
        if (binding.shareCardview == null) {
            return null;
        }
        Bitmap bitmap = ViewCaptureUtils.capture(binding.shareCardview);
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to ShareManager so platform replies that return through this
        // activity reach the share handling.
        ShareManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the page id points back to this screen after returning from
        // another page or a share app.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rounds values below 1 up and truncates all others: 0.2 → 1, 0.0 → 0, 1.0 → 1, 3.9 → 3. The
     * argument must be non-null because the comparison unboxes it.
     */
    public static int getIntegerValue(Double value){
        int valueInt;
        if(value < 1){
            valueInt = (int) Math.ceil(value);
        }else{
            valueInt = value.intValue();
        }
        return valueInt;
    }

}
