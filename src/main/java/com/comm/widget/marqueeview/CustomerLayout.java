/*
 * Scrolls a string sideways in an endless loop by putting two copies of it in a LinearLayout, one
 * gap apart, and animating that container from 0 to minus the text width plus the gap. At the end
 * of each cycle the second copy sits where the first began, so each restart of the linear,
 * infinitely repeating animator looks seamless. setData stores the settings and calls createViews,
 * which builds the container and the first copy, measures it and calls startAnimation.
 * stopAnimation clears both copies and cancels the animator.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravato.weather.app.R;

import unnamed.StringDecoder;
import unnamed.DensityUtils;

public class CustomerLayout extends HorizontalScrollView {
    public float textSize = 18;
    public int duration = 6000;
    public final int gap = DensityUtils.dpToPx(getContext(), 40);
    public int colorRes =  R.color.color_000000;
    public String text;
    public LinearLayout container;
    public int textWidth;
    public TextView firstText;
    public TextView secondText;
    public ObjectAnimator animator;
    public AnimatorSet animatorSet;

    public CustomerLayout(Context context) {
        super(context);
        init();
    }

    public final void init() {
        //隐藏滚动条
        this.setHorizontalScrollBarEnabled(false);
    }

    /**
     * textSize and duration replace the defaults only when they are positive; colorRes and
     * animatorSet are always overwritten, and a null animatorSet makes the animator start alone.
     */
    public void setData(String source, int duration, float textSize, int colorRes, AnimatorSet animatorSet) {
        text = source;
        if (textSize > 0) {
            this.textSize = textSize;
        }
        if (duration > 0) {
            this.duration = duration;
        }
        this.animatorSet = animatorSet;
        this.colorRes = colorRes;
        createViews();
    }

    public final void createViews() {

        container = new LinearLayout(getContext());
        ViewGroup.LayoutParams containerParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // HorizontalScrollView accepts only one direct child, so old content is removed before the
        // new container is added; without this a second setData call would fail.
        removeAllViews();
        addView(container, containerParam);
        firstText = new TextView(getContext());
        firstText.setText(text);
        firstText.setTextSize(textSize);
        firstText.setTextColor(ContextCompat.getColor(this.getContext(),colorRes));
        // A zero spec is UNSPECIFIED, so the view reports the full width of its text, and that
        // width sets the scroll distance.
        firstText.measure(0, 0);
        textWidth = firstText.getMeasuredWidth();
        startAnimation();
    }

    /**
     * Adds firstText to the container, so this runs once per createViews; a second call would add
     * a view that already has a parent.
     */
    public final void startAnimation() {
        container.addView(firstText);
        secondText = new TextView(getContext());
        secondText.setText(text);
        secondText.setTextSize(textSize);
        secondText.setTextColor(ContextCompat.getColor(this.getContext(),colorRes));
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        secondParams.leftMargin = gap;
        container.addView(secondText, secondParams);
        // With textWidth 300 and gap 80, the container moves 380 pixels left per cycle and ends
        // where the second copy began.
        int scrollX = -(textWidth + gap);
        animator = ObjectAnimator.ofFloat(container, StringDecoder.decode( new byte[] {}, new byte[] {}), new float[]{0, scrollX});
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(duration);
        animator.setupStartValues();
        if (null != animatorSet){
            // The animator joins the caller's set and the whole set is started, so the set's other
            // animations run alongside it.
            animatorSet.playTogether(animator);
            animatorSet.start();
        }else {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (container != null) {
            container.removeAllViews();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                // Translation is reset only when the animator was still running; the copies are
                // removed either way.
                container.setTranslationX(0);
            }
        }
    }

    public ObjectAnimator getCurrentAnimator() {
        return animator;
    }

    public void setSelectColor(boolean isSelected) {
        if (isSelected) {
            colorRes = R.color.color_000000;
        } else {
            colorRes = R.color.color_FFFFFF;
        }
        if (null != firstText) {
            firstText.setTextColor(ContextCompat.getColor(this.getContext(),colorRes));
        }
        if (null != secondText) {
            secondText.setTextColor(ContextCompat.getColor(this.getContext(),colorRes));

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves touches unconsumed, so dragging does not move the scroll
        // position; only the animator does.
        return false;
    }
}
