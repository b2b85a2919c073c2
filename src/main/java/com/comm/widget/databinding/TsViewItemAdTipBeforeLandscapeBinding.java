/*
 * Binds a layout that exposes only its ConstraintLayout root and no child views. inflate builds
 * the tree and passes it to bind. bind checks the root for null and wraps it.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.R;

import unnamed.StringDecoder;

public final class TsViewItemAdTipBeforeLandscapeBinding implements ViewBinding {

    /**
     * The only view held, since this layout exposes no child views by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private TsViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view without a parent and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.ts_view_item_ad_tip_before_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
        // No child lookups run here, so a null root is the only case that throws, and its message
        // carries no resource name.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new TsViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
    }
}
