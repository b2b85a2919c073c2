/*
 * Gives typed access to the regular location dialog shown for the no-GPS case: a top image and
 * four text views (description, ok, tips and title) under a ConstraintLayout root. The inflate
 * overloads build the view tree from R.layout.xt_dialog_regular_location_no_gps and delegate to
 * bind. bind resolves each child by id and fails fast on the first one it cannot find. The fields
 * are final and public, so callers read the views directly after binding.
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

public final class XtDialogRegularLocationNoGpsBinding implements ViewBinding {
    /**
     * Outer layout of the dialog, reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDialogTop;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogOk;

    @NonNull
    public final TextView tvDialogTips;

    @NonNull
    public final TextView tvDialogTitle;

    private XtDialogRegularLocationNoGpsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDialogTop, @NonNull TextView tvDialogDesc,
            @NonNull TextView tvDialogOk, @NonNull TextView tvDialogTips,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivDialogTop = ivDialogTop;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogOk = tvDialogOk;
        this.tvDialogTips = tvDialogTips;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XtDialogRegularLocationNoGpsBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_dialog_top;
            ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTop == null) {
                break missingId;
            }

            id = R.id.tv_dialog_desc;
            TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDesc == null) {
                break missingId;
            }

            id = R.id.tv_dialog_ok;
            TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogOk == null) {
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

            // Requires the root to be a ConstraintLayout. Otherwise the cast throws
            // ClassCastException instead of the missing-id exception.
            return new XtDialogRegularLocationNoGpsBinding((ConstraintLayout) rootView, ivDialogTop,
                    tvDialogDesc, tvDialogOk, tvDialogTips, tvDialogTitle);
        }
        // Converts the failing id into its resource name. If tv_dialog_ok is absent, for example,
        // the message names tv_dialog_ok, because iv_dialog_top and tv_dialog_desc were found
        // before it.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller receives a binding with a missing view.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @NonNull
    public static XtDialogRegularLocationNoGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XtDialogRegularLocationNoGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but attach stays false. Attaching is done only by the
        // explicit addView.
        View root = inflater.inflate(R.layout.xt_dialog_regular_location_no_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. On failure, the root stays in parent.
        return bind(root);
    }
}
