/*
 * Banner pages are inflated from qj_layout_banner_item_view into QjVideoImageHolder instances.
 * Each bind uses Glide, scoped to the given activity, to load the wrapped video's cover URL into
 * the holder's image.
 */
package com.dravato.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravato.weather.R;
import com.dravato.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.dravato.weather.main.banner.holder.QjVideoImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** The weather videos' banner: each page shows a video's cover. */
public class QjVideoBannerAdapter extends BannerAdapter<QjWeatherVideoEntityWrapper, QjVideoImageHolder> {
    private final Activity activity;

    public QjVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public QjVideoImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
    }

    @Override
    public void onBindView(QjVideoImageHolder holder, QjWeatherVideoEntityWrapper data, int position, int size) {
        // Loads are tied to the activity through Glide.with, so none is started once the activity
        // is finishing. A wrapper without a video bean starts no load.
        if (data.videoBean != null && !activity.isFinishing()) {
            Glide.with(activity).load(data.videoBean.videoCover).into(holder.imageCover);
        }
    }
}
