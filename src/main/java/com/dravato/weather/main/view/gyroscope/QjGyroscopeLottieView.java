/*
 * Draws a Lottie animation shifted on the canvas by an amount proportional to two values supplied
 * through update, on top of a vertical base shift chosen by isSun. onMeasure derives the maximum
 * travel per axis and the base heights from the drawable's intrinsic size and the padded view
 * size. update stores new values and invalidates, and onDraw multiplies the travel by them and
 * translates the canvas before the superclass draws. Registration with GyroscopeManager is tracked
 * by isAddGy, so register and unregister each happen once per pairing, and detaching from the
 * window unregisters.
 */
package com.dravato.weather.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceBrandChecks;
import unnamed.GyroscopeManager;
import unnamed.ScreenUtil2;
import unnamed.StringDecoder;

/**
 * 重力感应Lottie动画容器
 */
public class QjGyroscopeLottieView extends LottieAnimationView {

    /**
     * Last values accepted by update, used as multipliers of mLenX and mLenY in onDraw.
     */
    private double mScaleX, mScaleY;
    /**
     * Maximum travel in pixels per axis, 30% of the gap between drawable and content size, e.g.
     * drawable width 1500 and content width 1080 give |420 * 0.3| = 126.
     */
    private float mLenX, mLenY;
    /**
     * Offsets applied by the most recent onDraw, exposed through getOffsetX and getOffsetY.
     */
    private float mOffsetX, mOffsetY;
    public int height;
    public double mAngleX, mAngleY;
    //山洞动画位移高度
    public int caveHeight;
    /**
     * Selects the vertical base shift in onDraw: 1 uses caveHeight clamped, 2 uses sunHeught
     * capped at 150, 3 uses none, and any other value uses caveHeight unclamped.
     */
    private int isSun;
    private boolean isAddGy;

    public void setIsSun(int isSun) {
        this.isSun = isSun;
    }

    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Scales the animation to cover the whole view, cropping whatever overflows.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final float density = ScreenUtil2.getDisplayMetrics(getContext()).density;
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Taken from the measure spec size rather than the measured height, minus vertical
        // padding.
        this.height = (int) (MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());

        if (getDrawable() != null) {
            // Without a drawable these fields keep their earlier values.
            int dh = getDrawable().getIntrinsicHeight();
            mLenX = (float) (Math.abs((getDrawable().getIntrinsicWidth() - width) * .3f));
            mLenY = (float) (Math.abs((dh - height) * .3f));
            // Half the height overflow, e.g. drawable 2400 and content 2000 give 200; it is
            // negative when the drawable is shorter than the view.
            caveHeight = (dh / 2 - (this.height / 2));
            // One eighth of the content height minus 10, e.g. 2000 gives 240.
            sunHeught = (int) (this.height / 8) - 10;
        }
    }

    public int sunHeught;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeManager manager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (manager != null) {
            if (isAddGy) {
                isAddGy = false;
                manager.unregister(this);
            }
        }
    }


    public void addGyRoscope() {
        GyroscopeManager manager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);

        if (manager != null) {
            if (!isAddGy) {
                isAddGy = true;
                manager.register(this);
            }
        }

    }

    public void removeGyRoscope() {
        GyroscopeManager manager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);

        if (manager != null) {
            if (isAddGy) {
                isAddGy = false;
                manager.unregister(this);
            }
        }
    }

    public void update(double ax, double ay) {
        // Dead band: a change below 0.01 on both axes returns early, e.g. a stored 0.500 and a new
        // 0.505 differ by 0.005, so no redraw happens.
        if ((mScaleX - ax) > -0.01 && (mScaleX - ax) < 0.01 && (mScaleY - ay) > -0.01 && (mScaleY - ay) < 0.01) {
            return;
        }
        mScaleX = ax;
        mScaleY = ay;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable, or in the layout editor, the view draws without any translation.
        if (getDrawable() == null || isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // Offset is travel times scale, e.g. mLenX 126 and mScaleX 0.5 give 63 px.
        mOffsetX = (float) (mLenX * mScaleX);
        mOffsetY = (float) (mLenY * mScaleY);

        // The translation is confined to this draw by the matching restore after super.onDraw.
        canvas.save();
        //背景动画y轴移动
        if (isSun == 1) {
            //山洞背景
            if (DeviceBrandChecks.isTargetModel()) {
                caveHeight = 80;
            } else {
                if (caveHeight > 150) {
                    caveHeight = 150;
                }
            }
            // Both branches move the animation up by |caveHeight|, e.g. 120 gives -120 and -40
            // gives -40.
            if (caveHeight > 0) {
                canvas.translate(mOffsetX, -caveHeight + mOffsetY);
            } else {
                canvas.translate(mOffsetX, caveHeight + mOffsetY);
            }

        } else if (isSun == 2) {
            //晴天背景
            if (sunHeught > 150) {
                // Caps the downward shift, e.g. a sunHeught of 240 still shifts by only 150.
                canvas.translate(mOffsetX, 150 + mOffsetY);
            } else {
                canvas.translate(mOffsetX, sunHeught + mOffsetY);
            }

        } else if (isSun == 3) {
            canvas.translate(mOffsetX, mOffsetY);
        } else {
            canvas.translate(mOffsetX, caveHeight + mOffsetY);
        }

        super.onDraw(canvas);
        canvas.restore();
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }
}
