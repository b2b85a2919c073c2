/*
 * Shows a rotating gallery of weather videos inside a recycler item, along with a text-line ad
 * helper that starts and stops with it. The constructor wires the banner, indicator and click
 * handling once. bindData hides the section when there are no videos or the bean is not for China.
 * Otherwise it pads the root and fills the adapter through buildBannerData, but only on the first
 * visible bind or when the bean's refresh flag is set. Clicks on video entries are throttled,
 * reported to statistics and passed to the WeatherVideoListener from setFragmentCallback;
 * startBanner and stopBanner run or pause the rotation and the ad helper together.
 */
package com.dravato.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.main.adapter.QjVideoBannerAdapter;
import com.dravato.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.dravato.weather.main.bean.item.QjWeatherVideoBannerItemBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottle2;
import unnamed.DensityUtils;
import unnamed.ScreenUtil2;
import unnamed.TextChainAdHelper;
import unnamed.WeatherManager;
import unnamed.WeatherVideoListener;

public class QjWeatherVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {

    /**
     * Stays true until the first bind that shows the banner; binds that hide it return earlier and
     * leave it set, so the next visible bind still builds the data.
     */
    public boolean isFirstCreate = true;

    private final Activity mActivity;

    private final FrameLayout mRootView;
    private final Banner vBanner;
    private final RectangleIndicator indicator;
    private final LinearLayout vLayoutRoot;
    private final FrameLayout flTextlineAd;

    private final QjVideoBannerAdapter bannerAdapter;
    private WeatherVideoListener mCallback;

    /**
     * Replaced by a new list on each buildBannerData call, and holds only type-0 wrappers.
     */
    private List<QjWeatherVideoEntityWrapper> list;

    private final TextChainAdHelper textChainAdCommonHelper;

    public QjWeatherVideoBannerItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.fl_banner_root);
        vBanner = itemView.findViewById(R.id.weather_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.ll_weather_banner_root);
        flTextlineAd = itemView.findViewById(R.id.fl_text_line_ad);

        mActivity = activity;
        // The adapter is created before any videos are known; buildBannerData hands it its data
        // later.
        bannerAdapter = new QjVideoBannerAdapter(list, mActivity);
        vBanner.setAdapter(bannerAdapter, true);
        // 轮播间隔，单位毫秒
        vBanner.setLoopTime(5000);
        // 指示器
        initIndicatorConfig(indicator.getIndicatorConfig());
        vBanner.setIndicator(indicator, false);
        vBanner.setIndicatorHeight(DensityUtils.dpToPx(mContext, 4));
        vBanner.setBannerGalleryEffect(18, 10);

        // 点击回调
        bannerAdapter.setOnBannerListener((data, position) -> {

            QjWeatherVideoEntityWrapper bean = (QjWeatherVideoEntityWrapper) data;
            int itemViewType = bean.getType();
            // Only type 0 entries are handled, which is the type buildBannerData gives every
            // wrapper; any other type ignores the click.
            if (itemViewType == 0) {

                // A throttled click returns before the statistic is sent, so rapid repeat taps are
                // neither reported nor forwarded.
                if (ClickThrottle2.isThrottled()) {
                    return;
                }
                // 视频点击统计
                QjWeatherVideoBean qjWeatherVideoBean = bean.videoBean;
                QjStatisticHelper.videoClick(WeatherManager.factory.getInstance().getAreaCode(), bean.videoBean.subTitle);
                // With no listener set, the click is still reported to statistics but goes nowhere
                // else.
                if (mCallback != null) {
                    mCallback.onVideoSelected(qjWeatherVideoBean, true);
                }
            }
        });
        textChainAdCommonHelper = new TextChainAdHelper();
    }

    /**
     * Each video bean is wrapped as a type-0 entry in a fresh list, so the adapter's old entries
     * are replaced rather than appended to; bindData never calls this with an empty input.
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> tempList) {
        int realDataLength = tempList.size();
        list = new ArrayList<>();
        for (int i = 0; i < realDataLength; i++) {
            QjWeatherVideoBean itemBean = tempList.get(i);
            QjWeatherVideoEntityWrapper weatherBannerEntity = new QjWeatherVideoEntityWrapper(0);
            weatherBannerEntity.videoBean = itemBean;
            list.add(weatherBannerEntity);
        }
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Indicator dots are 4 dp wide normally and 6 dp wide when selected, both 4 dp high with a 2
     * dp corner radius.
     */
    private void initIndicatorConfig(IndicatorConfig config) {
        config.setNormalWidth(DensityUtils.dpToPx(mContext, 4));
        config.setNormalColor(ContextCompat.getColor(mContext, 2131100659));
        config.setSelectedColor(ContextCompat.getColor(mContext, 2131100653));
        config.setSelectedWidth(DensityUtils.dpToPx(mContext, 6));
        config.setRadius(DensityUtils.dpToPx(mContext, 2));
        config.setHeight(DensityUtils.dpToPx(mContext, 4));
    }

    /**
     * 通过view和底部间距 获取对应的LayoutParams
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup v, int bottomSpace) {
        // The cast requires the view's current params to be FrameLayout params or null; null gets
        // a fresh match-parent, wrap-content set.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        if (null == params) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Top margin is a fixed 10 dp and bottomSpace is taken in dp. The params are returned, not
        // set on v, so the caller must apply them.
        params.setMargins(0, DensityUtils.dpToPxSecondary(mContext, 10), 0, (int) ScreenUtil2.dpToPx(mContext, bottomSpace));

        return params;
    }

    /**
     * view挂载到窗口
     */
    @Override
    public void onAttachedToWindow() {
        // Reports a show statistic on every attach, so scrolling the item out and back in counts
        // it again.
        super.onAttachedToWindow();
        // 视频展示统计
        QjStatisticHelper.weatherVideoShow();
    }

    public void setFragmentCallback(WeatherVideoListener callback) {
        mCallback = callback;
    }

    public void setLayoutParams(ViewGroup vg, int bottomSpace) {
        ViewGroup.LayoutParams params = vg.getLayoutParams();
        if (null == params) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DensityUtils.dpToPxSecondary(mContext, 8);
        // bottomSpace is applied directly as bottom padding in pixels; bindData passes 12 dp or 20
        // dp already converted.
        vg.setPadding(0, 0, 0, bottomSpace);
    }

    /**
     * One call drives both the banner loop and the text-line ad helper; stopBanner mirrors it.
     */
    public void startBanner() {
        if (vBanner != null) {
            vBanner.start();
        }
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.start();
        }
    }

    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.stop();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean qjWeatherVideoBannerItemBean, List<Object> payloads) {
        super.bindData(qjWeatherVideoBannerItemBean, payloads);
        if (null == qjWeatherVideoBannerItemBean) {
            // 如果数据为空
            return;
        }
        // Binds with payloads are partial updates and change nothing here beyond the superclass
        // bind.
        if (null == payloads || payloads.isEmpty()) {

            List<QjWeatherVideoBean> tempList = qjWeatherVideoBannerItemBean.getWeatherVideoLists();

            // A missing or empty video list, or a non-China bean, collapses the section and leaves
            // a 12 dp bottom padding.
            if (null == tempList || tempList.size() == 0 || !qjWeatherVideoBannerItemBean.isChina()) {

                vLayoutRoot.setVisibility(View.GONE);
                int topMargin = DensityUtils.dpToPxSecondary(mContext, 12);
                setLayoutParams(mRootView, topMargin);
                return;
            }
            int topMargin = DensityUtils.dpToPxSecondary(mContext, 20);
            vLayoutRoot.setVisibility(View.VISIBLE);
            setLayoutParams(mRootView, topMargin);

            // Data is rebuilt only on the first visible bind or when the bean asks for a refresh;
            // clearing the flag means later rebinds of the same bean reuse the adapter's data.
            if (isFirstCreate || qjWeatherVideoBannerItemBean.refresh) {
                buildBannerData(tempList);
                qjWeatherVideoBannerItemBean.refresh = false;
            }
            isFirstCreate = false;
        }
    }
}
