/*
 * Builds its two children in code, both centred and filling the frame. It exposes them through one
 * binding object, so callers can drive the still picture and the animation directly.
 */
package com.jalriria.weatheranim.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/** The weather icon animation: a Lottie view over a still default picture. */
public class XtSkyconView extends FrameLayout {

    /** The views of the skycon view. */
    public static final class AnimViewBinding {
        public final ImageView defaultView;
        public final LottieAnimationView lottieView;

        AnimViewBinding(ImageView defaultView, LottieAnimationView lottieView) {
            this.defaultView = defaultView;
            this.lottieView = lottieView;
        }
    }

    private final AnimViewBinding binding;

    public XtSkyconView(Context context) {
        super(context);
        ImageView defaultView = new ImageView(context);
        LottieAnimationView lottieView = new LottieAnimationView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Added first, so the Lottie view added next draws above it.
        addView(defaultView, params);
        // A copy of the params gives each child its own instance, so changing one child's layout
        // leaves the other alone.
        addView(lottieView, new LayoutParams(params));
        binding = new AnimViewBinding(defaultView, lottieView);
    }

    public AnimViewBinding getAnimViewBinding() {
        return binding;
    }
}
