/*
 * Binds a bottom dialog layout whose FrameLayout root contains a FrameLayout with the id
 * base_dialog_bottom_container. Unlike its sibling bindings, the private field holding the root is
 * named root, while the public field rootView holds that same FrameLayout. inflate builds the tree
 * and calls bind. bind throws if the container is absent and otherwise returns a binding with all
 * three references set.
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

public final class TsDialogBaseBottomNoblurBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    /**
     * Public and the same object as the private root returned by getRoot; it does not hold a
     * different view.
     */
    @NonNull
    public final FrameLayout rootView;

    private TsDialogBaseBottomNoblurBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
        this.root = root;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root. When attachToParent is true, parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(2131494008, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.base_dialog_bottom_container;
            FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it cannot be reported as missing. A root
            // that is not a FrameLayout throws ClassCastException here.
            FrameLayout rootLayout = (FrameLayout) rootView;

            return new TsDialogBaseBottomNoblurBinding((FrameLayout) rootView,
                    baseDialogBottomContainer, rootLayout);
        }
        // The container lookup is the only break, so id always names
        // R.id.base_dialog_bottom_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
