/*
 * Draws a spinning arc driven by one infinite, linear ValueAnimator running from 0 to 1. Each
 * frame stores the fraction and invalidates; draw turns the fraction into a start angle and a
 * sweep; each repeat moves to the next colour. Instances come only from the nested ServiceManager
 * builder. Nothing moves until start is called, and stop cancels the animator.
 */
package com.dravato.main.modules.widget.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The loading circle: an arc that turns and grows and shrinks between the minimum and maximum sweep
 * angles, its colour stepping through the given colours on each turn.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int[] colors;
    private final float strokeWidth;
    private final int minSweep;
    private final int maxSweep;
    private final ValueAnimator animator;
    private float fraction;
    private int turn;

    private CircularProgressDrawable(ServiceManager b) {
        colors = b.colors;
        strokeWidth = b.strokeWidth;
        minSweep = b.minSweepAngle;
        // A max below the min is raised to it. For example, min 20 and max 10 gives a fixed
        // 20-degree arc.
        maxSweep = Math.max(b.minSweepAngle, b.maxSweepAngle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        // colors needs at least one entry, since an empty array throws here.
        paint.setColor(colors[0]);
        // The speed is the mean of the sweep and rotation speeds, with a floor of 0.1. Speeds 1
        // and 1 give 1200 ms per turn; 2 and 1 give 1.5, so 800 ms; a mean of 0 or below gives
        // 0.1, so 12000 ms.
        float speed = Math.max(0.1f, (b.sweepSpeed + b.rotationSpeed) / 2f);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) (1200 / speed));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Storing the fraction and invalidating on every update makes draw run once per frame with
        // the new value.
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                // turn counts repeats, and the modulo wraps it round the colours. With 3 colours,
                // the fourth repeat picks colors[1].
                turn++;
                paint.setColor(colors[turn % colors.length]);
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        float half = strokeWidth / 2f;
        // The rect is inset by half the stroke width on each side so the stroke stays inside the
        // drawable's bounds.
        bounds.set(getBounds().left + half, getBounds().top + half, getBounds().right - half, getBounds().bottom - half);
        // grow rises from 0 to 1 over the first half of a turn and falls back over the second.
        // Fractions 0.25 and 0.75 both give 0.5.
        float grow = fraction < 0.5f ? fraction * 2f : (1f - fraction) * 2f;
        // With the defaults of 20 and 300 and grow 0.5, the sweep is 20 + 280 × 0.5 = 160 degrees.
        float sweep = minSweep + (maxSweep - minSweep) * grow;
        // Subtracting 90 makes fraction 0 start the arc at the top, because Canvas angles begin at
        // 3 o'clock and run clockwise.
        canvas.drawArc(bounds, 360f * fraction - 90f, sweep, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the anti-aliased stroke only covers part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // Cancelling leaves fraction and turn as they were, so a later start keeps the current
        // colour.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /** Builds the drawable; without settings a 4dp blue arc of 20 to 300 degrees. */
    public static class ServiceManager {
        /**
         * The defaults come from the constructor: one blue colour and a 4dp stroke.
         */
        private int[] colors;
        private float strokeWidth;
        private float sweepSpeed = 1f;
        private float rotationSpeed = 1f;
        private int minSweepAngle = 20;
        private int maxSweepAngle = 300;

        public ServiceManager(Context context) {
            this(context, false);
        }

        public ServiceManager(Context context, boolean editMode) {
            // Converts 4dp to pixels; at density 2 this gives 8px.
            strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
            colors = new int[]{0xFF33B5E5};
        }

        public ServiceManager color(int color) {
            colors = new int[]{color};
            return this;
        }

        public ServiceManager colors(int[] colors) {
            // The array is kept by reference and becomes the drawable's own colours at build time.
            this.colors = colors;
            return this;
        }

        public ServiceManager sweepSpeed(float speed) {
            sweepSpeed = speed;
            return this;
        }

        public ServiceManager rotationSpeed(float speed) {
            rotationSpeed = speed;
            return this;
        }

        public ServiceManager strokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public ServiceManager minSweepAngle(int angle) {
            minSweepAngle = angle;
            return this;
        }

        public ServiceManager maxSweepAngle(int angle) {
            // A value below minSweepAngle is raised to it when the drawable is built.
            maxSweepAngle = angle;
            return this;
        }

        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(this);
        }
    }
}
