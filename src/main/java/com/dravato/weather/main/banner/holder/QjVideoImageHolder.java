/*
 * Holds the cover and play-icon image views for one video row, looked up once from the inflated
 * item view. The adapter loads the cover into imageCover and sets the row's click listener.
 */
package com.dravato.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravato.weather.R;

/**
 * 视频封面的holder
 */
public class QjVideoImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageCover;
    public ImageView imagePlay;
    public QjVideoImageHolder(@NonNull View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.image_cover);
        imagePlay = itemView.findViewById(R.id.image_play);
    }
}
