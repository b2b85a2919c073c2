/*
 * Wraps the qj_video_item_choose layout, a ConstraintLayout root with one date text view, in a
 * holder. The inflate overloads build the tree and pass its root to bind, which finds the text
 * view by id or throws an exception naming it.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.video.R;

import unnamed.StringDecoder;

public final class QjVideoItemChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * Private. bind supplies both views after confirming that the text view exists.
     */
    private QjVideoItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater does not attach; the addView below does, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.qj_video_item_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoItemChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new QjVideoItemChooseBinding((ConstraintLayout) rootView, date);
        }
        // id can only be R.id.date here, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
