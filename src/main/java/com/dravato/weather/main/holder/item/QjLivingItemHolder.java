/*
 * Shows the life-index card in a list: the constructor wires a three-column grid to a
 * QjLivingAdapter, the read-more click and the title, and bindData decides on each full bind
 * whether the card stays visible, loads the text-chain ad and refills the adapter with a copy of
 * the bean's entries. isFastLoad and the bean's refresh flag control when the ad is loaded again.
 */
package com.dravato.weather.main.holder.item;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.main.adapter.QjLivingAdapter;
import com.dravato.weather.main.banner.QjLivingEntity;
import com.dravato.weather.main.bean.item.QjLivingItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.FontScaleSetting;
import unnamed.LifeIndexManager;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;

/**
 * 生活指数
 */
public class QjLivingItemHolder extends CommItemHolder<QjLivingItemBean> {

    @BindView(2131296612)
    public TextView mTextButtonReadMore;
    @BindView(2131298240)
    public RecyclerView mGridView;
    @BindView(2131298241)
    public ViewGroup mRootView;


    /**
     * Created once in the constructor; bindData only replaces its contents on each full bind.
     */
    private QjLivingAdapter mLivingAdapter = null;

    @BindView(2131296991)
    public FrameLayout flTextlineAd;
    /**
     * Starts true so the first full bind with entries loads the ad; after that only
     * itemBean.refresh triggers it.
     */
    private boolean isFastLoad;

    @BindView(2131299693)
    public TextView tvModelTitle;
    private boolean isEveryDay;
    private final TextChainAdHelper  textChainAdCommonHelper;

    public QjLivingItemHolder(@NonNull View itemView, Lifecycle lifecycle, boolean useBannerStyle, boolean isEveryDay) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isEveryDay = isEveryDay;
        mLivingAdapter = new QjLivingAdapter(useBannerStyle, lifecycle);
        mGridView.setAdapter(mLivingAdapter);
        // Three columns: seven entries fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mGridView.setLayoutManager(gridLayoutManager);

        mTextButtonReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LifeIndexManager.Companion.getInstance().notifyExit(mContext);
            }
        });

        textChainAdCommonHelper = new TextChainAdHelper();

        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFastLoad = true;
        // In big-font mode the title is fixed at 24dip; otherwise the layout's size stays.
        if (FontScaleSetting.Companion.getInstance().isBigFont()) {
            tvModelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
        }
    }

    /**
     * 加载文字链广告
     */
    public void loadTextChainAd() {
        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.loadAd(mContext, flTextlineAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }




    public void setRecyclerViewMargin() {
        if (mRootView == null) {
            return;
        }
        // The cast requires mRootView's layout params to be RecyclerView.LayoutParams; any other
        // type throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        int margin = (int) mContext.getResources().getDimension(2131166633);
        params.setMargins(0, 0, 0, margin);
        mRootView.setLayoutParams(params);
    }

    /**
     * Hides the card by giving it full width, zero height, side margins of dimension 2131166633
     * and GONE visibility; it returns without changes if the root has no layout params yet.
     */
    public void setViewGone() {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) mRootView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 0;
        int margin = (int) mContext.getResources().getDimension(2131166633);
        params.setMargins(margin, 0, margin, 0);
        mRootView.setLayoutParams(params);
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void bindData(QjLivingItemBean itemBean, List payloads) {
        super.bindData(itemBean, payloads);
        if (itemBean == null || itemView == null) {
            return;
        }
        QjStatisticHelper.livingShow("");
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a full bind without payloads touches content; a payload bind ends after the
        // statistics calls above.
        if (payloads == null || payloads.isEmpty()) {
            List<QjLivingEntity> list = itemBean.livingList;
            if (list == null || list.isEmpty()) {
                setViewGone();
                return;
            }
            mRootView.setVisibility(View.VISIBLE);
            // Example: the first full bind of a new holder loads the ad even when refresh is
            // false.
            if (isFastLoad || itemBean.refresh) {
                //加载广告
                isFastLoad = false;
                //使用文字链样式
                loadTextChainAd();
            }
            if (mLivingAdapter != null) {
                List<QjLivingEntity> livingList = itemBean.livingList;
                // Fewer than four entries hide the card through the overload taking the view,
                // after the ad request above; a list of three entries never reaches the adapter.
                if (livingList.size() < 4) {
                    setViewGone(mRootView);
                    return;
                }
                mRootView.setLayoutParams(getNoSpaceLayoutParams(mRootView));
                if (AppConfig.isOpenEEnabled() && isEveryDay) {
                    setNormalBottomMargin(mRootView);
                } else {
                    mRootView.setVisibility(View.VISIBLE);
                    setTabBottomMargin(mRootView);
                }
                mLivingAdapter.setAdPosition(itemBean.adPosition);
                // A copy, so the adapter gets its own list instance rather than the bean's.
                List tempList = new ArrayList<>(livingList);
                mLivingAdapter.replace(tempList);
                mGridView.setFocusable(false);
                // Reset only here, so a bind that hid the card leaves refresh set and the next
                // full bind that gets past the empty check loads the ad again.
                itemBean.refresh = false;
            }
        }
    }

}
