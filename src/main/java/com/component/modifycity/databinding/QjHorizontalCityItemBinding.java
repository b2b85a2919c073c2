/*
 * Binds the horizontal city item layout: an icon and a title under a RelativeLayout root, with
 * that root also exposed as rlCityItemRoot. inflate creates the view and forwards it to bind. bind
 * looks up the two children and takes the root directly, and the constructor stores all of them.
 * If either child is missing, bind throws instead of returning a binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjHorizontalCityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRecommendCityIcon;

    @NonNull
    public final RelativeLayout rlCityItemRoot;

    @NonNull
    public final TextView tvRecommendCityTitle;

    private QjHorizontalCityItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRecommendCityIcon, @NonNull RelativeLayout rlCityItemRoot,
            @NonNull TextView tvRecommendCityTitle) {
        this.rootView = rootView;
        this.ivRecommendCityIcon = ivRecommendCityIcon;
        this.rlCityItemRoot = rlCityItemRoot;
        this.tvRecommendCityTitle = tvRecommendCityTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params; addView attaches
        // only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.qj_horizontal_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHorizontalCityItemBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked before the title, so if both are missing the reported id is
        // R.id.ivRecommendCityIcon. Each break skips straight to the error path with id unchanged.
        missingId: {
            id = R.id.ivRecommendCityIcon;
            ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendCityIcon == null) {
                break missingId;
            }

            // The root itself serves as rlCityItemRoot rather than being searched for among its
            // children. A root that is not a RelativeLayout throws ClassCastException here, before
            // the title lookup.
            RelativeLayout rlCityItemRoot = (RelativeLayout) rootView;
            id = R.id.tvRecommendCityTitle;
            TextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendCityTitle == null) {
                break missingId;
            }

            return new QjHorizontalCityItemBinding((RelativeLayout) rootView, ivRecommendCityIcon,
                    rlCityItemRoot, tvRecommendCityTitle);
        }
        // Builds the error from the resource name of the id that was not found, appended to the
        // decoded string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
