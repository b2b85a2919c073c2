/*
 * Inflates or binds the picker base layout, whose root FrameLayout holds an inner content
 * container. inflate builds the view and hands it to bind. bind checks the one required child and
 * then wraps the root. The root is reached both through getRoot and through the public
 * outmostContainer field.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;

import unnamed.StringDecoder;

public final class TsLayoutBasepickerviewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout outmostContainer;

    private TsLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that leaves the view unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand lets bind see the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.ts_layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and ends in the exception below.
        int id;
        missingId: {
            id = R.id.content_container;
            // Only descendants of the root are searched, so a content_container id placed on the
            // root itself is not found.
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type ends in ClassCastException here.
            FrameLayout outmostContainer = (FrameLayout) rootView;

            return new TsLayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
                    outmostContainer);
        }
        // The message is the decoded prefix joined with the name of the id held in id, which is
        // the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
