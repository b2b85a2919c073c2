/*
 * Wraps the qj_layout_item_video_ag layout, a FrameLayout root, in a holder that exposes ten
 * descendant views as typed fields, among them a QjQSVideoView, a RecyclerView, a CardView and
 * title and date text views. Either inflate overload builds the tree and hands its root to bind.
 * bind resolves every field by id in a fixed order and constructs the holder only when all ten are
 * found. The first id that cannot be found ends the search and is reported by resource name in a
 * NullPointerException, so a layout that drops one of these views fails at bind time rather than
 * on later use.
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

public final class QjLayoutItemVideoAgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoCommonItemAwait;

    @NonNull
    public final CardView videoCommonItemCardview;

    @NonNull
    public final FrameLayout videoCommonItemPickflyt;

    @NonNull
    public final RecyclerView videoCommonItemRecyclerview;

    @NonNull
    public final TextView videoCommonItemSelectDate;

    @NonNull
    public final ImageView videoCommonItemSelectTips;

    @NonNull
    public final RelativeLayout videoCommonItemSelectrlyt;

    @NonNull
    public final ImageView videoCommonItemTips;

    @NonNull
    public final TextView videoCommonItemTitle;

    @NonNull
    public final QjQSVideoView videoCommonItemVideoview;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private QjLayoutItemVideoAgBinding(@NonNull FrameLayout rootView, @NonNull ImageView videoCommonItemAwait,
                                       @NonNull CardView videoCommonItemCardview,
                                       @NonNull FrameLayout videoCommonItemPickflyt,
                                       @NonNull RecyclerView videoCommonItemRecyclerview,
                                       @NonNull TextView videoCommonItemSelectDate,
                                       @NonNull ImageView videoCommonItemSelectTips,
                                       @NonNull RelativeLayout videoCommonItemSelectrlyt,
                                       @NonNull ImageView videoCommonItemTips, @NonNull TextView videoCommonItemTitle,
                                       @NonNull QjQSVideoView videoCommonItemVideoview) {
        this.rootView = rootView;
        this.videoCommonItemAwait = videoCommonItemAwait;
        this.videoCommonItemCardview = videoCommonItemCardview;
        this.videoCommonItemPickflyt = videoCommonItemPickflyt;
        this.videoCommonItemRecyclerview = videoCommonItemRecyclerview;
        this.videoCommonItemSelectDate = videoCommonItemSelectDate;
        this.videoCommonItemSelectTips = videoCommonItemSelectTips;
        this.videoCommonItemSelectrlyt = videoCommonItemSelectrlyt;
        this.videoCommonItemTips = videoCommonItemTips;
        this.videoCommonItemTitle = videoCommonItemTitle;
        this.videoCommonItemVideoview = videoCommonItemVideoview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params; to show it, the caller adds
        // getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching, so parent only supplies layout
        // params for the root. The addView below does the attaching and needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_video_ag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so after a break out of the labelled block the
        // exception can name the exact view that was missing.
        int id;
        missingId:
        {
            id = R.id.video_common_item_await;
            // findChildViewById searches the root's children, so each id must belong to a
            // descendant; a view carrying the id that is the root itself is not found.
            ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, R.id.video_common_item_await);
            if (videoCommonItemAwait == null) {
                break missingId;
            }

            id = R.id.video_common_item_cardview;
            CardView videoCommonItemCardview = ViewBindings.findChildViewById(rootView, R.id.video_common_item_cardview);
            if (videoCommonItemCardview == null) {
                break missingId;
            }

            id = R.id.video_common_item_pickflyt;
            FrameLayout videoCommonItemPickflyt = ViewBindings.findChildViewById(rootView, R.id.video_common_item_pickflyt);
            if (videoCommonItemPickflyt == null) {
                break missingId;
            }

            id = R.id.video_common_item_recyclerview;
            RecyclerView videoCommonItemRecyclerview = ViewBindings.findChildViewById(rootView, R.id.video_common_item_recyclerview);
            if (videoCommonItemRecyclerview == null) {
                break missingId;
            }

            id = R.id.video_common_item_select_date;
            TextView videoCommonItemSelectDate = ViewBindings.findChildViewById(rootView, R.id.video_common_item_select_date);
            if (videoCommonItemSelectDate == null) {
                break missingId;
            }

            id = R.id.video_common_item_select_tips;
            ImageView videoCommonItemSelectTips = ViewBindings.findChildViewById(rootView, R.id.video_common_item_select_tips);
            if (videoCommonItemSelectTips == null) {
                break missingId;
            }

            id = R.id.video_common_item_selectrlyt;
            RelativeLayout videoCommonItemSelectrlyt = ViewBindings.findChildViewById(rootView, R.id.video_common_item_selectrlyt);
            if (videoCommonItemSelectrlyt == null) {
                break missingId;
            }

            id = R.id.video_common_item_tips;
            ImageView videoCommonItemTips = ViewBindings.findChildViewById(rootView, R.id.video_common_item_tips);
            if (videoCommonItemTips == null) {
                break missingId;
            }

            id = R.id.video_common_item_title;
            TextView videoCommonItemTitle = ViewBindings.findChildViewById(rootView, R.id.video_common_item_title);
            if (videoCommonItemTitle == null) {
                break missingId;
            }

            id = R.id.video_common_item_videoview;
            // The video view is checked last. If, say, await through title all resolve but this id
            // is absent, id is video_common_item_videoview when the break runs, and the message
            // names that resource.
            QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, R.id.video_common_item_videoview);
            if (videoCommonItemVideoview == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point. The cast throws ClassCastException if
            // rootView is not a FrameLayout.
            return new QjLayoutItemVideoAgBinding((FrameLayout) rootView, videoCommonItemAwait,
                    videoCommonItemCardview, videoCommonItemPickflyt, videoCommonItemRecyclerview,
                    videoCommonItemSelectDate, videoCommonItemSelectTips, videoCommonItemSelectrlyt,
                    videoCommonItemTips, videoCommonItemTitle, videoCommonItemVideoview);
        }
        // Only reachable through a break. getResourceName turns the stored id into its full
        // resource name, which is appended to the string returned by StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
