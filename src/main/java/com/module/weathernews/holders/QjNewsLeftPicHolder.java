/*
 * Shows a news item as a row with a title, source, relative time and one picture, and reports
 * clicks on the row. setData fills the texts, hides the time when isPiPei is true, loads a single
 * image and attaches click handlers; a null item leaves the row unchanged. The row handler first
 * sends an info-click statistic with the page id and the last tab, then runs itemClickActionTwo
 * from QjBaseViewHolder.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.module.weathernews.R;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.CollectionUtils;
import unnamed.DateFormatter;
import unnamed.DensityUtils3;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.TabStore;
import unnamed.ViewBinder;

public class QjNewsLeftPicHolder extends QjBaseViewHolder {
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_source_time)
  public TextView tvSourceTime;
  @BindView(R.id.tv_gtime)
  public TextView tvGtime;
  @BindView(R.id.img_one)
  public ImageView imgOne;
  @BindView(R.id.iv_delete)
  public ImageView ivDelete;
  @BindView(R.id.ll_item)
  public LinearLayout llItem;
  public QjInfoNewsAdapter adapter;

  public QjNewsLeftPicHolder(@NonNull View itemView,QjInfoNewsAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ViewBinder.bind(this, itemView);
  }

  public void setData(final QjInfoItemBean item, final int position, boolean isPiPei) {
    if (item == null) {
      return;
    }
   RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(), DensityUtils3.dpToPx(itemView.getContext(), 3));
    roundedCornersTransform.setCorners(true, true, true, true);

    tvTitle.setText(item.getTitle());
    tvSourceTime.setText(item.getSource());
    tvGtime.setText(DateFormatter.formatRelativeTime(item.getUpdate_time()));

    // The time text is set in both cases and only its visibility changes, so a recycled row that
    // switches isPiPei back shows this item's time again.
    if(isPiPei) {
      tvGtime.setVisibility(View.GONE);
    } else {
      tvGtime.setVisibility(View.VISIBLE);
    }

    // This picks the picture: when image_urls is empty, image_url is used; with a list such as [a,
    // b, c], only a is shown.
    if(CollectionUtils.isEmpty(item.getImage_urls())) {
      String image_url = item.getImage_url();
      loadImageView(imgOne, image_url);
    } else {
      String url = item.getImage_urls().get(0);
      loadImageView(imgOne, url);
    }

    llItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        //点击上报
        TabStore.getLastTab();
        TabStore.getLastTabOrDefault();
        // The statistic is sent before the item action runs, and the action always gets false as
        // its third argument from this row.
        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId()
                ,TabStore.getLastTab()
                , StringDecoder.decrypt(new byte[]{}, new byte[]{})
        );
        itemClickActionTwo(item, v,false);
      }
    });

    ivDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
      }
    });
  }

}
