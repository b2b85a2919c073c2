/*
 * Drives a looping cover-flow carousel of weather videos with one ad slot, shown as a row of the
 * home feed. bindData decides whether the row is visible and sets its padding, and it rebuilds the
 * carousel only on the first visible bind or when the bean's refresh flag is set. buildBannerData
 * wraps the videos, inserts the ad entry, caps the list at five and hands it to the adapter.
 * Selection callbacks update the title text and let the ad cell fill itself. Video clicks and the
 * "more" button go to the listener given through setFragmentCallback. Two lists are shared: list
 * is what is currently displayed, and totalVideoList holds only the videos and is restored when
 * the ad is closed.
 */
package com.dravato.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.custom.CoverFlowLayoutManger;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.main.banner.adapter.QjHomeVideoBannerAdapter;
import com.dravato.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.dravato.weather.main.banner.holder.QjAdHolder;
import com.dravato.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.GlobalConfig;
import unnamed.ScreenUtil2;
import unnamed.StringDecoder;
import unnamed.WeatherVideoListener;
import unnamed.InfoStreamAd;
import unnamed.DensityUtils3;

public class QjHomeVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    public RecyclerCoverFlow recyclerCoverFlow;

    /**
     * Starts true and is cleared after the first bind with videos, so later binds rebuild the
     * carousel only when the bean asks for a refresh.
     */
    public boolean isFirstCreate = true;
    private final QjHomeVideoBannerAdapter bannerAdapter;

    /**
     * The entries the adapter currently shows. Callbacks index into it, so it must be reassigned
     * whenever the adapter's data is replaced.
     */
    private List<QjWeatherVideoEntityWrapper> list;

    private final FrameLayout flTextlineAd;
    private final LinearLayout vLayoutRoot;

    public TextView currentVideoNameTv;
    public FrameLayout buttonWatchMore;
    private WeatherVideoListener mCallback;
    /**
     * Video-only entries without the ad. It is null until buildBannerData has run.
     */
    private List<QjWeatherVideoEntityWrapper> totalVideoList;
    private final FrameLayout mRootView;
    private RecyclerView.ViewHolder currentHolder;

    public QjHomeVideoBannerItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.rl_video_banner);
        recyclerCoverFlow = itemView.findViewById(R.id.cover_flow);
        vLayoutRoot = itemView.findViewById(R.id.v_layout_root);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        currentVideoNameTv = itemView.findViewById(R.id.current_video_name_tv);
        buttonWatchMore = itemView.findViewById(R.id.btn_watch_more_video);


        // The centre cell is 260dp wide. The gap ratio is the free space on each side divided by
        // that width. For example, on a 720px-wide screen at density 2: (720 - 80 - 520) / 2 = 60,
        // plus 3px gives 63, and 63 / 520 ≈ 0.121.
        int showWidth = DensityUtils3.dp2px(mContext, 260);
        int paddingCenter = (DensityUtils3.getScreenWidth(mContext)
                - DensityUtils3.dp2px(mContext, 40)
                - showWidth)
                / 2;
        paddingCenter = paddingCenter + DensityUtils3.dp2px(mContext, 1.5f);
        float intervalRatio1 = paddingCenter * 1.0f / showWidth;


        recyclerCoverFlow.setLoop();
        recyclerCoverFlow.setAlphaItem(true);//是否两边自动加入透明度的变化
        recyclerCoverFlow.setIntervalRatio(intervalRatio1);//图片与图片之间的间隔比率
        recyclerCoverFlow.setZoomRatio(1.2f);//中间的图片缩放比例
        recyclerCoverFlow.setAutoCarouselInterval(5000);//设置轮播
        recyclerCoverFlow.setAutomaticCarousel(true);

        list = new ArrayList<>();
        bannerAdapter = new QjHomeVideoBannerAdapter(list, (Activity) mContext);
        bannerAdapter.setOnItemClickListener(new QjHomeVideoBannerAdapter.OnItemClickListener() {

            @Override
            public void onVideoClick(QjWeatherVideoBean videoBean) {
                if (mCallback != null) {
                    QjStatisticHelper.weatherVideoClick();
                    mCallback.onVideoSelected(videoBean, true);
                }
            }

            @Override
            public void onAdClose() {
                // Closing the ad drops it by switching back to the video-only list, capped at five
                // entries like buildBannerData. subList returns a view of totalVideoList, not a
                // copy.
                list = totalVideoList;
                if (list.size() >= 5) {
                    list = list.subList(0, 5);
                }

                // The replacement is posted 500 ms later on the carousel's queue, so it runs after
                // the close callback has returned. It reads list at that time.
                recyclerCoverFlow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.replaceData(list);
                    }
                }, 500);
            }


        });
        recyclerCoverFlow.setAdapter(bannerAdapter);
        recyclerCoverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelectedListener() {
            @Override
            public void onItemSelected(int adapterPosition) {
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterPosition);

                // The size check guards positions the looping layout may report beyond the current
                // data.
                if (list != null && adapterPosition < list.size()) {
                    QjWeatherVideoEntityWrapper videoEntityWrapper = list.get(adapterPosition);
                    String adapterTitle = "";
                    // Type 1 entries are the ad and use its title. Type 0 entries are videos and
                    // use the subtitle. An empty title hides the label with INVISIBLE, so the row
                    // keeps its height.
                    if (videoEntityWrapper.getType() == 1) {
                        adapterTitle = videoEntityWrapper.infoStreamAd.getTitle();
                    } else if (videoEntityWrapper.getType() == 0) {
                        if (videoEntityWrapper.videoBean != null) {
                            adapterTitle = videoEntityWrapper.videoBean.subTitle;
                        }
                    }

                    if (!TextUtils.isEmpty(adapterTitle)) {
                        currentVideoNameTv.setVisibility(View.VISIBLE);
                        currentVideoNameTv.setText(adapterTitle);
                    } else {
                        currentVideoNameTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onItemViewSelected(View itemView, boolean isClick) {
                RecyclerView.ViewHolder childViewHolder = recyclerCoverFlow.findContainingViewHolder(itemView);
                currentHolder = childViewHolder;
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentHolder);

                // Only the ad cell reacts to selection. isClick tells it whether a tap caused the
                // selection.
                if (childViewHolder instanceof QjAdHolder) {
                    QjAdHolder qjAdHolder = (QjAdHolder) childViewHolder;
                    qjAdHolder.setAdData(isClick);
                }
            }
        });


        //更多视频
        buttonWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The first entry is a video whenever the list was built from a non-empty video
                // list, because the ad goes to index 2 or to the end.
                if (mCallback != null && list.size() > 0) {
                    QjWeatherVideoEntityWrapper videoEntityWrapper = list.get(0);
                    mCallback.onVideoSelected(videoEntityWrapper.videoBean, true);
                }
            }
        });
    }

    /**
     * Builds type 0 wrappers for each video, then adds one type 1 ad wrapper at index 2, or at the
     * end when there are two videos or fewer. The result is truncated to five. With 6 videos the
     * list becomes [v0, v1, ad, v2, v3, v4, v5], which is cut to [v0, v1, ad, v2, v3]. With 1
     * video it is [v0, ad].
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> beans) {
        final int size = beans.size();
        list = new ArrayList<>();
        totalVideoList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final QjWeatherVideoBean videoBean = beans.get(i);
            final QjWeatherVideoEntityWrapper videoEntityWrapper = new QjWeatherVideoEntityWrapper(0);

            videoEntityWrapper.videoBean = videoBean;
            list.add(videoEntityWrapper);
        }
        // This copy is taken before the ad is inserted, so totalVideoList never contains the ad
        // entry.
        totalVideoList.addAll(list);

        final QjWeatherVideoEntityWrapper adEntityWrapper = new QjWeatherVideoEntityWrapper(1);
        adEntityWrapper.infoStreamAd = new InfoStreamAd(0, null);
        //广告默认插入到索引2的位置
        if (size <= 2) {
            list.add(adEntityWrapper);
        } else {
            list.add(2, adEntityWrapper);
        }

        if (list.size() >= 5) {
            list = list.subList(0, 5);
        }

        if (list.size() > 0) {
            QjWeatherVideoBean videoBean = list.get(0).videoBean;
            // The first entry's subtitle is shown at once because no selection callback has fired
            // yet. When the subtitle is empty, the label's earlier state is left unchanged.
            if (videoBean != null && !TextUtils.isEmpty(videoBean.subTitle)) {
                currentVideoNameTv.setVisibility(View.VISIBLE);
                currentVideoNameTv.setText(videoBean.subTitle);
            }
        }

        bannerAdapter.replaceData(list);

        // After 500 ms the ad cell should be laid out. Each laid-out position is checked, and
        // setAdData(true) is called on the ad holder if one is found.
        QjMainApp.postDelayed(() -> {
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder itemHolder = recyclerCoverFlow.findViewHolderForLayoutPosition(i);
                if (itemHolder instanceof QjAdHolder) {
                    QjAdHolder qjAdHolder = (QjAdHolder) itemHolder;
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + qjAdHolder.toString());
                    qjAdHolder.setAdData(true);
                }
            }
        }, 500);
    }

    /**
     * Returns the view's existing FrameLayout params, changed in place, or new ones when it has
     * none. The top margin is 10dp. Here bottom is taken in dp and converted, unlike
     * setLayoutParams, which takes pixels.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup view, int bottom) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.setMargins(0, DensityUtils3.dip2px(mContext, 10), 0, (int) ScreenUtil2.dpToPx(mContext, bottom));
        return params;
    }

    public void onViewAttachedToWindow() {
        startBanner();
    }

    public void onViewDetachedFromWindow() {
        stopBanner();
    }

    public void setFragmentCallback(WeatherVideoListener mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Adds 10dp of horizontal padding, and bottom is used as a pixel value for the bottom padding.
     * The width and height are written only onto the params object. When the view already has
     * params, that existing object is the one changed.
     */
    public void setLayoutParams(ViewGroup layout, int bottom) {

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;

        int margin = DensityUtils3.dip2px(mContext, 10);
        layout.setPadding(margin, 0, margin, bottom);
    }

    public void startBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.startBanner();
        }
    }

    public void stopBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.stopBanner();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean qjWeatherVideoItemBean, List<Object> payloads) {
        super.bindData(qjWeatherVideoItemBean, payloads);
        if (qjWeatherVideoItemBean == null) {
            return;
        }
        // A bind with payloads is a partial update, and this holder ignores it completely.
        if (payloads == null || payloads.isEmpty()) {
            /**
             * 视频
             */
            List<QjWeatherVideoBean> videoBeans = qjWeatherVideoItemBean.getWeatherVideoLists();
            // The row is hidden when there are no videos or when the bean's isChina() is false.
            // The root keeps 12dp of bottom padding so the spacing in the feed stays the same.
            if (videoBeans == null || videoBeans.size() == 0 || !qjWeatherVideoItemBean.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                int margin = DensityUtils3.dip2px(mContext, 12);
                setLayoutParams(mRootView, margin);
            } else {
                /**
                 * 天气视频-展现
                 */
                QjStatisticHelper.weatherVideoShow();

                int margin = DensityUtils3.dip2px(mContext, 10);
                vLayoutRoot.setVisibility(View.VISIBLE);
                // The bottom padding is 10dp, with another 50dp added unless the global compact
                // layout is on.
                int bottom = margin;
                if (!GlobalConfig.isCompactLayout()) {
                    bottom += DensityUtils3.dp2px(mContext, 50);
                }
                setLayoutParams(mRootView, bottom);

                // Clearing refresh after the rebuild means later full binds keep the running
                // carousel and its position.
                if (isFirstCreate || qjWeatherVideoItemBean.refresh) {
                    buildBannerData(videoBeans);
                    qjWeatherVideoItemBean.refresh = false;
                }
                isFirstCreate = false;
            }

        }
    }

    private void loadVideoAd() {
    }

}
