/*
 * Feeds a RecyclerView with a list of wrappers, each holding either a video cover or an
 * information-stream ad. getItemViewType takes the wrapper's type, and onCreateViewHolder turns it
 * into a QjVideoImageHolder or a QjAdHolder. onBindViewHolder then either loads the cover through
 * Glide with the shared rounded-corner options, or hands the ad and the click listener to the ad
 * holder. The listener set by setOnItemClickListener is read when a click happens, and replaceData
 * refills the same list object the adapter was built with.
 */
package com.dravato.weather.main.banner.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;
import com.dravato.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.dravato.weather.main.banner.holder.QjAdHolder;
import com.dravato.weather.main.banner.holder.QjVideoImageHolder;

import java.util.List;

import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.DensityUtils;

public class QjHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list object itself, so replaceData changes that list too.
     */
    public List<QjWeatherVideoEntityWrapper> dataList;



    private final RequestOptions requestOptions;
    private final Activity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public QjHomeVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> dataList, Activity activity) {
        this.mActivity = activity;
        this.dataList = dataList;
        // Built once and reused for every cover: center crop first, then rounded corners of 8 dp
        // passed through DensityUtils.dipToPx, with one drawable resource used for placeholder,
        // fallback and error.
        this.requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dipToPx(activity, 8.0F)))
                .placeholder(2131100087)
                .fallback(2131100087)
                .error(2131100087);
    }

    public QjWeatherVideoEntityWrapper getData(int position) {
        // A null list, or a position at or past the end, gives null instead of throwing.
        if (dataList == null || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        QjWeatherVideoEntityWrapper entity = getData(position);
        // A missing entry is treated as a video row.
        return entity == null ? QjWeatherVideoEntityWrapper.TYPE_VIDEO : entity.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        if (dataList == null || position >= dataList.size()) {
            return;
        }
        final QjWeatherVideoEntityWrapper entity = dataList.get(position);
        // Branches on the holder's own view type, which is the value onCreateViewHolder received,
        // so it stays in step with getItemViewType.
        if (holder.getItemViewType() == QjWeatherVideoEntityWrapper.TYPE_VIDEO) {
            final QjVideoImageHolder videoHolder = (QjVideoImageHolder) holder;
            //全部都设置
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // The field is read when the click happens, so a listener set after binding
                    // still receives it.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVideoClick(entity.videoBean);
                    }
                }
            });
            Glide.with(QjMainApp.getContext())
                    .load(entity.videoBean.videoCover)
                    .apply(requestOptions)
                    .into(videoHolder.imageCover);
        } else {
            final QjAdHolder adHolder = (QjAdHolder) holder;
            // Binding only stores the ad and the listener on the holder; the ad is loaded only
            // when setAdData is called on that holder.
            adHolder.setOnAdCloseListener(entity.infoStreamAd,mOnItemClickListener);
            adHolder.setInfoStreamAd(entity.infoStreamAd);


        }

    }

    /**
     * Holds the ad holder created most recently, and is replaced each time a TYPE_AD holder is
     * created.
     */
    public QjAdHolder adHolder;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case QjWeatherVideoEntityWrapper.TYPE_VIDEO:
                holder = new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(2131493638, parent, false));
                break;
            case QjWeatherVideoEntityWrapper.TYPE_AD:
                adHolder = new QjAdHolder(LayoutInflater.from(parent.getContext()).inflate(2131493639, parent, false),mActivity);
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
                holder =adHolder;
                break;
            default://假如没有这个类型就返回这个
                holder = new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(2131493638, parent, false));
                break;
        }
        return holder;
    }




    @SuppressLint("NotifyDataSetChanged")
    public void replaceData(List<QjWeatherVideoEntityWrapper> videoBeanList) {
        // Does nothing if either list is null. Because clear runs first, videoBeanList must not be
        // the same object as dataList, or the adapter ends up empty.
        if (videoBeanList!= null && dataList != null) {
            dataList.clear();
            dataList.addAll(videoBeanList);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
         void onVideoClick(QjWeatherVideoBean videoBean);
         void onAdClose();
    }
}
