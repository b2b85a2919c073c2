/*
 * Gives typed access to a layout whose FrameLayout root holds a LottieAnimationView with id
 * ts_voice_guide_lottieview. An inflate overload builds the tree and bind finds the animation
 * view. bind then either wraps it together with the root or throws, naming the missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutVoiceGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView tsVoiceGuideLottieview;

    private QjLayoutVoiceGuideBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView tsVoiceGuideLottieview) {
        this.rootView = rootView;
        this.tsVoiceGuideLottieview = tsVoiceGuideLottieview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_voice_guide, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutVoiceGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ts_voice_guide_lottieview;
            LottieAnimationView tsVoiceGuideLottieview = ViewBindings.findChildViewById(rootView, id);
            if (tsVoiceGuideLottieview == null) {
                break missingId;
            }

            return new QjLayoutVoiceGuideBinding((FrameLayout) rootView, tsVoiceGuideLottieview);
        }
        // Only a failed lookup lands here; getResourceName turns the numeric id into readable text
        // such as package:id/ts_voice_guide_lottieview for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
