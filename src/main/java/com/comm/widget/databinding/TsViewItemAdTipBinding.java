/*
 * Binds a layout with a ConstraintLayout root and one TextView. inflate builds the tree and calls
 * bind. bind finds the text view by id and wraps both. The layout is named through
 * com.comm.widget.R, while the id constant comes from the imported
 * androidx.constraintlayout.widget.R.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class TsViewItemAdTipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set only by bind, after findChildViewById has returned it as non-null.
     */
    @NonNull
    public final TextView content;

    private TsViewItemAdTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified name is needed because the imported R is the ConstraintLayout
        // library's class and not this module's.
        View root = inflater.inflate(com.comm.widget.R.layout.ts_view_item_ad_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsViewItemAdTipBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and ends in the exception below.
        int id;
        missingId: {
            // Taken from the imported androidx.constraintlayout.widget.R, so this lookup uses that
            // class's content constant.
            id = R.id.content;
            // Only descendants of the root are searched, and a non-TextView under this id throws
            // ClassCastException at this assignment.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Throws ClassCastException at the cast when the root is not a ConstraintLayout.
            return new TsViewItemAdTipBinding((ConstraintLayout) rootView, content);
        }
        // Reached only when content is absent. getResourceName then turns the id into the name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
