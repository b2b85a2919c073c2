/*
 * Sets up the given Lottie view from an asset and starts it, optionally clamped to a frame range
 * and looped; the setters must be called before play to take effect.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/** Plays a Lottie animation from the app's assets on one view, between the frames given. */
public class AnimationHelper {
    private final LottieAnimationView view;
    /**
     * -1 means unset, so frame 0 is still a valid bound.
     */
    private int startFrame = -1;
    private int endFrame = -1;
    private String imageHolder;

    public AnimationHelper(LottieAnimationView view) {
        this.view = view;
    }

    public void setStartFrame(int frame) {
        startFrame = frame;
    }

    public void setEndFrame(int frame) {
        endFrame = frame;
    }

    /** The assets folder that holds the animation's images. */
    public void setImageHolder(String folder) {
        imageHolder = folder;
    }

    public void play(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        // A null view or an empty asset name plays nothing and adds no listener.
        if (view == null || assetName == null || assetName.isEmpty()) {
            return;
        }
        // The image folder is set before the animation is loaded so its images are looked up
        // there.
        if (imageHolder != null) {
            view.setImageAssetsFolder(imageHolder);
        }
        view.setAnimation(assetName);
        if (startFrame >= 0) {
            view.setMinFrame(startFrame);
        }
        if (endFrame >= 0) {
            view.setMaxFrame(endFrame);
        }
        // Looping repeats forever; otherwise a repeat count of 0 plays the animation once.
        view.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
        if (listener != null) {
            view.addAnimatorListener(listener);
        }
        view.playAnimation();
    }
}
