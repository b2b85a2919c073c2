/*
 * Binds the children of the qj_item_news_big_pic layout to typed final fields. inflate creates the
 * tree and optionally attaches it to a parent, then bind looks up four required children by id.
 * The LinearLayout root itself is stored both as rootView and as llInfoStreamRoot. A missing child
 * stops bind with a NullPointerException that carries its resource name.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjItemNewsBigPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flVideoLayout;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final ImageView ivBigImg;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llInfoStreamRoot;

    @NonNull
    public final TextView tvTitle;

    private QjItemNewsBigPicBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivAdClose,
            @NonNull ImageView ivBigImg, @NonNull View line,
            @NonNull LinearLayout llInfoStreamRoot, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flVideoLayout = flVideoLayout;
        this.ivAdClose = ivAdClose;
        this.ivBigImg = ivBigImg;
        this.line = line;
        this.llInfoStreamRoot = llInfoStreamRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, which
        // dereferences parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_item_news_big_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemNewsBigPicBinding bind(@NonNull View rootView) {
        int id;
        // The block exits via break at the first lookup that returns null, and id still names that
        // child. Later children are not checked once one fails.
        missingId: {
            id = R.id.fl_video_layout;
            FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (flVideoLayout == null) {
                break missingId;
            }

            id = R.id.iv_ad_close;
            ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAdClose == null) {
                break missingId;
            }

            id = R.id.iv_big_img;
            ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBigImg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // This cast sits between the line and tv_title lookups. A root that is not a
            // LinearLayout therefore throws ClassCastException here, even when tv_title is also
            // missing.
            LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

            id = R.id.tv_title;
            // tv_title is checked last. Its absence is reported only when the four earlier
            // children were all found.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new QjItemNewsBigPicBinding((LinearLayout) rootView, flVideoLayout, ivAdClose,
                    ivBigImg, line, llInfoStreamRoot, tvTitle);
        }
        // The exception message is the decoded prefix followed by the full package:id/entry name
        // of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
