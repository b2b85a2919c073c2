/*
 * Binds the children of the qj_item_news_one_pic layout to typed final fields. inflate builds the
 * tree and optionally attaches it to a parent, then bind looks up six required children by id and
 * passes them to the private constructor. The LinearLayout root fills both rootView and
 * llInfoStreamRoot. The first child not found stops binding with a NullPointerException naming it.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjItemNewsOnePicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final View line;

    /**
     * Holds the same object as rootView; it is never looked up, so it cannot be reported as
     * missing.
     */
    @NonNull
    public final LinearLayout llInfoStreamRoot;

    @NonNull
    public final TextView tvGtime;

    @NonNull
    public final TextView tvSourceTime;

    @NonNull
    public final TextView tvTitle;

    private QjItemNewsOnePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
            @NonNull ImageView ivDelete, @NonNull View line,
            @NonNull LinearLayout llInfoStreamRoot, @NonNull TextView tvGtime,
            @NonNull TextView tvSourceTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgOne = imgOne;
        this.ivDelete = ivDelete;
        this.line = line;
        this.llInfoStreamRoot = llInfoStreamRoot;
        this.tvGtime = tvGtime;
        this.tvSourceTime = tvSourceTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the manual addView below runs when
        // attachToParent is true and needs a non-null parent then.
        View root = inflater.inflate(R.layout.qj_item_news_one_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemNewsOnePicBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves it on the first missing child. For
        // example, with tv_gtime and tv_title both absent, the message names tv_gtime, because
        // tv_title is never reached.
        missingId: {
            id = R.id.img_one;
            ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast here, between the line and tv_gtime lookups. A root that is not a
            // LinearLayout throws ClassCastException, even if a later child is also missing.
            LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

            id = R.id.tv_gtime;
            TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
            if (tvGtime == null) {
                break missingId;
            }

            id = R.id.tv_source_time;
            TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new QjItemNewsOnePicBinding((LinearLayout) rootView, imgOne, ivDelete, line,
                    llInfoStreamRoot, tvGtime, tvSourceTime, tvTitle);
        }
        // getResourceName gives the full package:id/entry name. It follows the decoded prefix in
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
