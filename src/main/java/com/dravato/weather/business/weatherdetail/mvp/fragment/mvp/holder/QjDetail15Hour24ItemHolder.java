/*
 * Shows the 24-hour forecast of the 15-day detail page, together with an ad container and a mask
 * that can cover the forecast. The holder registers with EventBus when built and handles
 * show-24-hour, video-finish and item-ad events on the main thread. bindData fills the forecast
 * view, binds the ad container to the fragment lifecycle, and finally calls setAdMask(). That call
 * uses AdCountdownManager and the short-lived show24Hour flag to decide whether the mask covers
 * the forecast. Tapping the mask loads an ad, and an ad error or close removes it.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.dravato.weather.main.event.QjHour24VideoFinishEvent;
import com.dravato.weather.main.event.QjShow24HourEvent;
import com.dravato.weather.main.view.QjHour24ItemView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCountdownManager;
import unnamed.AdLifecycleController;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AppContextHolder2;
import unnamed.Logger2;
import unnamed.SlideStatisticHelper;
import unnamed.Hour24Callback;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager5;

/**
 * 24小时预报
 *
 */
public class QjDetail15Hour24ItemHolder extends CommItemHolder<QjDetail15Hour24ItemBean> implements Hour24Callback {

    /**
     * Supplies the lifecycle for the ad container and the activity used when an ad is loaded from
     * the mask.
     */
    private final Fragment mFragment;

    @BindView(R.id.voice_view)
    public TextView voiceView;

    @BindView(R.id.detail_item_view)
    public QjHour24ItemView detailItemView;

    @BindView(R.id.root_view)
    public LinearLayout rootView;

    @BindView(R.id.ad_container)
    public AdRelativeLayoutContainer mAdContainer;

    @BindView(R.id.ad_mask)
    public View adMask;
    /**
     * Hour list from the latest bind; setAdMask(false) pushes it into the forecast view again
     * whenever the mask is removed.
     */
    private List<QjHours72Bean.HoursEntity> data;

    /**
     * Receives the CommItemAdEvent events this holder subscribes to, and is rebound to
     * mAdContainer on every bind.
     */
    private final AdLifecycleController mTextChainAdHelper = new AdLifecycleController();


