/*
 * Wraps the qj_layout_item_video_weather layout, a FrameLayout root, in a holder that exposes ten
 * descendant views by typed field. Two fields, await and videoview, use video_common_item ids, and
 * the other eight use video_weather_item ids. Both inflate overloads create the tree and hand its
 * root to bind. bind finds every field by id in a fixed order and builds the holder only when all
 * are present; the first missing id aborts bind with a NullPointerException naming it.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.videoplayer.QjQSVideoView;
import com.module.video.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoWeatherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoCommonItemAwait;

    /**
     * Resolved right after the await image and before any weather id, so a layout missing both the
     * player and a weather view reports the player.
     */
    @NonNull
    public final QjQSVideoView videoCommonItemVideoview;

    @NonNull
    public final CardView videoWeatherItemCardview;

    @NonNull
    public final FrameLayout videoWeatherItemPickflyt;

    @NonNull
    public final RecyclerView videoWeatherItemRecyclerview;

    @NonNull
    public final TextView videoWeatherItemSelectDate;

    @NonNull
    public final ImageView videoWeatherItemSelectTips;

    @NonNull
    public final RelativeLayout videoWeatherItemSelectrlyt;

    @NonNull
    public final ImageView videoWeatherItemTips;

    @NonNull
    public final TextView videoWeatherItemTitle;

    /**
     * Private. bind is the only caller and passes the views in the same order as the fields.
     */
    private QjLayoutItemVideoWeatherBinding(@NonNull FrameLayout rootView,
                                            @NonNull ImageView videoCommonItemAwait,
                                            @NonNull QjQSVideoView videoCommonItemVideoview,
                                            @NonNull CardView videoWeatherItemCardview,
                                            @NonNull FrameLayout videoWeatherItemPickflyt,
                                            @NonNull RecyclerView videoWeatherItemRecyclerview,
                                            @NonNull TextView videoWeatherItemSelectDate,
                                            @NonNull ImageView videoWeatherItemSelectTips,
                                            @NonNull RelativeLayout videoWeatherItemSelectrlyt,
                                            @NonNull ImageView videoWeatherItemTips,
                                            @NonNull TextView videoWeatherItemTitle) {
        this.rootView = rootView;
        this.videoCommonItemAwait = videoCommonItemAwait;
        this.videoCommonItemVideoview = videoCommonItemVideoview;
        this.videoWeatherItemCardview = videoWeatherItemCardview;
        this.videoWeatherItemPickflyt = videoWeatherItemPickflyt;
        this.videoWeatherItemRecyclerview = videoWeatherItemRecyclerview;
        this.videoWeatherItemSelectDate = videoWeatherItemSelectDate;
        this.videoWeatherItemSelectTips = videoWeatherItemSelectTips;
        this.videoWeatherItemSelectrlyt = videoWeatherItemSelectrlyt;
        this.videoWeatherItemTips = videoWeatherItemTips;
        this.videoWeatherItemTitle = videoWeatherItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params for the root.
        // The addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.qj_layout_item_video_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoWeatherBinding bind(@NonNull View rootView) {
        // Holds the last id attempted; after a break it identifies the view that was not found.
        int id;
        missingId:
        {
            id = R.id.video_common_item_await;
            // findChildViewById searches only the root's children and their subtrees, never the
            // root itself.
            ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, R.id.video_common_item_await);
            if (videoCommonItemAwait == null) {
                break missingId;
            }

            id = R.id.video_common_item_videoview;
            QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, R.id.video_common_item_videoview);
            if (videoCommonItemVideoview == null) {
                break missingId;
            }

            id = R.id.video_weather_item_cardview;
            CardView videoWeatherItemCardview = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_cardview);
            if (videoWeatherItemCardview == null) {
                break missingId;
            }

            id = R.id.video_weather_item_pickflyt;
            FrameLayout videoWeatherItemPickflyt = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_pickflyt);
            if (videoWeatherItemPickflyt == null) {
                break missingId;
            }

            id = R.id.video_weather_item_recyclerview;
            RecyclerView videoWeatherItemRecyclerview = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_recyclerview);
            if (videoWeatherItemRecyclerview == null) {
                break missingId;
            }

            id = R.id.video_weather_item_select_date;
            TextView videoWeatherItemSelectDate = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_select_date);
            if (videoWeatherItemSelectDate == null) {
                break missingId;
            }

            id = R.id.video_weather_item_select_tips;
            ImageView videoWeatherItemSelectTips = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_select_tips);
            if (videoWeatherItemSelectTips == null) {
                break missingId;
            }

            id = R.id.video_weather_item_selectrlyt;
            RelativeLayout videoWeatherItemSelectrlyt = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_selectrlyt);
            if (videoWeatherItemSelectrlyt == null) {
                break missingId;
            }

            id = R.id.video_weather_item_tips;
            ImageView videoWeatherItemTips = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_tips);
            if (videoWeatherItemTips == null) {
                break missingId;
            }

            id = R.id.video_weather_item_title;
            TextView videoWeatherItemTitle = ViewBindings.findChildViewById(rootView, R.id.video_weather_item_title);
            // Trace: if every lookup before this one succeeds and the title is absent, id equals
            // video_weather_item_title at the break, and the exception names it.
            if (videoWeatherItemTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a FrameLayout, an error
            // separate from the missing-id exception.
            return new QjLayoutItemVideoWeatherBinding((FrameLayout) rootView, videoCommonItemAwait,
                    videoCommonItemVideoview, videoWeatherItemCardview, videoWeatherItemPickflyt,
                    videoWeatherItemRecyclerview, videoWeatherItemSelectDate, videoWeatherItemSelectTips,
                    videoWeatherItemSelectrlyt, videoWeatherItemTips, videoWeatherItemTitle);
        }
        // Reached only by a break. getResourceName maps the stored id to its full resource name,
        // which is concatenated after the string from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
