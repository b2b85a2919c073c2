/*
 * Binds the settings feedback and appraise item layout, exposing an image view and three
 * RelativeLayout rows under a LinearLayout root. Either inflate overload creates the views and
 * calls bind. bind checks the four children in a fixed order, and the constructor stores them in
 * final fields. A missing child stops binding at the first gap and throws with that child's
 * resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjHomeSettingFeedbackAppraiseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final RelativeLayout rlAppraise;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout settingLayout;

    private QjHomeSettingFeedbackAppraiseItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRed, @NonNull RelativeLayout rlAppraise,
            @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout settingLayout) {
        this.rootView = rootView;
        this.ivRed = ivRed;
        this.rlAppraise = rlAppraise;
        this.rlFeedback = rlFeedback;
        this.settingLayout = settingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without the inflater attaching the view; attaching is
        // done by addView only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_home_setting_feedback_appraise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeSettingFeedbackAppraiseItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go ivRed, rlAppraise, rlFeedback, settingLayout. A break leaves id at the first
        // one not found, so with rlFeedback and settingLayout both absent the error names
        // rlFeedback.
        missingId: {
            id = R.id.ivRed;
            ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            id = R.id.rlAppraise;
            RelativeLayout rlAppraise = ViewBindings.findChildViewById(rootView, id);
            if (rlAppraise == null) {
                break missingId;
            }

            id = R.id.rlFeedback;
            RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.settingLayout;
            RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // when all four children were found.
            return new QjHomeSettingFeedbackAppraiseItemBinding((LinearLayout) rootView, ivRed,
                    rlAppraise, rlFeedback, settingLayout);
        }
        // Reached only by a break from the block above. The message appends the missing id's
        // resource name to the string from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
