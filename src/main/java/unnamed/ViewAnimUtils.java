package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Slides a view in or out by a few pixels while fading it. */
public final class ViewAnimUtils {
    private static final long DURATION = 300L;

    private ViewAnimUtils() {
    }

    public static void show(View view, int fromY, int toY) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(toY);
        view.animate().alpha(1f).translationY(fromY).setDuration(DURATION).start();
    }

    /** Fades a view out and takes it off the layout (a closed ad's row). */
    public static void animate(View view) {
        if (view == null) {
            return;
        }
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /** Fades a view out; null when there is no view. */
    public static ObjectAnimator createHideAnimator(View view) {
        if (view == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(DURATION);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
            }
        });
        animator.start();
        return animator;
    }

    /** Shows a tip view that hides itself later; false when there is none to show. */
    public static boolean shouldAutoHide(View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return false;
        }
        show(view, 0, 0);
        return true;
    }

    public static boolean showWithAnimation(View view, Animator.AnimatorListener listener) {
        return showWithAnim(view, listener);
    }

    public static ObjectAnimator hideWithAnimation(View view) {
        return hideWithAnim(view);
    }

    public static void animateShow(View view) {
        show(view, 0, 0);
    }

    public static void animateHide(View view) {
        hide(view, 0, 0);
    }

    public static void hide(View view, int fromY, int toY) {
        if (view == null) {
            return;
        }
        view.animate().alpha(0f).translationY(toY).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /** Fades a view in; false when there is no view. */
    public static boolean showWithAnim(View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return false;
        }
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(DURATION);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return true;
    }

    /** Fades a view out (started; the caller hides it at the end), or null when there is no view. */
    public static ObjectAnimator hideWithAnim(View view) {
        if (view == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f).setDuration(DURATION);
        animator.start();
        return animator;
    }

    public static void fadeIn(View view) {
        showWithAnim(view, null);
    }

    public static void fadeOut(View view) {
        if (view == null) {
            return;
        }
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void show(View view) {
        animateShow(view);
    }

    public static void hide(View view) {
        animateHide(view);
    }

    /** Fades the view in, telling the listener (may be null) when done. */
    public static boolean animateIn(View view, Animator.AnimatorListener listener) {
        return showWithAnim(view, listener);
    }

    /** A fade-out of the view, not yet started, or null without a view. */
    public static ObjectAnimator createFadeOut(View view) {
        if (view == null) {
            return null;
        }
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(DURATION);
    }
}
