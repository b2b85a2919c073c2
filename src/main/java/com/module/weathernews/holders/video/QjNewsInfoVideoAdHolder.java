/*
 * Shows an ad as an item in the video news list. setData binds a QjInfoStreamAd: it sets the
 * container margins, then either reattaches the ad view cached on the ad object or requests a new
 * one from AdServiceHolder2. The request callback caches the loaded view on the ad before it
 * checks whether this holder still shows that ad. An ad click goes into the base class's
 * doItemClick scroll-and-play flow. onResumeAuto fades the cover out when an ad view exists, and
 * otherwise passes playback to the next position.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.module.weathernews.R;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;

import unnamed.AdListener2;
import unnamed.AdServiceHolder2;
import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.ViewBinder;

/**
 * QjNewsInfoVideoAdHolder 广告布局
 */
public class QjNewsInfoVideoAdHolder extends QjBaseNewsInfoVideoHolder {

    /**
     * Filled by ViewBinder.bind in the constructor.
     */
    @BindView(2062)
    public FrameLayout frameContainer;
    @BindView(2235)
    public View dividerLine;
    @BindView(2987)
    public View view_cover;

    private final Activity mActivity;


    /**
     * Set by setData; onPauseAuto and onResumeAuto read it without a null check, so they need an
     * ad bound first.
     */
    private QjInfoStreamAd mXtInfoStreamAd;
    public QjVideoNewsAdapter mAdapter;

    public QjNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, QjVideoNewsAdapter adapter) {
        // The cover for the base class is looked up directly from itemView, so it exists before
        // ViewBinder runs.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        this.mActivity = activity;
        ViewBinder.bind(this, itemView);
        this.mAdapter = adapter;
    }

    /**
     * 清除控件的上下边距
     */
    private void setViewGone(View view) {
        // Needs FrameLayout params; it only zeroes the vertical margins and does not change
        // visibility.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

        lp.topMargin = 0;
        lp.bottomMargin = 0;
        view.setLayoutParams(lp);
    }

    /***
     * 设置天气热点边距
     * @param ad
     */
    private void setWeatherHotTopMargin(QjInfoStreamAd ad) {

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();

        if (lp != null) {
            // An ad whose id matches the decoded value gets 15/6 dp top/bottom margins; any other
            // ad gets 12/0 dp.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getId())) {
                lp.topMargin = DensityUtils.ScreenUtils(mActivity, 15.0F);
                lp.bottomMargin = DensityUtils.ScreenUtils(mActivity, 6.0F);
            } else {
                lp.topMargin = DensityUtils.ScreenUtils(mActivity, 12.0F);
                lp.bottomMargin = DensityUtils.ScreenUtils(mActivity, 0.0F);
            }

            frameContainer.setLayoutParams(lp);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroyed() {
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onPauseAuto() {
        // The cover is faded back in only when the ad actually has a view.
        if (view_cover != null && mXtInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        if (view_cover != null) {
            // Without an ad view, or with the decoded id, playback is handed to the next item
            // (mPosition + 1) instead.
            if (mXtInfoStreamAd.getAdView() != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mXtInfoStreamAd.getId())) {
                startCoverAnim(false);
            } else {
                autoPlayTargetPosition(mPosition, mPosition + 1);
            }
        }
    }

    public void setData(QjInfoStreamAd ad, int position) {

        // Does nothing until the holder is bound and an ad is given.
        if (ad == null || frameContainer == null) {
            return;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad.getId())) {
            return;
        }

        // Margins are applied before the holder state is reset below.
        setWeatherHotTopMargin(ad);

        //取消上次的封面动画
        cancelAlphaAnim();
        // Stored before the request, so the callback can tell whether this holder was rebound to
        // another ad.
        this.mPosition = position;
        this.mXtInfoStreamAd = ad;

        if (ad.getAdView() != null) {
            frameContainer.removeAllViews();
            // A view can have only one parent, so a cached view still attached elsewhere is
            // detached before being added here.
            if (ad.getAdView().getParent() != null) {
                ((ViewGroup) ad.getAdView().getParent()).removeView(ad.getAdView());
            }
            frameContainer.addView(ad.getAdView());
            dividerLine.setVisibility(View.GONE);
            return;
        }

        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Positions above 4 request with a second decoded ad position.
        if (position > 4) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        frameContainer.removeAllViews();

        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(mWeakReference.get())
                .setAdPosition(adPosition);
        AdServiceHolder2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel data) {
                if (data == null || data.getAdView() == null) {
                    return;
                }

                View adView = data.getAdView();
                //缓存广告view，防止列表复用时错乱
                ad.setAdView(adView);
                // The view stays cached on the ad, but a holder now showing another ad must not
                // display it.
                if (mXtInfoStreamAd != ad) {
                    return;
                }
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    frameContainer.addView(adView);
                    dividerLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdError(OsAdCommModel data, int code, String message) {
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    // On error the empty container also loses its margins.
                    setViewGone(frameContainer);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel data) {
            }

            @Override
            public void onAdClicked(OsAdCommModel data) {
                // Clicking the ad scrolls to this item and switches playback, the same as clicking
                // a list item.
                doItemClick();
            }

            @Override
            public void onAdClose(OsAdCommModel data) {
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
                dividerLine.setVisibility(View.GONE);

                //释放广告布局对象
                ad.setAdView(null);
                ad.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
