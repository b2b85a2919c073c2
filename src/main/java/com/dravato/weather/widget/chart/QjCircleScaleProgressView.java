/*
 * Shows an AQI-style reading as a 270° track arc with a coloured progress arc, tick marks, and
 * centred value and description text. setValue keeps the raw reading in displayValue, maps the
 * clamped value onto a 0..1 progress in three linear bands, and animates progress from its current
 * value to that target. Each animation frame also rewrites value and invalidates. onSizeChanged
 * lays out the center, arcBounds, text baselines and tick radii, and onDraw paints the track,
 * texts, ticks and lastly the progress arc. The arc colour, the number and the description all
 * come from displayValue, not from the clamped value.
 */
package com.dravato.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherUtils;

/**
 * 空气质量圆环图
 *
 */
public class QjCircleScaleProgressView extends View {

    public static final String TAG = QjCircleScaleProgressView.class.getSimpleName();

    /**
     * Applied only to the track paint in drawTrackArc.
     */
    public boolean antiAlias;
    /**
     * 最大值
     */
    public float maxValue;
    /**
     * 当前值
     */
    public float value;
    /**
     * 小数位数
     */
    public int precision;
    /**
     * 上方提示文字
     */
    public CharSequence hint;
    /**
     * 上方提示文字画笔
     */
    public TextPaint hintPaint;
    /**
     * 单位文字
     */
    public CharSequence unit;
    /**
     * 单位文字画笔
     */
    public TextPaint unitPaint;
    /**
     * 单位文字Y坐标
     */
    public float unitY;
    /**
     * 提示文字Y坐标
     */
    public float hintY;
    /**
     * 当前值文字画笔
     */
    public TextPaint valuePaint;
    /**
     * 当前值文字Y坐标
     */
    public float valueY;
    /**
     * 值格式化表达式
     */
    public String valueFormat;

    /**
     * 当前进度百分比
     */
    public float progress;
    /**
     * 动画过渡时间
     */
    public long animTime;
    /**
     * 底圆颜色
     */
    public int trackColor;
    /**
     * 默认宽高
     */
    public int defaultSize;
    /**
     * 进度起始颜色
     */
    public int progressColor;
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
     * 进度圆弧的最大角度
     */
    public float fullSweep;
    /**
     * 底圆半径
     */
    public float baseRadius;
    /**
     * 圆弧的宽度
     */
    public float strokeWidth;
    /**
     * 动画
     */
    public ValueAnimator animator;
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
     * 文字位置相对半径的比例
     */
    public float arcScale;
    /**
     * 进度圆弧的旋转角度
     */
    public float rotation;
    /**
     * 显示指数
     */
    public double displayValue;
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
     * Used for resources in drawProgressArc on every draw, so it must be non-null before drawing.
     */
    public Context context;

    protected QjCircleScaleProgressView() {
        super(null);
    }

    /**
     * 获取百分比
     */
    public static float getProgress(QjCircleScaleProgressView view) {
        // These static accessors let the animation listener read and write the view's fields; they
        // never redraw, so callers invalidate themselves.
        return view.progress;
    }

    /**
     * 重设百分比
     */
    public static float setProgress(QjCircleScaleProgressView view, float progress) {
        return view.progress = progress;
    }

    /**
     * 重设当前值
     */
    public static float setCurrentValue(QjCircleScaleProgressView view, float value) {
        return view.value = value;
    }

    /**
     * 获取最大值
     */
    public static float getMaxValue2(QjCircleScaleProgressView view) {
        return view.maxValue;
    }

    public static String buildValueFormat(int precision) {
        // Builds the format that drawTexts passes to String.format. Only setPrecision calls it, so
        // setPrecision must run before the first draw.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + precision + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns specSize for UNSPECIFIED, the parent's size for EXACTLY and the smaller of the two
     * for AT_MOST; e.g. 300 under AT_MOST 200 gives 200.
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


    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        // The arc is drawn from 0° in the rotated space, so rotation alone decides where progress
        // starts relative to the track, which spans 135° to 405°.
        canvas.rotate(rotation, center.x, center.y);
        // Looked up from the unclamped displayValue on every draw, replacing the progressColor set
        // in onSizeChanged.
        progressPaint.setColor(context.getResources().getColor(WeatherUtils.getAqiColorRes(displayValue)));
        // Example: fullSweep 270 with progress 0.75 sweeps 202.5°.
        float sweepAngle = fullSweep * progress;
        canvas.drawArc(arcBounds, 0, sweepAngle, false, progressPaint);
        canvas.restore();
    }

