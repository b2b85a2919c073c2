package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

/** Plays a lottie animation from the assets in one view, once or looping, and stops it on request. */
public class LottieHelper {
    private final LottieAnimationView view;
    /** Set while the animation must not start again (the tab it belongs to was left). */
    public boolean shouldStop;

    public LottieHelper(LottieAnimationView view) {
        this.view = view;
    }

    public void play(Context context, Animator.AnimatorListener listener, String assetName, boolean loop) {
        if (view == null || TextUtils.isEmpty(assetName) || shouldStop) {
            return;
        }
        view.removeAllAnimatorListeners();
        if (listener != null) {
            view.addAnimatorListener(listener);
        }
        view.setAnimation(assetName);
        view.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
        view.playAnimation();
    }

    /** Plays the named animation over and over. */
    public void start(Context context, Animator.AnimatorListener listener, String assetName) {
        play(context, listener, assetName, true);
    }

    /** The assets folder the animation's pictures are in. */
    public void play(Context context, Animator.AnimatorListener listener, String assetName) {
        play(context, listener, assetName, false);
    }

    /** The looping animation of a loading state. */
    public void startLoading(Context context, Animator.AnimatorListener listener, String assetName) {
        play(context, listener, assetName, true);
    }

    public void setImageFolder(String folder) {
        if (view != null) {
            view.setImageAssetsFolder(folder);
        }
    }

    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void reset() {
        if (view != null) {
            view.cancelAnimation();
            view.setProgress(0f);
        }
    }

    public void stop() {
        if (view != null) {
            view.pauseAnimation();
        }
    }

    public void cancel() {
        if (view != null) {
            view.cancelAnimation();
        }
    }

    public boolean isAnimating() {
        return view != null && view.isAnimating();
    }

    /** Plays the animation of the assets in a loop. */
    public void startAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        play(context, listener, assetName, true);
    }

    public void cancelAnimation() {
        cancel();
    }

    /** The asset of the animation that loadAnimation plays. */
    public void setAnimationPath(String assetName) {
        this.animationPath = assetName;
    }

    /** Plays an animation once; with no asset name, the one setAnimationPath named. */
    public void loadAnimation(Context context, Animator.AnimatorListener listener, String assetName) {
        play(context, listener, TextUtils.isEmpty(assetName) ? animationPath : assetName, false);
    }

    private String animationPath;
}
