/*
 * Binds a centered dialog layout whose FrameLayout root contains a FrameLayout with the id
 * ad_container. imageBackground is the root itself, not a child, so it matches what getRoot
 * returns. inflate builds the tree and delegates to bind. bind throws a NullPointerException
 * naming ad_container when that child is missing, and otherwise returns a binding with all fields
 * non-null.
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

public final class TsDialogBaseCenter2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout imageBackground;

    private TsDialogBaseCenter2Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull FrameLayout imageBackground) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageBackground = imageBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(2131494011, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenter2Binding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // Cast from the root rather than looked up, so it cannot be reported missing. It
            // throws ClassCastException if the root is not a FrameLayout.
            FrameLayout imageBackground = (FrameLayout) rootView;

            return new TsDialogBaseCenter2Binding((FrameLayout) rootView, adContainer, imageBackground);
        }
        // The only lookup is ad_container, so that is the name this message always carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