    public QjDetail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mFragment = fragment;
        // Registration routes events from the default bus to the @Subscriber methods below.
        EventBus.getDefault().register(this);
        detailItemView.setHour24Callback(this);
    }

    @Override
    public void showStatistic() {

    }

    @Override
    public void slidStatistic() {
        if (detailItemView != null) {
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // After a click is logged, the tracker's two result strings are reported as a slide; a
            // null second string is sent as the text "null" because of the string concatenation.
            SlideStatisticHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), new SlideStatisticHelper.Listener() {
                @Override
                public void onResult(String s, String s1) {
                    QjStatisticHelper.hour24Slide(s, "" + s1, "");
                }
            });
        }
    }

    /**
     * 点击
     */
    public void clickStatistic(int position) {
        if (detailItemView != null) {
            // Reports the page id, the view's time description and its last visible item position
            // as text.
            QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),
                    detailItemView.getTimeDesc(), detailItemView.getLastVisibleItemPosition() + "");
        }
    }


    /**
     * True when the forecast should be shown without the mask; each setAdMask() call recomputes
     * it.
     */
    public boolean isUnmock = false;
    /**
     * Set only by onShow24Hour; setAdMask() reads it and, through QjMainApp.postDelayed, resets it
     * one second later, so only binds within that second skip the mask for this reason.
     */
    public boolean show24Hour = false;

    private void setAdMask() {
        // Example: shouldShowAd() false and no recent event gives isUnmock false, so the mask
        // covers the forecast; if onShow24Hour fired just before this bind, isUnmock is true and
        // the forecast stays visible.
        isUnmock = AdCountdownManager.shouldShowAd() || show24Hour;
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + show24Hour);
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isUnmock);
        QjMainApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                show24Hour = false;
            }
        }, 1000);


        setAdMask(!isUnmock);
    }

    /**
     * 展示24小时预报，隐藏广告遮罩
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24Hour(QjShow24HourEvent event) {
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The mask is removed at once, and the flag set next keeps the following setAdMask() call
        // from putting it back.
        setAdMask(false);
        show24Hour = true;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {

        // Posted from toLoadAd's close callback, so every registered instance of this holder drops
        // its mask, not only the one that was tapped.
        setAdMask(false);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mTextChainAdHelper.onItemAdEvent(event);
    }

    @Override
    public void bindData(QjDetail15Hour24ItemBean bean, List payloads) {


        super.bindData(bean, payloads);
        if (bean == null || null == itemView) {
            // A null bean hides the whole item and skips the statistic, the ad binding and the
            // mask logic.
            rootView.setVisibility(View.GONE);
            return;
        }


        String pageId = QjPageId.Companion.getInstance().getPageId();

        // Logged on every bind, full or partial; an empty page id is replaced by a decoded
        // constant.
        QjStatisticHelper.hour24Show(TextUtils.isEmpty(pageId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageId);


        mTextChainAdHelper.bindContainer(mAdContainer, mFragment.getLifecycle());
        if (payloads != null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads.size());
        } else {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Stored before the branches below so that a later setAdMask(false) shows this bind's
        // hours.
        data = bean.hourEntity;
        detailItemView.setUseLargeLayout(bean.isVideoItem);
        if (payloads == null || payloads.isEmpty()) {

            // A null or empty hour list hides the item instead of showing an empty strip.
            if (bean.hourEntity != null && !bean.hourEntity.isEmpty()) {

                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.updateData(bean.hourEntity);
            } else {
                setViewGone(rootView);
            }

        } else {


            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                // Each payload must be a QjWeatherDetailTypeAdapter.ViewType, because any other
                // object fails this cast; only HOUR_24 refreshes the hours and asks the ad helper
                // to check for an ad.
                QjWeatherDetailTypeAdapter.ViewType viewType = (QjWeatherDetailTypeAdapter.ViewType) payloads.get(i);
                if (viewType != null) {
                    switch (viewType) {
                        case HOUR_24: {

                            setViewVisible(rootView);
                            rootView.setVisibility(View.VISIBLE);
                            detailItemView.setVisibility(View.VISIBLE);
                            detailItemView.updateData(bean.hourEntity);
                            mTextChainAdHelper.requestAdCheckVisible(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        break;
                    }
                }
            }


        }

        // Reassigned on each bind; a tap logs a click and plays the weather speech for the current
        // city code.
        voiceView.setOnClickListener(v -> {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                VoicePlayManager5.Companion.getInstanceSync().playSpeech(AppContextHolder2.getInstance().getCityCode(), "");
        });


        // Runs last on every bind, so when the mask is to be shown it hides the forecast view that
        // was made visible above.
        setAdMask();
    }


    private void setAdMask(boolean isShowAdMask) {
        // false hides the mask and reloads the stored hours into the forecast view; true hides the
        // forecast and shows the mask, whose tap starts an ad load.
        if (!isShowAdMask) {
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.updateData(data);
        } else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            adMask.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    toLoadAd();
            });
        }
    }

    /**
     * 主动加载广告
     */
    private void toLoadAd() {
        // Only an error or a close removes the mask; success, click and exposure leave it in
        // place, and the remaining callbacks defer to AdListenerDefaults.
        AdCountdownManager.getInstance().start2(mFragment.getActivity(), new AdListener2() {


            @Override
            public void onAdSuccess(OsAdCommModel<?> adResponseInfo) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adResponseInfo) {
            }


            @Override
            public void onAdError(OsAdCommModel<?> adResponseInfo, int code, String msg) {
                setAdMask(false);
            }


            @Override
            public void onAdExposed(OsAdCommModel<?> adResponseInfo) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adResponseInfo) {
                setAdMask(false);
                // This also reaches this holder's own onVideoFinish, which hides the mask a second
                // time.
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel data) {
                AdListenerDefaults.onImageLoadEnd(this, data);

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel data) {
                AdListenerDefaults.onAdAnimShowNext(this, data);
            }


            @Override
            public void onStartActivity(OsAdCommModel data, String content, String ext, String packageName) {
                AdListenerDefaults.onStartActivity(this, data, content, ext, packageName);
            }

            @Override
            public void onAdNext(OsAdCommModel data) {
                AdListenerDefaults.onAdNext(this, data);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel data) {

                AdListenerDefaults.onAdVideoComplete(this, data);
            }

        });

    }

}
