/*
 * Binds a centered dialog layout whose FrameLayout root contains a FrameLayout with the id
 * base_dialog_bottom_container. imageBackground is set to the root itself rather than to a child,
 * so it and getRoot refer to one view. inflate builds the view tree and hands it to bind. bind
 * fails with a NullPointerException naming the container if it is absent, and otherwise returns a
 * binding whose fields are all non-null.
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

public final class TsDialogBaseCenter1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    @NonNull
    public final FrameLayout imageBackground;

    private TsDialogBaseCenter1Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
        this.rootView = rootView;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.imageBackground = imageBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(2131494010, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenter1Binding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.base_dialog_bottom_container;
            FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // Obtained by casting the root instead of by id, so it can never be the missing view.
            // A non-FrameLayout root throws ClassCastException.
            FrameLayout imageBackground = (FrameLayout) rootView;

            return new TsDialogBaseCenter1Binding((FrameLayout) rootView, baseDialogBottomContainer,
                    imageBackground);
        }
        // With one lookup, id here is always R.id.base_dialog_bottom_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
