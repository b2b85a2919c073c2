/*
 * List adapter that mixes scenic-spot cards with three kinds of ad rows and picks each row's
 * layout from the item's ItemType value. For the ad types, onCreateViewHolder builds a
 * BravhCommItemAdHolder, which convert casts back and feeds the item. Common cards get a name, an
 * image, margins and a click handler. The handler logs statistics that depend on source and sets
 * from. It then opens a panorama through QjPanoramaService, opens the item's URL with
 * PageNavigator when there is no panorama, or shows a toast when there is neither.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.holder.BravhCommItemAdHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.R;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader;
import unnamed.ItemTypeDelegate;
import unnamed.PageNavigator;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.ViewUtilsKt;

public class QjScenicRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {


    /**
     * Compared with two decoded strings to choose which statistics to log and which from code to
     * use; it is also passed on to the panorama and page openers.
     */
    public String source;
    /**
     * One value shared by the whole adapter: a click sets 1 or 2 when source matches, and
     * otherwise the previous value is kept, starting at 0.
     */
    public int from;

    public QjScenicRecommendAdapter(String source) {
        // No single layout is given, because layouts come from the multi-type delegate registered
        // below.
        super(null);
        this.source = source;
        setMultiTypeDelegate(new ItemTypeDelegate<QjBaiduPoiPojo>() {
            @Override
            public int getItemType(QjBaiduPoiPojo qjCityResourceItem) {
                // The view type is the item's ItemType value, which has to be one of the four
                // types registered below.
                return qjCityResourceItem.getItemType().getValue();
            }
        });
        // All three ad types share comm_item_ad, although onCreateViewHolder inflates that layout
        // itself for them.
        getMultiTypeDelegate()
                .registerItemType(QjBaiduPoiPojo.ItemType.COMMON.getValue(), R.layout.qj_item_scenic_recommend)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD1.getValue(), R.layout.comm_item_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD2.getValue(), R.layout.comm_item_ad)
                .registerItemType(QjBaiduPoiPojo.ItemType.AD3.getValue(), R.layout.comm_item_ad);
    }

    @Override
    public void convert(final BaseViewHolder helper, final QjBaiduPoiPojo item) {
        int layoutPosition = helper.getLayoutPosition();
        if(helper.getItemViewType() == QjBaiduPoiPojo.ItemType.COMMON.getValue()) {
            helper.setText(R.id.tv_name, item.getScenicName());
            ViewGroup llRoot = helper.getView(R.id.ll_root);
            llRoot.setOnClickListener(v -> {
                Tracker.onClick(v);
                if(StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                    QjStatisticHelper.addcityClick("", StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.decrypt(new byte[]{}, new byte[]{}), item.getScenicId());
                    from = 1;
                } else if(StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
                    QjStatisticHelper.threeDMapPageClick(item.getScenicId());
                    from = 2;
                }
                // Order of choice: a panorama first, then a non-empty URL, then the toast.
                if (item.hasPano()) {
                    ServiceLocator.getInstance().getService(QjPanoramaService.class).openPanorama(mContext,item, source, from);
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                    PageNavigator.openPage(mContext, item.getScenicName(), item.getUrl(), true, source);
                } else {
                    ToastUtils3.showCentered(mContext.getResources().getString(R.string.qj_search_title_no_scenic));
                }


            });
            ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
            ImageLoader.loadImage(mContext, imageView, item.getImg());

            // Every common card gets the same margins: qb_px_15 for the first and third arguments
            // and qb_px_25 for the fourth.
            ViewUtilsKt.setMargins2(llRoot, mContext.getResources().getDimensionPixelSize(R.dimen.qb_px_15), 0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.qb_px_15), mContext.getResources().getDimensionPixelSize(R.dimen.qb_px_25));
        } else if(helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD1.getValue() ||
                helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD2.getValue() ||
                helper.getItemViewType() == QjBaiduPoiPojo.ItemType.AD3.getValue()) {
            ((BravhCommItemAdHolder)helper).bindData(item, null);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == QjBaiduPoiPojo.ItemType.AD1.getValue() || viewType == QjBaiduPoiPojo.ItemType.AD2.getValue() || viewType == QjBaiduPoiPojo.ItemType.AD3.getValue()){
            // Inflated with no parent, so the layout params on the XML root are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_ad, null, false);
            // Negative horizontal padding of qb_px_25 pulls the ad container out past the view's
            // edges.
            view.findViewById(R.id.ll_ad_container).setPadding(-mContext.getResources().getDimensionPixelSize(R.dimen.qb_px_25), 0, -mContext.getResources().getDimensionPixelSize(R.dimen.qb_px_25), 0);
            // mContext is cast to LifecycleOwner to hand its lifecycle to the holder; a context
            // that is not a LifecycleOwner throws ClassCastException here.
            BravhCommItemAdHolder holder = new BravhCommItemAdHolder(view, ((LifecycleOwner) mContext).getLifecycle());

            return holder;
        }
        // The common type is built by the base class from the layout registered with the delegate.
        return super.onCreateViewHolder(parent, viewType);
    }
}
