/*
 * Turns an AnimationBuilder into a 300 ms vertical TranslateAnimation that stays at its end
 * position; show uses a decelerating curve and dismiss an accelerating one. A factory holds one
 * builder at a time: getInstance shares a single factory whose builder with replaces, while create
 * and build make fresh ones.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/** Makes the show and dismiss animations of popups from an {@link AnimationBuilder}. */
public class AnimationFactory {
    private static final long DURATION = 300L;
    private static final AnimationFactory INSTANCE = new AnimationFactory();

    /**
     * Starts empty, so without a call to with the animation moves from 0 to 0 pixels.
     */
    private AnimationBuilder builder = new AnimationBuilder();

    public static AnimationFactory create() {
        return new AnimationFactory();
    }

    public static AnimationFactory getInstance() {
        return INSTANCE;
    }

    public AnimationFactory with(AnimationBuilder builder) {
        this.builder = builder;
        return this;
    }

    public AnimationFactory withConfig(AnimationBuilder builder) {
        return with(builder);
    }

    /** Returns a factory holding {@code builder}, leaving the shared one untouched. */
    public AnimationFactory build(AnimationBuilder builder) {
        return create().with(builder);
    }

    public Animation buildShow() {
        Animation animation = translate();
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public Animation buildDismiss() {
        Animation animation = translate();
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public Animation toShow() {
        return buildShow();
    }

    public Animation toDismiss() {
        return buildDismiss();
    }

    public Animation getShowAnimation() {
        return buildShow();
    }

    public Animation getDismissAnimation() {
        return buildDismiss();
    }

    private Animation translate() {
        TranslateAnimation animation;
        // Direction mode wins when either end is set; a missing end counts as offset 0, the view's
        // own place, and offsets are fractions of the view's height.
        if (builder.fromDirection != null || builder.toDirection != null) {
            float from = builder.fromDirection == null ? 0f : builder.fromDirection.offset;
            float to = builder.toDirection == null ? 0f : builder.toDirection.offset;
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        } else {
            // Pixel mode: both ends are absolute y offsets, for example fromY 120 and toY 0 slide
            // the view up 120 pixels into place.
            animation = new TranslateAnimation(0f, 0f, builder.fromY, builder.toY);
        }
        animation.setDuration(DURATION);
        // Keeps the end position after finishing, so a dismissed view stays out of sight instead
        // of snapping back.
        animation.setFillAfter(true);
        return animation;
    }
}
