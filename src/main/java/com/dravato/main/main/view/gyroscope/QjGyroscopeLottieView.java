/*
 * Draws a Lottie drawable shifted inside its bounds by the last tilt angles, which gives a
 * parallax effect. onMeasure sets the travel range from how far the drawable's intrinsic size
 * exceeds the content area, and also sets the base vertical offsets. update() stores new angles
 * and redraws only when they change noticeably. onDraw multiplies the range by the angles and adds
 * a base shift picked by the isSun mode. addGyRoscope, removeGyRoscope and detaching from the
 * window register or unregister the view with the GyroscopeManager singleton, and the isAddGy flag
 * stops it being added or removed twice.
 */
package com.dravato.main.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceBrandChecks;
import unnamed.GyroscopeManager;
import unnamed.ScreenUtil2;
import unnamed.StringDecoder;

public class QjGyroscopeLottieView extends LottieAnimationView {
    /**
     * Maximum horizontal and vertical travel in pixels, set in onMeasure and scaled by the angles
     * in onDraw.
     */
    private float mLenX;
    private float mLenY;
    /**
     * 模式，0：正常
     * 1：只上滑
     * 2: 只下滑
     * 3: 都不滑动
     */
    private int  isSun;
    /**
     * Last accepted angles from update(); these, not mAngleX/mAngleY, feed the offsets in onDraw.
     */
    private double mScaleX, mScaleY;
    public double mAngleX, mAngleY;
    private float mOffsetX, mOffsetY;
    /**
     * Measured content height (padding removed), which drives caveHeight and sunHeught.
     */
    public int height;
    /**
     * Base downward shift for mode 2: height / 8 - 10, capped at 150 in onDraw.
     */
    public int sunHeught;
    /**
     * Half the gap between the drawable's intrinsic height and the content height; it can be
     * negative when the drawable is shorter.
     */
    public int caveHeight;
    //移除与添加
    private boolean isAddGy;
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
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void update(double angleX, double angleY) {
        // 变化小于阈值时不重绘
        double dx = mScaleX - angleX;
        double dy = mScaleY - angleY;

        // Changes under 0.01 on both axes are dropped and the stored angle stays unchanged, so
        // slow drift adds up until it passes the threshold. For example, going from 0.200 to 0.205
        // does not redraw, but 0.200 to 0.215 does.
        if ((dx > -0.01) && (dx < 0.01) && (dy > -0.01) && (dy < 0.01)) {
            return;
        }

        mScaleX = angleX;
        mScaleY = angleY;
        invalidate();

    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeManager instance = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (instance == null) {
            return;
        }
        // Clearing the flag on detach lets addGyRoscope register the view again if it is attached
        // later.
        if (isAddGy) {
            isAddGy = false;
            instance.removeGyroscopeView(this);
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }


    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        DisplayMetrics dm = ScreenUtil2.getDisplayMetrics(getContext());
        float density = dm.density;
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft() - getPaddingRight();
        this.height = View.MeasureSpec.getSize(heightMeasureSpec)
                - getPaddingTop() - getPaddingBottom();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int newHeight = getDrawable().getIntrinsicHeight();
            int newWidth = getDrawable().getIntrinsicWidth();
            // Only 30% of the excess size is used as travel. For example, a 1200 px wide drawable
            // in 1000 px of content gives mLenX = 60, so an angle of 0.5 moves the image by 30 px.
            mLenX = Math.abs((newWidth - measureWidth) * 0.3f);
            mLenY = Math.abs((newHeight - this.height) * 0.3f);
            this.caveHeight = getDrawable().getIntrinsicHeight() / 2 - this.height / 2;
            // For example, a content height of 1600 gives 190, which onDraw caps at 150.
            this.sunHeught = (this.height / 8) - 10;
        }
    }

    public void onDraw(Canvas canvas) {
        Drawable d = getDrawable();

        // The layout editor and a missing drawable skip the translation and draw as normal.
        if (d != null && !isInEditMode()) {
            mOffsetX = (float) (mLenX * mScaleX);
            mOffsetY = (float) (mLenY * mScaleY);
            // save/restore keeps the translation from reaching anything drawn after this view's
            // content.
            canvas.save();
            // In mode 1 the drawable is lifted by |caveHeight|, capped at 150 (80 on the checked
            // device model). Both branches shift upward: a caveHeight of 200 is capped to 150 and
            // gives -150, while -100 gives -100.
            if (isSun == 1) {
                if (DeviceBrandChecks.isTargetModel()) {
                    caveHeight = 80;
                } else if (caveHeight > 150) {
                    caveHeight = 150;
                }
                if (caveHeight > 0) {
                    canvas.translate(mOffsetX, -caveHeight + mOffsetY);
                } else {
                    canvas.translate(mOffsetX, caveHeight + mOffsetY);
                }
            } else if (isSun == 2){
                if (sunHeught > 150) {
                    canvas.translate(mOffsetX, 150 + mOffsetY);
                } else {
                    canvas.translate(mOffsetX, sunHeught + mOffsetY);
                }
            } else if (isSun == 3){
                canvas.translate(mOffsetX, mOffsetY);
            } else {
                canvas.translate(mOffsetX, caveHeight + + mOffsetY);
            }
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    public void setIsSun(int isSun) {
        this.isSun = isSun;
    }

    /**
     * 添加陀螺仪
     */
    public void addGyRoscope() {
        GyroscopeManager instance = GyroscopeManager.getInstance();
        Log.e(                StringDecoder.decode(new byte[]{},
                        new byte[]{}),                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + isAddGy);
        if (instance == null) {
            return;
        }
        if (!isAddGy) {
            isAddGy = true;
            instance.addGyroscopeView(this);
        }
    }

    /**
     * 移除陀螺仪
     */
    public void removeGyRoscope() {
        GyroscopeManager instance = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),           StringDecoder.decode(new byte[]{},
                        new byte[]{}) + isAddGy);
        if (instance == null) {
            return;
        }
        if (isAddGy) {
            isAddGy = false;
            instance.removeGyroscopeView(this);
        }
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }
}
