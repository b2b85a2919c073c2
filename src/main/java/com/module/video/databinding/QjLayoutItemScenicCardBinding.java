/*
 * Wraps the qj_layout_item_scenic_card layout, a FrameLayout root with one FrameLayout child, in a
 * holder of typed view fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the child by id, reuses the root for layoutContainer, and throws an exception
 * naming the id when the child is absent.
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

public final class QjLayoutItemScenicCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemCardFragmentContainer;

    /**
     * Same object as rootView, because bind assigns the root here instead of looking it up by id.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemScenicCardBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout itemCardFragmentContainer,
                                          @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemCardFragmentContainer = itemCardFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the addView below, and parent only shapes the layout
        // params. A null parent with attachToParent true therefore fails at addView.
        View root = inflater.inflate(R.layout.qj_layout_item_scenic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemScenicCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.item_card_fragment_container;
            FrameLayout itemCardFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.item_card_fragment_container);
            if (itemCardFragmentContainer == null) {
                break missingId;
            }

            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemScenicCardBinding((FrameLayout) rootView, itemCardFragmentContainer,
                    layoutContainer);
        }
        // Reached only when the lookup returned null. id still holds that lookup's resource id,
        // and its name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
