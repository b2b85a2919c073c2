/*
 * Wraps one inflated dialog layout in typed fields: a ConstraintLayout root holding an ImageView
 * and five TextViews, tips among them. Both inflate overloads end in bind, which looks up each
 * child by id in field order. It either returns an instance with every field set or throws naming
 * the first id it could not find. All fields are final, so a binding never changes after bind.
 */
package com.dravato.main.databinding;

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

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjDialogProtocalBigImageBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as ConstraintLayout by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDialogTop;

    @NonNull
    public final TextView tvDialogDescribe;

    @NonNull
    public final TextView tvDialogNegative;

    @NonNull
    public final TextView tvDialogPositive;

    @NonNull
    public final TextView tvDialogTips;

    @NonNull
    public final TextView tvDialogTitle;

    private QjDialogProtocalBigImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDialogTop, @NonNull TextView tvDialogDescribe,
            @NonNull TextView tvDialogNegative, @NonNull TextView tvDialogPositive,
            @NonNull TextView tvDialogTips, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivDialogTop = ivDialogTop;
        this.tvDialogDescribe = tvDialogDescribe;
        this.tvDialogNegative = tvDialogNegative;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogTips = tvDialogTips;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogProtocalBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogProtocalBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params for
        // the root; the view is added by hand below only when asked.
        View root = inflater.inflate(2131493478, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogProtocalBigImageBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id kept for the error message.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing; if
        // tv_dialog_tips and tv_dialog_title are both absent, only tv_dialog_tips is reported,
        // because lookups run in field order.
        missingId: {
            id = R.id.iv_dialog_top;
            ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTop == null) {
                break missingId;
            }

            id = R.id.tv_dialog_describe;
            TextView tvDialogDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDescribe == null) {
                break missingId;
            }

            id = R.id.tv_dialog_negative;
            TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogNegative == null) {
                break missingId;
            }

            id = R.id.tv_dialog_positive;
            TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPositive == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips;
            TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTips == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root itself must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new QjDialogProtocalBigImageBinding((ConstraintLayout) rootView, ivDialogTop,
                    tvDialogDescribe, tvDialogNegative, tvDialogPositive, tvDialogTips,
                    tvDialogTitle);
        }
        // Converts the numeric id to its resource name, such as package:id/tv_dialog_tips, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
