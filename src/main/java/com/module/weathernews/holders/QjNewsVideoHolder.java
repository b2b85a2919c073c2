/*
 * Fills one video news row of the info list from a QjInfoItemBean: title, source, relative update
 * time, a cover image scaled to a 680:386 box, and a duration label. The constructor binds the
 * annotated view fields from the row view and keeps the adapter. setData reads those fields, so it
 * must come after construction. It also registers a row click listener that reports an info click
 * before handing the item to itemClickActionTwo, inherited from QjBaseViewHolder.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.module.weathernews.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.TabStore;
import unnamed.ScreenUtil2;
import unnamed.ViewBinder;
import unnamed.StringDecoder;
import unnamed.DateUtils4;
import unnamed.DensityUtils3;

public class QjNewsVideoHolder extends QjBaseViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    public QjInfoNewsAdapter adapter;
    /**
     * Rebuilt on every setData call. The same drawable resource serves as the placeholder,
     * fallback and error image, and corners are rounded by 5dp converted to pixels for the row's
     * context.
     */
    public RequestOptions requestOptions;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.news_video_author)
    public TextView videoAuthor;
    @BindView(R.id.news_video_image)
    public ImageView videoImage;
    @BindView(R.id.news_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.news_video_title)
    public TextView videoTitle;

    public QjNewsVideoHolder(Context context, @NonNull View source, QjInfoNewsAdapter adapter) {
        super(source);
        // Must run before setData, which dereferences the @BindView fields without null checks.
        ViewBinder.bind(this, source);
        this.adapter = adapter;
    }

    public void setData(final QjInfoItemBean item, int position, boolean isLast) {
        // A null item leaves every view and listener as it was.
        if (item != null) {
            this.requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils3.dp2px(this.itemView.getContext(), 5.0f))).placeholder(2131231846).fallback(2131231846).error(2131231846);
            this.videoTitle.setText(item.getTitle());
            this.videoAuthor.setText(item.getSource());
            this.tvGtime.setText(DateUtils4.formatRelativeTime(item.getUpdate_time()));
            // Sizes the cover to the screen width minus 20dp before any image is loaded into it.
            setOneImageLayoutParams178(this.videoImage, (int) ScreenUtil2.dpToPx(this.itemView.getContext(), 20.0f));
            String imageUrl = item.getImage_url();
            if (!(imageUrl == null || imageUrl.isEmpty())) {
                // If the URL contains the given substring, every occurrence is replaced before
                // loading; otherwise the URL is used unchanged.
                String realUrl = imageUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? imageUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : imageUrl;
                Glide.with(this.itemView.getContext()).load(realUrl).apply(this.requestOptions).into(this.videoImage);
            }
            // Splits the duration in seconds into minutes and seconds; for example, 125 gives
            // second 5 and minute (125 - 5) / 60 = 2.
            int second = item.getDuration() % 60;
            int minute = (int) ((item.getDuration() - second) / 60);
            // A prefix string is added to the minute and to the second whenever either is below
            // 10, with a separator between them, so 2 and 5 both get the prefix.
            this.tvTimes.setText(((minute < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") + minute) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (second < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + second : "" + second));
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // The statistic is sent before navigation, tagged with the current page id and
                    // the last tab.
                    QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabStore.getLastTab(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QjNewsVideoHolder.this.itemClickActionTwo(item, view, true);
                }
            });
            this.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                }
            });
        }
    }

    /**
     * maxWidth is the total horizontal space taken off the screen width, not a cap. Height keeps a
     * 386/680 ratio using integer division; for example, a 1080 px screen minus 60 gives width
     * 1020 and height 1020 * 386 / 680 = 579. A null view is ignored.
     */
    public void setOneImageLayoutParams178(View view, int maxWidth) {
        if (view != null) {
            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = (int) (ScreenUtil2.getScreenWidth(this.itemView.getContext()) - maxWidth);
            layoutParams.height = (layoutParams.width * 386) / 680;
            view.setLayoutParams(layoutParams);
        }
    }
}
