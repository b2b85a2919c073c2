/*
 * Binds POI items into cards that each show a name and an image. Every card forwards its click to
 * one shared listener supplied by the caller. The listener can read the clicked item and its
 * position from tags on the card's root view.
 */
package com.module.panorama.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.panorama.R;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader;
import unnamed.ViewUtilsKt;

public class QjPanoramaRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    
    /**
     * Shared by every card; it is attached to each root view in convert.
     */
    public View.OnClickListener listener;

    public QjPanoramaRecommendAdapter(View.OnClickListener listener) {
        this(listener, R.layout.qj_item_panorama);
    }

    public QjPanoramaRecommendAdapter(View.OnClickListener listener, int layoutResId) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getScenicName());
        ViewGroup llRoot = helper.getView(R.id.ll_root);
        // These tags let the single shared listener tell which card was clicked and where it sits.
        llRoot.setTag(R.id.mPojo, item);
        llRoot.setTag(androidx.constraintlayout.widget.R.id.position, layoutPosition);
        llRoot.setOnClickListener(listener);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        ImageLoader.loadImage(mContext, imageView, item.getImg());

        // The first margin argument is qb_px_10 for position 0 and qb_px_1 otherwise; the third is
        // qb_px_10 for the last position and qb_px_20 otherwise. With three items: 0 gets 10 and
        // 20, 1 gets 1 and 20, 2 gets 1 and 10. A single item gets 10 on both.
        ViewUtilsKt.setMargins2(llRoot, mContext.getResources().getDimensionPixelSize(layoutPosition == 0 ? R.dimen.qb_px_10 : R.dimen.qb_px_1), 0,
                mContext.getResources().getDimensionPixelSize(layoutPosition == getData().size() - 1 ? R.dimen.qb_px_10 : R.dimen.qb_px_20), 0);

    }
}
