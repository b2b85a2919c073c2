/*
 * Binds the children of the qj_item_news_info_video_ads layout to typed final fields: a
 * FrameLayout container and two plain views. inflate creates the tree and optionally adds it to a
 * parent, then bind finds the children by id in a fixed order. A missing child ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjItemNewsInfoVideoAdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View line;

    @NonNull
    public final View viewCover;

    private QjItemNewsInfoVideoAdsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull View line, @NonNull View viewCover) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.line = line;
        this.viewCover = viewCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the next lines rather than by the inflater, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_news_info_video_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemNewsInfoVideoAdsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, so the code after the block reports the
        // first missing child. For example, if view_cover is absent but frame_container and line
        // exist, the message names view_cover.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The field is typed View, so any view class with this id satisfies the lookup.
            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // descendants. A non-LinearLayout root throws ClassCastException here.
            return new QjItemNewsInfoVideoAdsBinding((LinearLayout) rootView, frameContainer, line,
                    viewCover);
        }
        // The message is the decoded prefix concatenated with the package:id/entry name of the
        // child that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
