/*
 * Draws a ring of radial tick marks over three quarters of a circle. Ticks up to the current
 * progress use progressPaint and the rest use tickPaint. setValue clamps the value to maxValue,
 * derives progress and invalidates. onSizeChanged computes the center, arcBounds and the tick
 * radii from the view size and padding, and onDraw rotates the canvas by angleOffset before
 * drawing the ticks. onSizeChanged writes into the center and arcBounds objects rather than
 * creating them, so both must exist before the first size change.
 */
package com.dravato.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

/**
 * 空气质量外层刻度圆弧
 */
public class QjAirQualityProgressView extends View {
    public static final String TAG = QjAirQualityProgressView.class.getSimpleName();
    /**
     * 最大值
     */
    public float maxValue;

    /**
     * 当前值
     */
    public float value;
    /**
     * 当前进度百分比
     */
    public float progress;
    /**
     * 动画过渡时间
     */
    public long animTime;

    /**
     * 默认宽高
     */
    public int defaultSize;
    /**
     * 外圈半径的额外增量
     */
    public int extraRadius;
    /**
     * 刻度画笔
     */
    public Paint tickPaint;
    /**
     * 进度画笔
     */
    public Paint progressPaint;
    /**
     * 最小半径
     */
    public float minRadius;
    /**
     * 内部半径
     */
    public float innerRadius;
    /**
     * 中心X坐标
     */
    public int centerX;
    /**
     * 中心坐标点
     */
    public Point center;
    /**
     * 半径
     */
    public float radius;
    /**
     * 弧形矩形
     */
    public RectF arcBounds;
    /**
     * 外圈半径
     */
    public float outerRadius;
    /**
     * 刻度线内圈位置
     */
    public float tickInnerRadius;
    /**
     * 刻度线长度
     */
    public float tickLength;
    /**
     * 刻度总数
     */
    public int tickCount;
    /**
     * 角度偏移
     */
    public float angleOffset;
    public Paint currentPaint;

    protected QjAirQualityProgressView() {
        super(null);
    }

    /**
     * Example: a default of 300 gives 250 under AT_MOST 250, 250 under EXACTLY 250, and 300 under
     * UNSPECIFIED.
     */
    public static int measureSize(int measureSpec, int specSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSizeSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        switch (specMode) {
            //不确定模式。比如View想设置多大就设置多大，一般用于系统内部
            case MeasureSpec.UNSPECIFIED:
                break;
            //确切值。比如100dp。对于父View来说，子View的MeasureSpec是确切模式
            case MeasureSpec.EXACTLY:
                result = specSizeSize;
                break;
            //最大值模式。对于父View来说，子View的MeasureSpec是最大值模式
            case MeasureSpec.AT_MOST:
                // wrap_content
                // 最大值为父容器的大小
                result = Math.min(specSize, specSizeSize);
                break;
        }
        return result;
    }

    public final void drawTicks(Canvas canvas) {
        canvas.save();
        float tickAngle = (float) (Math.PI * 2 / tickCount);
        // Maps progress 0..1 onto 0..1.5π radians, the 270° span; progress 0.5 reaches 0.75π.
        float drawAngle = (float) ((progress * 2 * Math.PI * 270) / 360f);
        // Angle 0 points straight up, since x uses sin and y uses −cos; the rotation moves it to
        // the angleOffset position, and save/restore undo it afterwards.
        canvas.rotate(360 - angleOffset, center.x, center.y);
        for (int i = 0; i < tickCount; i++) {
            float cosX;
            float sinY;
            float finalTickAngle = tickAngle * i;
            // Skips ticks in the last quarter turn to leave the gap; with tickCount 40, roughly
            // indices 0 to 30 are drawn.
            if (finalTickAngle > (float) (Math.PI * 1.5f) && finalTickAngle < (float) (Math.PI * 2)) {
                continue;
            }
            cosX = centerX + (float) Math.sin(finalTickAngle) * tickInnerRadius;
            sinY = centerX - (float) Math.cos(finalTickAngle) * tickInnerRadius;
            float stopX = centerX + (float) Math.sin(finalTickAngle) * outerRadius;
            float stopY = centerX - (float) Math.cos(finalTickAngle) * outerRadius;
            // With value 0, every tick uses tickPaint, including the one at angle 0.
            if (finalTickAngle <= drawAngle && value != 0) {
                currentPaint = progressPaint;
            } else {
                currentPaint = tickPaint;
            }
            canvas.drawLine(cosX, sinY, stopX, stopY, currentPaint);
            // Every second tick also gets a 1 px dot 10 px beyond its outer end.
            if (i % 2 == 0) {
                canvas.drawCircle(centerX + (float) Math.sin(finalTickAngle) * (10 + outerRadius),
                        centerX - (float) Math.cos(finalTickAngle) * (10 + outerRadius),
                        1, currentPaint);
            }
        }
        canvas.restore();
    }

    public long getAnimTime() {
        return animTime;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getValue() {
        return value;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureSize(widthMeasureSpec, defaultSize),
                measureSize(heightMeasureSpec, defaultSize));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = (int) (w / 2F);

        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();

        // The larger of the two radii is kept clear as a margin on each side.
        float stroke = Math.max(innerRadius, minRadius);
        // The (int) cast binds to stroke before doubling, and the int minimum is halved with
        // integer division. Example: 400×400 with no padding and stroke 20 gives radius 180.
        radius = (Math.min(w - paddingHorizontal - (int) stroke * 2, h - paddingVertical - (int) stroke * 2)) / 2;
        center.x = w / 2;
        center.y = h / 2;

        // Bounds are inset 20 px per side. Continuing the example: left 30 and right 370 give
        // width 340, so outerRadius is 170 plus extraRadius.
        arcBounds.left = center.x - radius - stroke / 2 + 20;
        arcBounds.top = center.y - radius - stroke / 2 + 20;
        arcBounds.right = center.x + radius + stroke / 2 - 20;
        arcBounds.bottom = center.y + radius + stroke / 2 - 20;
        outerRadius = (int) (arcBounds.width() / 2F) + extraRadius;

        tickInnerRadius = outerRadius - tickLength;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(float value) {
        value = value > maxValue ? maxValue : value;
        this.value = value;
        // maxValue must be set first and be nonzero; with 0, float division yields NaN or infinity
        // instead of throwing.
        progress = value / maxValue;
        invalidate();
    }
}
