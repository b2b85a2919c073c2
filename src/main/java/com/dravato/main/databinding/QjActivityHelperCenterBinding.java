/*
 * View binding for the qj_activity_helper_center layout, holding its LinearLayout root, its title
 * bar and its RecyclerView. inflate always inflates detached and then adds the view to the parent
 * if asked. bind looks up each required child by id and throws on the first one that is absent, so
 * a successful bind always has both views.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.dravato.main.R;

public final class QjActivityHelperCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    @NonNull
    public final RecyclerView containerRl;

    private QjActivityHelperCenterBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleLayout commonTitleLayout, @NonNull RecyclerView containerRl) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.containerRl = containerRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root rather than the parent,
        // which is what bind needs; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.qj_activity_helper_center, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityHelperCenterBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out with id still holding the missing view's
        // id, so the error below can name it; for example a missing container_rl leaves id at
        // R.id.container_rl.
        missingId: {
            id = R.id.common_title_layout;
            CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }

            id = R.id.container_rl;
            RecyclerView containerRl = ViewBindings.findChildViewById(rootView, id);
            if (containerRl == null) {
                break missingId;
            }

            return new QjActivityHelperCenterBinding((LinearLayout) rootView, commonTitleLayout, containerRl);
        }
        // Reached only after a lookup fails; getResourceName gives the full package:type/name form
        // of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
