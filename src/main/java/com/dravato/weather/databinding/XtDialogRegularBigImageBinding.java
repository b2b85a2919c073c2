/*
 * Gives typed access to the big-image regular dialog layout: two image views and two text views
 * under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.xt_dialog_regular_big_image and then call bind. bind is the only path to the private
 * constructor, so every instance has all four children resolved. getRoot returns the same root
 * that bind was given.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class XtDialogRegularBigImageBinding implements ViewBinding {
    /**
     * The root passed to bind, stored as a ConstraintLayout after the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDialogTips;

    @NonNull
    public final ImageView ivDialogTop;

    @NonNull
    public final TextView tvDialogHighTips;

    @NonNull
    public final TextView tvDialogTitle;

    private XtDialogRegularBigImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDialogTips, @NonNull ImageView ivDialogTop,
            @NonNull TextView tvDialogHighTips, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivDialogTips = ivDialogTips;
        this.ivDialogTop = ivDialogTop;
        this.tvDialogHighTips = tvDialogHighTips;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XtDialogRegularBigImageBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_dialog_tips;
            ImageView ivDialogTips = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTips == null) {
                break missingId;
            }

            id = R.id.iv_dialog_top;
            ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTop == null) {
                break missingId;
            }

            id = R.id.tv_dialog_high_tips;
            TextView tvDialogHighTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogHighTips == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails with ClassCastException here, after all
            // four lookups have succeeded.
            return new XtDialogRegularBigImageBinding((ConstraintLayout) rootView, ivDialogTips,
                    ivDialogTop, tvDialogHighTips, tvDialogTitle);
        }
        // id holds the id of the view that caused the break. For example, a layout without
        // tv_dialog_high_tips reports that name, even if tv_dialog_title is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the decoded prefix with the missing resource name appended.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @NonNull
    public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the attachToParent check below decides whether the
        // root is added to parent.
        View root = inflater.inflate(R.layout.xt_dialog_regular_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes this call throw, even if the root was already added to parent
        // above.
        return bind(root);
    }
}
