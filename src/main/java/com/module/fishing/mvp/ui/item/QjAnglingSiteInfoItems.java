/*
 * Custom LinearLayout card that shows an angling site's title, distance, address, image banner,
 * level badge and a navigation button. The layout is inflated into the view itself at
 * construction. bindSite looks up the children, fills the texts, starts the banner and sets the
 * level. It shows the navigation button only when FishStore.load returns a non-empty map.
 * updateLevel can be called again later, but it does nothing until bindSite has assigned
 * levelText.
 */
package com.module.fishing.mvp.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.fishing.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjBannerTopAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils3;
import unnamed.FishDialogHelper;
import unnamed.FishStore;
import unnamed.StringDecoder;

public class QjAnglingSiteInfoItems extends LinearLayout {
    public Context context;
    public View rootView;
    public final List<String> imageList = new ArrayList<>();
    public TextView levelText;
    public final String[] keys = {};

    public QjAnglingSiteInfoItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public void initView(Context mContext) {
        this.context = mContext;
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so the findViewById calls below search them.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_qj_fishing_info_7_item, this);
    }

    /**
     * 上面轮播
     */
    public final void initBanner(List<String> imgUrl){
        // A null or empty list becomes a single blank entry so the banner always has one page. A
        // caller's non-null empty list is changed in place by this.
        if (imgUrl == null){
            imgUrl = new ArrayList<>();
        }
        if (imgUrl.size() == 0){
            imgUrl.add("");
        }
        BannerViewPager mBannerView = rootView.findViewById(R.id.cb_ad);
        // 宽度
        int sliderWidth = (int) context.getResources().getDimension(R.dimen.x19);
        int sliderSelectedWidth = (int) context.getResources().getDimension(R.dimen.x20);
        int sliderGap = (int) context.getResources().getDimension(R.dimen.x18);
        mBannerView.setAutoPlay(true)
                //设置指示器图标
                .setIndicatorStyle(4)
                //设置滑块大小
                .setIndicatorSliderWidth(sliderWidth,sliderSelectedWidth)
                //滑块的样式
                .setIndicatorSlideMode(4)
                //滑块的颜色
                .setIndicatorSliderColor(context.getResources().getColor(R.color.color_eeeeee),context.getResources().getColor(R.color.color_ffffff))
                .setIndicatorSliderGap(sliderGap)
                .setIndicatorGravity(0)
                .setIndicatorMargin(0,0, DensityUtils3.dp2px(context,8),DensityUtils3.dp2px(context,8))
                .setAdapter(new QjBannerTopAdapter(context))
                .create(imgUrl);
    }

    /**
     * This must run before updateLevel has any effect, because it is where levelText is assigned.
     */
    public void bindSite(@Nullable QjAnglingSiteBean.AnglingSiteBeanItem item, String desc, int index){
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        levelText = rootView.findViewById(R.id.tv_level);
        TextView tv_distance = rootView.findViewById(R.id.tv_distance);
        TextView tv_where = rootView.findViewById(R.id.tv_where);
        TextView tv_line_go = rootView.findViewById(R.id.tv_line_go);
        tv_title.setText(item.getName());
        tv_distance.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),item.getDistance()) +StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_where.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +item.getAddress());
        initBanner(item.getImgUrl());
        updateLevel(index);
        // The map is read once per bind and captured by the click listener, so both the button's
        // visibility and its dialog use the state at bind time.
        Map installedMap = FishStore.load(context,keys);
        if (installedMap != null && installedMap.size() > 0){
            tv_line_go.setVisibility(VISIBLE);
        }else {
            tv_line_go.setVisibility(GONE);
        }
        tv_line_go.setOnClickListener(v->navigateToSite(installedMap,item,v));
    }

    /**
     * The click is always tracked and counted before the map check. With an empty or null map,
     * nothing more happens.
     */
    private void navigateToSite(Map installedMap, QjAnglingSiteBean.AnglingSiteBeanItem item, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (installedMap == null || installedMap.size() <= 0) {
            return;
        }
        FishDialogHelper.showDialog(context,installedMap,item.getLatitude(),item.getLongitude(),item.getName());
    }

    /**
     * From 50 up the badge gets the raised background, and below 50 the plain one. The label is
     * chosen by bands: below 50, 50–69, 70–79, and 80 or more. For example, 65 gives the raised
     * background and the second label.
     */
    public void updateLevel(int index) {
        if (levelText == null){
            return;
        }
        if (index >= 50) {
            levelText.setBackground(getResources().getDrawable(R.drawable.bg_site_level_up));
        } else {
            levelText.setBackground(getResources().getDrawable(R.drawable.bg_site_level));
        }
        String level;
        if (index < 50){
            level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (index >= 50 && index < 70){
            level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (index >= 70 && index < 80){
            level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else{
            level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        levelText.setText(level);
    }
}