    public final void drawTrackArc(Canvas canvas) {
        canvas.save();
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        //底圆颜色
        arcPaint.setColor(trackColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        // 设置圆弧的宽度
        arcPaint.setStrokeWidth(strokeWidth);
        // Overrides the true set above, so the antiAlias field decides.
        arcPaint.setAntiAlias(antiAlias);
        // Starts at 135°, measured clockwise from the positive x-axis, and sweeps 270°, leaving a
        // 90° gap centred at the bottom.
        canvas.drawArc(arcBounds, 135, 270, false, arcPaint);
        canvas.restore();
    }

    public final void drawTicks(Canvas canvas) {
        canvas.save();
        float tickAngle = (float) (Math.PI * 2 / tickCount);
        for (int i = 0; i < tickCount; i++) {
            float cosX;
            float sinY;
            float finalTickAngle = tickAngle * i;
            // Index 4 is left out; with tickCount 8 that is the tick pointing straight down,
            // inside the track's gap.
            if (i == 4) continue;
            cosX = centerX + (float) Math.sin(finalTickAngle) * tickInnerRadius;
            sinY = centerX - (float) Math.cos(finalTickAngle) * tickInnerRadius;
            // Each tick runs from outerRadius − tickLength to outerRadius − strokeWidth − 8.
            float stopX = centerX + (float) Math.sin(finalTickAngle) * (outerRadius - strokeWidth - 8);
            float stopY = centerX - (float) Math.cos(finalTickAngle) * (outerRadius - strokeWidth - 8);
            canvas.drawLine(cosX, sinY, stopX, stopY, tickPaint);
        }
        canvas.restore();
    }

    public long getAnimTime() {
        return animTime;
    }

    public CharSequence getHint() {
        return hint;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getPrecision() {
        return precision;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    public final void drawTexts(Canvas canvas) {
        // The number shows the raw displayValue, so it jumps straight to the new reading while the
        // arc animates; the AQI description is drawn at unitY.
        canvas.drawText(String.format(valueFormat, displayValue), center.x, valueY, valuePaint);
        canvas.drawText(formatLabel(), center.x, unitY, unitPaint);
    }

    public final float getBaselineOffset(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Adding half of (|ascent| − descent) to a y puts the text's visual centre on that y.
        // Example: ascent −30 and descent 8 give 11.
        return (Math.abs(metrics.ascent) - metrics.descent) / 2F;
    }

    public String formatLabel() {
        return WeatherUtils.getAqiDesc(displayValue);
    }

    public final void animateProgress(float progressFrom, float progressTo, long duration) {
        // Each call creates a new animator and stores it in the field.
        animator = ValueAnimator.ofFloat(progressFrom, progressTo);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress(QjCircleScaleProgressView.this, (float) animation.getAnimatedValue());
                // Frames set value to progress × maxValue, so value follows the banded progress
                // rather than the reading given to setValue. Example: setValue(250) with maxValue
                // 500 ends at progress 0.75 and value 375.
                setCurrentValue(QjCircleScaleProgressView.this, getProgress(QjCircleScaleProgressView.this) * getMaxValue2(QjCircleScaleProgressView.this));
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order sets stacking; the progress arc comes last so it covers the track.
        drawTrackArc(canvas);
        drawTexts(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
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
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldw + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldh);

        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();

        float stroke = Math.max(baseRadius, strokeWidth);
        // The (int) cast binds to stroke, and the int minimum is halved with integer division.
        // Example: 401×401 with no padding and stroke 20 gives 361 / 2 = 180.
        radius = (Math.min(w - paddingHorizontal - (int) stroke * 2, h - paddingVertical - (int) stroke * 2)) / 2;
        center.x = w / 2;
        center.y = h / 2;

        // Half-width is radius + stroke / 2, e.g. 180 + 10 = 190, so the bounds reach past radius.
        arcBounds.left = center.x - radius - stroke / 2;
        arcBounds.top = center.y - radius - stroke / 2;
        arcBounds.right = center.x + radius + stroke / 2;
        arcBounds.bottom = center.y + radius + stroke / 2;

        // 数据字
        valueY = center.y + getBaselineOffset(valuePaint) - (15);
        // 提示文本
        hintY = (center.y - radius * arcScale + getBaselineOffset(hintPaint));
        // 单位文本
        unitY = center.y + radius * arcScale + getBaselineOffset(unitPaint);


        progressPaint.setColor(progressColor);

        // Example: bounds 380 wide give outerRadius 190 plus extraRadius; tickInnerRadius then
        // sits tickLength inside it.
        outerRadius = (int) (arcBounds.width() / 2F) + extraRadius;
        StringUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tickLength);
        tickInnerRadius = outerRadius - tickLength;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        // Rebuilds the format string drawTexts uses whenever precision changes.
        valueFormat = buildValueFormat(precision);
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    /**
     * 分段映射进度：0-200 200-300 300-500
     */
    public void setValue(float value) {
        // The raw reading is kept for the text, colour and description before clamping.
        displayValue = value;
        // Clamping comes before banding; with maxValue 300, a reading of 400 maps as 300, giving
        // 0.8333.
        value = value > maxValue ? maxValue : value;
        // The animation starts from the current progress, even one left mid-way by an earlier
        // animation.
        float before = progress;
        float after;
        // Band edges are matched within 0.001, so a float such as 199.9995 still counts as 200.
        if (Math.abs(value - 200) < 0.001) {
            after = 2F / 3F;
        } else if (Math.abs(value - 300) < 0.001) {
            after = 0.8333334F;
        } else if ((Math.abs(value - 500) < 0.001) || value > 500) {
            after = 1F;
        } else {
            if (200 < value && value < 300) {
                // This band covers progress 2/3 to 5/6; e.g. 250 gives 0.6667 + 0.0833 = 0.75.
                after = 2F / 3F + (value - 200) / 600F;
            } else if (300 < value && value < 500) {
                // This band covers 5/6 to 1; e.g. 400 gives 0.8333 + 0.0833 ≈ 0.9167.
                after = 0.8333334F + (value - 300) / 1200F;
            } else {
                // Values up to 200 scale linearly to 2/3, so 150 gives 0.5; negative readings give
                // negative progress.
                after = value / 300F;
            }
        }
        Logger2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + after);
        animateProgress(before, after, animTime);
    }
}
