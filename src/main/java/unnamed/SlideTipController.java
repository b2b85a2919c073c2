/*
 * Animates a hint container in and out horizontally, using a slide plus a second property, and
 * serializes the two directions. show and hide each build their AnimatorSet lazily and cache it,
 * rebuilding it only when the 20dp size in pixels changes. A request made while the opposite
 * animation runs is stored in pendingShow or pendingHide and replayed by that animation's end
 * listener. Accepted drags and deferred shows are pushed into an RxJava stream, debounced by 1000
 * ms and delivered on the main thread to show. hide is additionally throttled to one run per 600
 * ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SlideTipController {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Applies only to the hide animations; the show animations use 800 ms.
     */
    public final long animDuration = 500L;

    public final FrameLayout container;
    public final boolean clipEnabled = false;
    public boolean pendingShow = false;

    /**
     * These static accessors let the animator and observer callbacks below read and write this
     * instance's state.
     */
    public static boolean isPendingHide(SlideTipController slideTipController) {

        return slideTipController.pendingHide;
    }

    public static boolean setPendingHide(SlideTipController slideTipController, boolean value) {
        return slideTipController.pendingHide = value;
    }

    public static void runHide(SlideTipController slideTipController) {

        slideTipController.hide();
    }

    public boolean pendingHide = false;
    /**
     * Assigned when the debounced stream is subscribed. Because of subscribeOn, that happens on an
     * io thread, so callers check it for null.
     */
    public Observer<? super Integer> actionObserver;

    public static FrameLayout getContainer(SlideTipController slideTipController) {

        return slideTipController.container;
    }

    public static boolean isPendingShow(SlideTipController slideTipController) {

        return slideTipController.pendingShow;
    }

    public static boolean setPendingShow(SlideTipController slideTipController, boolean pendingShow) {
        return slideTipController.pendingShow = pendingShow;
    }

    public static Observer getActionObserver(SlideTipController slideTipController) {
        return slideTipController.actionObserver;
    }

    public static void runShow(SlideTipController slideTipController) {

        slideTipController.show();
    }

    public static Observer setActionObserver(SlideTipController slideTipController, Observer<? super Integer> actionObserver) {
        return slideTipController.actionObserver = actionObserver;
    }

    /**
     * When true, the slide offsets are negated.
     */
    public boolean fromRight = false;

    /**
     * Logical visibility set by showView, activate and reset. It gates onDragEnd and is separate
     * from the container's View visibility.
     */
    public boolean visible;
    /**
     * Set by a rejected drag; it blocks show until an accepted drag clears it.
     */
    public boolean suppressed;
    /**
     * One-shot latch for activate, re-armed by reset.
     */
    public boolean canShow = true;
    public ObjectAnimator slideOutAnimator;
    public ObjectAnimator fadeOutAnimator;
    public ObjectAnimator slideInAnimator;
    public ObjectAnimator fadeInAnimator;
    public AnimatorSet hideSet;
    public AnimatorSet showSet;
    /**
     * hideOffset records the pixel size the show animators were built with, and showOffset the
     * size the hide animators were built with.
     */
    public int hideOffset;
    public int showOffset;
    public long lastActionTime;

    /**
     * While true, show and onDragEnd return immediately.
     */
    public boolean locked = false;

    public SlideTipController(FrameLayout container) {
        this.container = container;
        // Subscribes at construction so the observer can be captured before any drag arrives.
        subscribeDebounced();
    }


    public void hideContainer() {
        if (container == null) {
            return;
        }
        visible = false;
        container.setVisibility(View.GONE);
    }

    public void showView(View layout) {
        if (container == null) {
            return;
        }
        visible = true;
        // show runs while the container may still be hidden; after setVisibility(VISIBLE) its
        // visibility check would return and no slide-in would play.
        show();
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(layout);
    }

    public void onDragEnd(boolean accepted) {
        if (!visible) return;
        if (container == null) {
            return;
        }
        if (locked) {
            return;
        }
        // An accepted drag clears suppression and pushes 1, so show runs once 1000 ms pass with no
        // further push.
        if (accepted) {
            suppressed = false;
            if (actionObserver != null) {
                actionObserver.onNext(1);
            }
        } else {
            // A rejected drag blocks further shows until the next accepted drag, then hides the
            // container.
            suppressed = true;
            hide();
        }
    }

    public void reset() {
        if (container == null) {
            return;
        }
        canShow = true;
        visible = false;
    }

    public void activate() {
        if (!canShow) return;
        canShow = false;
        visible = true;
    }

    public final Observable<Integer> createActionObservable() {
        // Emits nothing itself; it only captures the downstream observer so that items can be
        // pushed in from elsewhere.
        return new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                setActionObserver(SlideTipController.this, observer);
            }
        };
    }

    public final void hide() {
        if (container == null) {
            return;
        }

        // Only a VISIBLE container is hidden.
        if (container.getVisibility() == View.VISIBLE) {
            pendingShow = false;
            // While the slide-in runs, the hide is deferred, and the slide-in's end listener
            // performs it.
            if (slideInAnimator != null && slideInAnimator.isRunning()) {
                pendingHide = true;
                return;
            }

            // 检查防抖
            if (isThrottled()) {
                return;
            }

            // Recomputed on every call; the animators are rebuilt only when this pixel value
            // differs from the cached one.
            int size = DensityUtils.dp2px(AppContextHolder4.getContext(), 20);
            if (slideOutAnimator == null || showOffset != size) {
                showOffset = size;
                int arrowOffset = DensityUtils.dp2px(AppContextHolder4.getContext(), 8);
                if (fromRight) {
                    // If dp2px yields 40 and 16, the slide ends at -56 when fromRight is set and
                    // at +56 otherwise.
                    slideOutAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, -(size + arrowOffset));
                } else {
                    slideOutAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, +(size + arrowOffset));
                }
                slideOutAnimator.setDuration(animDuration);

                // Animates a second property from 1 to 0 alongside the slide.
                fadeOutAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 0f);
                fadeOutAnimator.setDuration(animDuration);

                hideSet = new AnimatorSet();
                hideSet.playTogether(slideOutAnimator, fadeOutAnimator);

                // Only the slide-out carries the listener, since both animators share the same
                // duration.
                slideOutAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getContainer(SlideTipController.this) != null) {
                            getContainer(SlideTipController.this).setVisibility(View.GONE);
                        }
                        // A show queued during slide-out goes through the debounced stream rather
                        // than running directly, so it appears about 1000 ms later.
                        if (isPendingShow(SlideTipController.this)) {
                            setPendingShow(SlideTipController.this, false);

                            if (getActionObserver(SlideTipController.this) != null) {
                                getActionObserver(SlideTipController.this).onNext(1);   // 通知可以再次展开，进入防抖倒计时
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            playSet(hideSet);
        }
    }


    public void subscribeDebounced() {
        // debounce passes only the last item of a burst once 1000 ms stay quiet, and observeOn
        // keeps show on the main thread. The Disposable is not kept.
        createActionObservable().debounce(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Integer integer) {

                                runShow(SlideTipController.this);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    /**
     * 防抖检查
     *
     * @return true=被过滤，false=放行
     */
    public boolean isThrottled() {
        long now = System.currentTimeMillis();
        long delta = now - lastActionTime;
        // With the last pass at 1000 and now at 1400, delta 400 is filtered and lastActionTime
        // stays 1000, so the window counts from the last pass. At 1700, delta 700 passes and is
        // recorded. A delta of 0 or below also passes.
        if (0L < delta && delta < 600L) {
            return true;
        }
        lastActionTime = now;
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFromRight(boolean fromRight) {
        this.fromRight = fromRight;
    }


    public final void show() {
        if (locked) return;

        if (container == null) {
            return;
        }

        // A queued hide is cancelled even when the show is then refused.
        pendingHide = false;
        if (suppressed) return;

        // During slide-out the show is queued, and the slide-out's end listener replays it.
        if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
            pendingShow = true;
            return;
        }

        if (slideInAnimator != null && slideInAnimator.isRunning()) return;
        // An already visible container is left alone.
        if (container.getVisibility() == View.VISIBLE) {
            return;
        }

        int n = DensityUtils.dp2px(AppContextHolder4.getContext(), 20);
        if ((slideInAnimator == null) || (hideOffset != n)) {
            hideOffset = n;
            int arrowMarginRight = DensityUtils.dp2px(AppContextHolder4.getContext(), 10);
            slideInAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtils.dp2px(AppContextHolder4.getContext(), 57), 0f);
            if (fromRight) {
                // With a 20dp size and a 10dp margin, the slide starts 30dp to one side, negated
                // when fromRight is set, and ends at 0 over 800 ms.
                slideInAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), -(arrowMarginRight + n), 0f);
            } else {
                slideInAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), +(arrowMarginRight + n), 0f);
            }
            slideInAnimator.setDuration(800L);

            fadeInAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 1f);
            fadeInAnimator.setDuration(800L);

            showSet = new AnimatorSet();
            showSet.playTogether(fadeInAnimator, slideInAnimator);

            slideInAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (getContainer(SlideTipController.this) != null) {
                        // Pins the X translation to 0 once the slide-in ends.
                        getContainer(SlideTipController.this).setTranslationX(0f);
                    }
                    if (isPendingHide(SlideTipController.this)) {
                        setPendingHide(SlideTipController.this, false);
                        // A queued hide runs directly, without debounce, but is still subject to
                        // the 600 ms throttle.
                        runHide(SlideTipController.this);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        playSet(showSet);
    }

    public void playSet(AnimatorSet animatorSet) {
        // A null set, meaning none has been built yet, does nothing.
        if (animatorSet != null && container != null) {
            container.setVisibility(View.VISIBLE);
            animatorSet.start();
        }
    }
}
