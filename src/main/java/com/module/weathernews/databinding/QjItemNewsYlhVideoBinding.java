/*
 * Binds the children of the qj_item_news_ylh_video layout to typed final fields. inflate creates
 * the tree and optionally attaches it to a parent. bind looks up nine required children by id in a
 * fixed order and passes them with the cast LinearLayout root to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that child instead of returning a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjItemNewsYlhVideoBinding implements ViewBinding {
    /**
     * The root of the inflated tree; unlike the other fields, it comes from casting the root, not
     * from a lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoVideoBtomAuthor;

    @NonNull
    public final ImageView infoVideoImage;

    @NonNull
    public final ImageView infoVideoPlayicon;

    @NonNull
    public final ConstraintLayout infoVideoRlyt;

    @NonNull
    public final TextView infoVideoTitle;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvGtime;

    @NonNull
    public final TextView tvTimes;

    private QjItemNewsYlhVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView infoVideoBtomAuthor, @NonNull ImageView infoVideoImage,
            @NonNull ImageView infoVideoPlayicon, @NonNull ConstraintLayout infoVideoRlyt,
            @NonNull TextView infoVideoTitle, @NonNull ImageView ivDelete, @NonNull View line,
            @NonNull TextView tvGtime, @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.infoVideoBtomAuthor = infoVideoBtomAuthor;
        this.infoVideoImage = infoVideoImage;
        this.infoVideoPlayicon = infoVideoPlayicon;
        this.infoVideoRlyt = infoVideoRlyt;
        this.infoVideoTitle = infoVideoTitle;
        this.ivDelete = ivDelete;
        this.line = line;
        this.tvGtime = tvGtime;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemNewsYlhVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemNewsYlhVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root correct layout params, while false defers attachment to
        // the lines below. Those lines call parent.addView, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.qj_item_news_ylh_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemNewsYlhVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so when a break leaves the block, id is the
        // first child found missing. Children are checked in the order written. For example, if
        // info_video_playicon and tv_times are both absent, only info_video_playicon is reported.
        missingId: {
            id = R.id.info_video_btom_author;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            TextView infoVideoBtomAuthor = ViewBindings.findChildViewById(rootView, id);
            if (infoVideoBtomAuthor == null) {
                break missingId;
            }

            id = R.id.info_video_image;
            ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoVideoImage == null) {
                break missingId;
            }

            id = R.id.info_video_playicon;
            ImageView infoVideoPlayicon = ViewBindings.findChildViewById(rootView, id);
            if (infoVideoPlayicon == null) {
                break missingId;
            }

            id = R.id.info_video_rlyt;
            // The result is assigned as a ConstraintLayout, so a view with this id that is not a
            // ConstraintLayout fails with ClassCastException rather than being reported as
            // missing.
            ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
            if (infoVideoRlyt == null) {
                break missingId;
            }

            id = R.id.info_video_title;
            TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoVideoTitle == null) {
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

            id = R.id.tv_gtime;
            TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
            if (tvGtime == null) {
                break missingId;
            }

            id = R.id.tv_times;
            // tv_times is checked last; it is reported only when the eight earlier children were
            // all found.
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if the layout root is not a
            // LinearLayout; it runs only after all nine lookups succeed.
            return new QjItemNewsYlhVideoBinding((LinearLayout) rootView, infoVideoBtomAuthor,
                    infoVideoImage, infoVideoPlayicon, infoVideoRlyt, infoVideoTitle, ivDelete, line,
                    tvGtime, tvTimes);
        }
        // The exception message is the decoded prefix followed by the full package:id/entry
        // resource name of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
