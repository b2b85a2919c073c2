/*
 * Inflates or binds a dialog layout whose root is a FrameLayout and exposes one inner FrameLayout
 * container found by id. Both inflate overloads end in bind. bind looks up the container before
 * any binding is built, so a returned binding holds non-null views. The root is kept twice: the
 * private field backs getRoot and the public field lets callers reach the same root.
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

public final class TsDialogBaseCenterNoblurBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    @NonNull
    public final FrameLayout rootView;

    private TsDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
                                            @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new view stays detached and its root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to addView below, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.ts_dialog_base_center_noblur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and ends in the exception below.
        int id;
        missingId: {
            id = R.id.base_dialog_bottom_container;
            // findChildViewById searches only beneath the given root. The container must therefore
            // be a descendant, and a root that is not a ViewGroup yields null.
            FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the inflated root is not a FrameLayout.
            FrameLayout rootView_ = (FrameLayout) rootView;

            return new TsDialogBaseCenterNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
                    rootView_);
        }
        // id still holds the lookup that failed, so the exception message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
