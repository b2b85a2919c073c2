package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieAnimationView;

/** Plays an animation resource on a view with the given duration and interpolator. */
public final class AnimHelper {
    private AnimHelper() {
    }

    public static void startAnimation(View view, int animRes, long duration, Interpolator interpolator, boolean fillAfter) {
        if (view == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }

    /** Plays a Lottie animation from the assets (its json and image folder) from the given frame, looping. */
    public static void playLottieAnimation(LottieAnimationView view, int startFrame, String jsonName, String imageFolder) {
        if (view == null) {
            return;
        }
        AnimationHelper helper = new AnimationHelper(view);
        helper.setStartFrame(startFrame);
        helper.setImageHolder(imageFolder);
        helper.play(view.getContext(), null, jsonName, true);
    }
}
