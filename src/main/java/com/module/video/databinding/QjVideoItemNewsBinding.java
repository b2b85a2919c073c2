/*
 * Wraps the qj_video_item_news layout, a FrameLayout root, in a holder exposing a FrameLayout
 * child with id layout_container. inflate builds the tree, and bind finds the child by id,
 * throwing with its resource name when it is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.video.R;

import unnamed.StringDecoder;

public final class QjVideoItemNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found among the root's children rather than taken from the root, so the container with this
     * id must be a descendant and not the root itself.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    private QjVideoItemNewsBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates unattached. With attachToParent true, addView attaches the root to parent,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.qj_video_item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoItemNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_container;
            FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
            if (layoutContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a FrameLayout.
            return new QjVideoItemNewsBinding((FrameLayout) rootView, layoutContainer);
        }
        // id is always R.id.layout_container here, since that is the only lookup that can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
