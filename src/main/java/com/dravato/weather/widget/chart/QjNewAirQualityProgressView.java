/*
 * Draws a gauge: a faint track and, over it, an arc whose length follows the AQI given to
 * setValue, coloured by the band that value falls in. setValue clamps and recolours, then
 * invalidates so that onDraw redraws from the stored value. The gauge is centred in the largest
 * square the view allows.
 */
package com.dravato.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The air quality page's AQI arc: a grey track with the value's share of 500 drawn in its grade colour. */
public class QjNewAirQualityProgressView extends View {
    /**
     * Values at or above this fill the whole arc, and onDraw caps larger ones to it.
     */
    private static final float MAX_VALUE = 500f;
    /**
     * Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 leaves a
     * 90-degree gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long value;

    public QjNewAirQualityProgressView(Context context) {
        this(context, null);
    }

    public QjNewAirQualityProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#1A000000"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
    }

    /** The AQI shown. */
    public void setValue(long value) {
        // A negative AQI is stored as 0, which draws the track alone.
        this.value = Math.max(0, value);
        progressPaint.setColor(gradeColor(this.value));
        invalidate();
    }

    /**
     * Bands are tested from low to high and the first bound that holds wins: 120 fails 50 and 100
     * and takes the third colour, and anything above 300 takes the last.
     */
    private static int gradeColor(long aqi) {
        if (aqi <= 50) return Color.parseColor("#4CD964");
        if (aqi <= 100) return Color.parseColor("#FFCC00");
        if (aqi <= 150) return Color.parseColor("#FF9500");
        if (aqi <= 200) return Color.parseColor("#FF3B30");
        if (aqi <= 300) return Color.parseColor("#AF52DE");
        return Color.parseColor("#8E1E1E");
    }

    public long getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is kept free on each side so that the round stroke stays inside the
        // view.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (value > 0) {
            // The sweep is the value's share of 500: 250 gives 270 × 250 / 500 = 135 degrees, and
            // 650 is capped to 500 and sweeps the full 270.
            canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * Math.min(value, MAX_VALUE) / MAX_VALUE, false, progressPaint);
        }
    }
}
