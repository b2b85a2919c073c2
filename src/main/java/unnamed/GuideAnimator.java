/*
 * Starts an endless up-and-down float on a view and stops it when the view leaves the window. The
 * running animator is kept in the view's tag under R.id.guide_animator, so a second start cancels
 * the first instead of running two at once.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/** Bobs a guide bubble up and down so it draws the eye, for as long as it is shown. */
public final class GuideAnimator {
    private GuideAnimator() {
    }

    public static void start(View view) {
        if (view == null) {
            return;
        }
        Object running = view.getTag(R.id.guide_animator);
        if (running instanceof ValueAnimator) {
            ((ValueAnimator) running).cancel();
        }
        // Six density-independent pixels: on a screen of density 3 the view rises 18 px and comes
        // back in each 1200 ms cycle.
        float lift = view.getResources().getDisplayMetrics().density * 6;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -lift, 0f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        view.setTag(R.id.guide_animator, animator);
        // Detaching cancels the animator and removes this listener. Reattaching doesn't restart
        // it; start has to be called again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
        animator.start();
    }
}
