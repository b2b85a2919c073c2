/*
 * Gives typed access to a layout whose ConstraintLayout root holds an ImageView with id icon_logo.
 * Both inflate overloads build the view tree and pass it to bind, which wraps the root and child
 * in a new instance or throws if the child is missing.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutViewTopFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconLogo;

    private QjLayoutViewTopFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconLogo) {
        this.rootView = rootView;
        this.iconLogo = iconLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutViewTopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutViewTopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it. Passing false keeps the
        // returned view the layout root rather than parent, so bind gets the right view; attaching
        // is done next.
        View root = inflater.inflate(R.layout.qj_layout_view_top_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutViewTopFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_logo;
            ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
            if (iconLogo == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new QjLayoutViewTopFeedbackBinding((ConstraintLayout) rootView, iconLogo);
        }
        // Reached only through the break, so id still holds the failed lookup and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
