/*
 * Shows a news item as a row with a title, source, relative time and three pictures sized to the
 * screen. setData fills the texts and images, hides the time when isPiPei is true, recomputes each
 * picture's size through setLayoutParam and attaches click handlers. The row click sends an
 * info-click statistic with the page id and last tab before it runs itemClickActionTwo. A null
 * item returns before anything changes.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.module.weathernews.R;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.DateFormatter;
import unnamed.ScreenUtil2;
import unnamed.StringDecoder;
import unnamed.TabStore;
import unnamed.ViewBinder;

public class QjNewsThreePicHolder extends QjBaseViewHolder {
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_source_time)
  public TextView tvSourceTime;
  @BindView(R.id.tv_gtime)
  public TextView tvGtime;
  @BindView(R.id.img_one)
  public ImageView imgOne;
  @BindView(R.id.img_two)
  public ImageView imgTwo;
  @BindView(R.id.img_three)
  public ImageView imgThree;
  @BindView(R.id.iv_delete)
  public ImageView ivDelete;
  @BindView(R.id.ll_item)
  public LinearLayout llItem;
  public QjInfoNewsAdapter adapter;
  private RequestOptions requestOptionsCornerLeft;
  private RequestOptions requestOptionsCornerRight;

  public QjNewsThreePicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ViewBinder.bind(this, itemView);
  }

  public void setData(final QjInfoItemBean item, final int position, boolean isPiPei) {
    if (item == null) {
      return;
    }

    /**
     * 标题设定
     */
    tvTitle.setText(item.getTitle());

    /**
     * 来源设定
     */
    tvSourceTime.setText(item.getSource());

    // Loading the images is left to QjBaseViewHolder, which receives all three views at once.
    setThreePicData(item, imgOne, imgTwo, imgThree);

    tvGtime.setText(DateFormatter.formatRelativeTime(item.getUpdate_time()));

    if (isPiPei) {
      tvGtime.setVisibility(View.GONE);
    } else {
      tvGtime.setVisibility(View.VISIBLE);
    }

    /**
     * 动态布局
     */
    setLayoutParam(imgOne);
    setLayoutParam(imgTwo);
    setLayoutParam(imgThree);

    /**
     * item的执行点击事件
     */
    llItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        //点击上报
        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId()
                , TabStore.getLastTab()
                ,
                StringDecoder.decrypt(new byte[]{}, new byte[]{})
        );
        itemClickActionTwo(item, v, false);
      }
    });

    ivDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
      }
    });
  }

  /**
   * Each picture must sit directly in a LinearLayout, since its layout params are cast to
   * LinearLayout.LayoutParams and any other type throws ClassCastException.
   */
  public void setLayoutParam(ImageView imageView) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
    // a third of the screen width minus the side paddings, with a 324:211 aspect ratio
    int width = (int) (ScreenUtil2.getScreenWidth(itemView.getContext()) -
            ScreenUtil2.dpToPx(itemView.getContext(), 22)) / 3;
    // The cast applies to the difference before the division, so dividing by 3 is integer division
    // and truncates; with a 1080 px screen and 22 dp at density 3 (66 px), (1080 - 66) / 3 = 338
    // px.
    params.width = width;
    // Integer arithmetic keeps the 324:211 shape: 338 * 211 = 71318, and 71318 / 324 = 220 px
    // after truncation.
    int height = params.width * 211 / 324;

    params.height = height;
    // The params must be set back to make the view lay out at the new size; this runs on every
    // setData and gives the same size while the screen width stays the same.
    imageView.setLayoutParams(params);
  }

}
