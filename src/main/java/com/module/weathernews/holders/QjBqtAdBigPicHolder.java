/*
 * Binds one big-picture ad item from the Baidu ad SDK into a news list row. The constructor binds
 * the annotated views through ViewBinder. setData then fills in the title, source and relative
 * time, and loads the first of the item's image URLs or else its single image URL. It also makes
 * the delete icon animate the row's parent and registers the row with the item's IBasicCPUData so
 * the SDK handles its clicks. setOneImageLayoutParams178 sizes an image view from the screen width
 * at a 680:386 ratio.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.module.weathernews.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.ScreenUtil;
import unnamed.ViewBinder;
import unnamed.ViewAnimUtils;
import unnamed.StringDecoder;
import unnamed.DateUtils4;
import unnamed.DensityUtils;

/**
 * 百青藤广告
 */
public class QjBqtAdBigPicHolder extends QjBaseViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjInfoNewsAdapter adapter;
    @BindView(R.id.v_parent)
    public LinearLayout v_parent;
    @BindView(R.id.video_title)
    public TextView videoTitle;//文章标题
    @BindView(R.id.video_author)
    public TextView videoAuthor;//来源

    @BindView(R.id.tv_gtime)
    public TextView tvGtime;//时间
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;//删除广告
    @BindView(R.id.video_image)
    public ImageView videoImage;//图片布局
    @BindView(R.id.video_rlyt)
    public ConstraintLayout videoRlyt;//视频布局

    public RequestOptions requestOptions;

    public QjBqtAdBigPicHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        // Binding runs right after super, so the @BindView fields are set before setData uses
        // them.
        ViewBinder.bind(this, itemView);
        this.adapter = adapter;
    }

    public void setData(QjInfoItemBean itemBean, int position, boolean isSlide) {
        if (itemBean == null) {
            return;
        }

        requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(itemView.getContext(), 5)))
                .placeholder(R.drawable.icon_wnews_place_holder)
                .fallback(R.drawable.icon_wnews_place_holder)
                .error(R.drawable.icon_wnews_place_holder);

        videoTitle.setText(itemBean.getTitle());
        videoAuthor.setText(itemBean.getSource());
        // Update time is shown as relative text through DateUtils4.
        tvGtime.setText(DateUtils4.formatRelativeTime(itemBean.getUpdate_time()));

        // The list's first URL takes precedence; the single image_url is used when the list is
        // empty.
        if (!CollectionUtils.isEmpty(itemBean.getImage_urls())) {
            String iamgeUrl = itemBean.getImage_urls().get(0);
            loadImageView(videoImage, iamgeUrl);
        } else {
            String iamgeUrl = itemBean.getImage_url();
            loadImageView(videoImage, iamgeUrl);
        }

        // Each bind sets a new listener, replacing the previous one. Tracker.onClick records the
        // tap before ViewAnimUtils animates v_parent.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                ViewAnimUtils.animate(v_parent);
            }
        });

        ArrayList<View> mClickViewList = new ArrayList<>();
        // itemView is the only click view given to the SDK, so taps on the row go through the
        // SDK's interaction handling.
        mClickViewList.add(itemView);
        IBasicCPUData cpuData = itemBean.getIBasicCPUData();
        // Items without SDK data still show their content but register no interaction.
        if (cpuData != null) {
            // The callbacks only log status, progress, performance codes, and permission, privacy
            // and download-window events; none of them change the views.
            cpuData.registerViewForInteraction(videoTitle, mClickViewList, null, new IBasicCPUData.CpuNativeStatusCB() {
                @Override
                public void onAdStatusChanged(String status, int progress) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + progress);
                }

                @Override
                public void onNotifyPerformance(String code) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + cpuData.hashCode());
                }

                @Override
                public void onPermissionShow() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPermissionClose() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPrivacyClick() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPrivacyLpClose() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdDownloadWindowShow() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        }
    }

    /**
     * xx_normal布局里面只有一张图的控件尺寸设置
     */
    public void setOneImageLayoutParams178(View ivPicOne, int widthDiff) {
        if (ivPicOne == null) {
            return;
        }

        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams rl = (ViewGroup.MarginLayoutParams) ivPicOne.getLayoutParams();
        int ivWidth = (int) (ScreenUtil.getScreenWidth(itemView.getContext()) - widthDiff);
        rl.width = ivWidth;
        // Height uses integer math at a 680:386 ratio. For example, 1080 - 60 = 1020 wide gives
        // 1020 * 386 / 680 = 579. Multiplying before dividing keeps the precision that an early
        // integer division would lose.
        rl.height = ivWidth * 386 / 680;
        ivPicOne.setLayoutParams(rl);            //重新布局

    }
}
