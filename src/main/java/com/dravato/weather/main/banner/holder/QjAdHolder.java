/*
 * Shows one information-stream ad inside vLayoutContainer. While binding, the adapter calls
 * setOnAdCloseListener and setInfoStreamAd. setAdData then calls requestAd, which throttles
 * repeated calls, moves an ad view it already has back into the container, and otherwise asks
 * OsAdLibService for an ad. On success, the returned view replaces the container's children and
 * the ad's description, or its title, is copied into the InfoStreamAd passed in. On error or
 * close, the adapter listener's onAdClose is called.
 */
package com.dravato.weather.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.dravato.weather.R;
import com.dravato.weather.main.banner.adapter.QjHomeVideoBannerAdapter;

import unnamed.ServiceLocator;
import unnamed.Logger;
import unnamed.AdListener2;
import unnamed.InfoStreamAd;
import unnamed.StringDecoder;

/**
 * 信息流holder
 */
public class QjAdHolder extends RecyclerView.ViewHolder {

    /**
     * Becomes true when the first load starts. From then on requestAd returns before loading
     * again, after moving mAdView back into the container.
     */
    private boolean isRequestAd = false;//是否正在请求广告 默认为false

    public FrameLayout vLayoutContainer;
    public CardView mAdParentContainer;

    private final Activity mActivity;

    private  QjHomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Time of the last call that isFastClick let through, kept separately for each holder.
     */
    private long sLastClickTimeMs;

    public QjAdHolder(@NonNull View itemView,Activity activity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.layout_container);
        mAdParentContainer = itemView.findViewById(R.id.ad_parent_container);
        mActivity = activity;
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when the previous accepted call was at most intervalMs ago and the clock has
     * not gone backwards, and only a false result records the new time. With a last time of 1000
     * and an interval of 500, a call at 1300 returns true and keeps 1000, while a call at 1600
     * returns false and stores 1600.
     */
    private boolean isFastClick(long intervalMs) {
        long curTimeMs = System.currentTimeMillis();
        if (curTimeMs - sLastClickTimeMs <= intervalMs && curTimeMs >= sLastClickTimeMs) {
            return true;
        }
        sLastClickTimeMs = curTimeMs;
        return false;
    }

    /** 检查 View 是否可见 */
    private static boolean isViewVisible(View view) {
        if (View.VISIBLE == view.getVisibility()) {
            ViewParent viewParent = view.getParent();
            // With a ViewGroup parent, the view counts as visible only if its on-screen part is at
            // least half the parent's width. For a 1080 px parent the threshold is 540, so 600
            // passes and 500 fails.
            if (null != viewParent && viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                int decorWidth = viewGroup.getWidth();
                Rect childRect = new Rect();
                boolean hasParent = view.getGlobalVisibleRect(childRect);
                int childWidth = childRect.width();
                return hasParent && childWidth >= (decorWidth / 2);
            } else {
                return view.getGlobalVisibleRect(new Rect());
            }
        } else {
            return false;
        }
    }

    private View mAdView;
    private InfoStreamAd mInfoStreamAd;

    public void requestAd(InfoStreamAd infoStreamAd, boolean isShowindex) {
        // isFastClick runs first, so even a call with isShowindex true updates the stored time.
        // Only calls without isShowindex are dropped within 500 ms.
        if (isFastClick(500) && !isShowindex) {
            return;
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowindex);
        // Moves an ad view already obtained back into vLayoutContainer without a new load. A view
        // can have only one parent, so it is removed from its current parent first.
        if (mAdView != null && mAdView.getParent()!=null) {
            //先移除父布局
            ((ViewGroup)mAdView.getParent()).removeView(mAdView);
            vLayoutContainer.addView(mAdView);
        }
        if (isRequestAd) {
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
            return;
        }
        isRequestAd = true;
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(mActivity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getInstance().getService(OsAdLibService.class).loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (osAdCommModel == null || osAdCommModel.getAdView() == null) return;
                if (osAdCommModel.getAdView() == null) return;
                // Clears the container and detaches the new view from any previous parent, because
                // addView throws for a view that already has a parent.
                vLayoutContainer.removeAllViews();
                if (osAdCommModel.getAdView().getParent() != null) {
                    ((ViewGroup)osAdCommModel.getAdView().getParent()).removeView(osAdCommModel.getAdView());
                }

                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAdHolder.this);
                mAdView = osAdCommModel.getAdView();
                vLayoutContainer.addView(mAdView);
                String desc =TextUtils.isEmpty(osAdCommModel.getAdDesc())? osAdCommModel.getAdTitle(): osAdCommModel.getAdDesc();
                if (infoStreamAd!=null){
                    infoStreamAd.setDescription(desc);
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel adCommModel, int code, String message) {
                if (mOnItemClickListener != null) mOnItemClickListener.onAdClose();
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {

            }

            public final boolean flag = false;

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                if (mOnItemClickListener != null) mOnItemClickListener.onAdClose();
            }
        });
    }

    public void setAdData(boolean isShowIndex) {
        if (vLayoutContainer == null) {
            return;
        }
        requestAd(mInfoStreamAd, isShowIndex);
    }


    public void setInfoStreamAd(InfoStreamAd infoStreamAd) {
        mInfoStreamAd = infoStreamAd;
    }

    public void setOnAdCloseListener(InfoStreamAd infoStreamAd, QjHomeVideoBannerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        isViewVisible(vLayoutContainer);
    }
}
