/*
 * Shows a news list item as a large rounded picture with its title, source, time and ad markings.
 * The constructor builds one Glide option set, binds the views and sizes the picture once. setData
 * then fills the row for each item and position and wires the close icon, the row and the creative
 * text to handlers from QjBaseViewHolder. The close handler reads currentPos when it is clicked,
 * so it reports the position of the latest setData call, not the one current when that listener
 * was created.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.module.weathernews.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.DateFormatter;
import unnamed.DensityUtils3;
import unnamed.StringDecoder;
import unnamed.ViewBinder;

public class QjNewsBigPicHolder extends QjBaseViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.ll_item)
    public LinearLayout llItem;
    @BindView(R.id.tv_adIdentity)
    public TextView tvAdIdentity;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;
    private int currentPos;
    public RequestOptions requestOptions;
    public QjInfoNewsAdapter adapter;

    public QjNewsBigPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        // The image is cropped to fill first, then its corners are rounded by 5 dp, so the
        // rounding applies to the cropped bitmap; the options are built once and reused for every
        // item this holder shows.
        requestOptions = new RequestOptions().transform(new CenterCrop(),
            new RoundedCorners(DensityUtils3.dpToPxValue(itemView.getContext(), 5)));
        this.adapter = adapter;
        // Views must be bound before the picture is sized, since ivBigImg is only set by this
        // call.
        ViewBinder.bind(this, itemView);
        setOneImageLayoutParams178ForNormal(ivBigImg, itemView.getContext(), DensityUtils3.dpToPxValue(itemView.getContext(), 20));
    }

    public void setData(final QjInfoItemBean item, final int position, boolean isPiPei) {
        currentPos = position;
        // The close handler is attached even when item is null, because it needs only currentPos
        // and not the item.
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                //添加回调，外部进行删除。
                if (adCloseListener != null) {
                    adCloseListener.onAdClose(currentPos);
                }
            });
        }

        if (item == null) {
            return;
        }

        //加载一张图片
        Glide.with(itemView.getContext()).load(item.getImage_url()).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).thumbnail(0.1f).into(ivBigImg);
        if (tvGtime != null) {
            tvGtime.setText(DateFormatter.formatRelativeTime(item.getUpdate_time()));
        }

        //设置下对应的其他数据：
        setViewData(item, tvTitle, tvCreativeContent, tvSource, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        setAdLayoutShow(item, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);

        // Unlike ivAdClose and tvGtime, llItem and tvCreativeContent are used here without null
        // checks, so the layout must contain them.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                itemClickAction(item, v);
            }
        });

        // The creative text has its own action, which receives the item together with
        // tvCreativeContent rather than going through the row handler.
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                creativeViewClickAction(item, tvCreativeContent);
            }
        });
    }
}
