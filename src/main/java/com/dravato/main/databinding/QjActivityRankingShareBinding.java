/*
 * Wraps the inflated ranking-share layout: a LinearLayout root holding four ImageViews and one
 * RatioImageView, each exposed as a final field. It follows the same flow as the privacy-settings
 * binding: inflate inflates the layout and calls bind, which resolves the five child ids in order
 * and constructs the binding only when all of them are present. A missing view raises a
 * NullPointerException that carries that view's resource name.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.RatioImageView;
import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityRankingShareBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPyy;

    @NonNull
    public final ImageView ivQq;

    /**
     * Looked up under R.id.iv_share_pic. If that id belongs to a view of another class, the
     * assignment in bind throws a ClassCastException instead of reaching the null check.
     */
    @NonNull
    public final RatioImageView ivSharePic;

    @NonNull
    public final ImageView ivWeiXin;

    private QjActivityRankingShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivPyy, @NonNull ImageView ivQq,
            @NonNull RatioImageView ivSharePic, @NonNull ImageView ivWeiXin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPyy = ivPyy;
        this.ivQq = ivQq;
        this.ivSharePic = ivSharePic;
        this.ivWeiXin = ivWeiXin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for LayoutParams, and attaching is done by hand after inflation,
        // as in the other inflate methods.
        View root = inflater.inflate(R.layout.qj_activity_ranking_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityRankingShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_close, iv_pyy, iv_qq, iv_share_pic, iv_wei_xin. id holds the
        // one being tried, so the first absent view is the one the error reports.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pyy;
            ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
            if (ivPyy == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_share_pic;
            RatioImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePic == null) {
                break missingId;
            }

            id = R.id.iv_wei_xin;
            ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
            if (ivWeiXin == null) {
                break missingId;
            }

            // All five views exist at this point, and rootView must be a LinearLayout for the cast
            // to succeed.
            return new QjActivityRankingShareBinding((LinearLayout) rootView, ivClose, ivPyy, ivQq,
                    ivSharePic, ivWeiXin);
        }
        // Converts the failing id to its resource name, which is appended to the exception message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
