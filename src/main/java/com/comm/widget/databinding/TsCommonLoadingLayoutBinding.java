/*
 * Gives typed access to an inflated loading layout whose root is a ConstraintLayout holding one
 * Lottie animation view. Callers either call inflate, which builds the view tree and then hands it
 * to bind, or pass an already inflated view straight to bind. bind looks the animation view up by
 * id and throws if it is absent, so a constructed binding never holds a null reference.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.R;

import unnamed.StringDecoder;

public final class TsCommonLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView viewLottie;

    private TsCommonLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.viewLottie = viewLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout's own root that
        // bind expects; a non-null parent still supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(2131494003, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsCommonLoadingLayoutBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.view_lottie;
            LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
            if (viewLottie == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new TsCommonLoadingLayoutBinding((ConstraintLayout) rootView, viewLottie);
        }
        // Reached only through a break, so id holds the missing view's id; its resource name is
        // appended to the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
