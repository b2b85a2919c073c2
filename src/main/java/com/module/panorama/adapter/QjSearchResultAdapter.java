/*
 * Search result list in which each row shows a POI name and a location line built from province,
 * city and area. Tapping the row's map icon logs a click and then opens the spot. It opens a
 * panorama through QjPanoramaService if the item has one, otherwise the item's URL, and shows a
 * toast when there is neither.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.R;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.PageNavigator;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjSearchResultAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {
    public QjSearchResultAdapter() {
        super(R.layout.qj_item_search_result);
    }

    public QjSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, final QjBaiduPoiPojo item) {
        // A separator follows the province only when the province is non-empty, and follows the
        // city only when the city is non-empty; the area is always appended. With an empty
        // province, the line starts directly with the city.
        helper.setText(R.id.item_search_result_name, item.getScenicName())
                .setText(R.id.item_search_result_city,item.getProvince() + (TextUtils.isEmpty(item.getProvince()) ? "" : StringDecoder.decrypt(new byte[]{}, new byte[]{})) + item.getCity() + (TextUtils.isEmpty(item.getCity()) ? "" :
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}))+ item.getArea());

        helper.getView(R.id.iv_map).setOnClickListener(v -> {
                Tracker.onClick(v);
                // The statistic uses a fixed decoded label instead of the item's scenic id.
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (item.hasPano()) {
                    // The from code is always 2 here, whereas QjScenicRecommendAdapter chooses it
                    // by source.
                    ServiceLocator.getInstance().getService(QjPanoramaService.class).openPanorama(mContext, item, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 2);
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                    PageNavigator.openPage(mContext, item.getScenicName(), item.getUrl(), true,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ToastUtils3.showCentered(mContext.getResources().getString(R.string.qj_search_title_no_scenic));
                }
        });
    }
}
