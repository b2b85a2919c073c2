/*
 * Custom view that draws short vertical tick marks and text labels at precomputed points. Paints
 * and dp-based lengths are set up once in the constructor, and onSizeChanged caches the view size
 * and padding. Each onDraw draws the ticks from tickPoints first, then the labels, pairing
 * labelPoints[i] with timeStrings[i]. This class never fills the point lists or the label array;
 * they are public fields that callers populate before a redraw.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextInitializer;
import unnamed.StringDecoder;
import unnamed.DensityUtils3;

public class QjMinWaterTimeView extends View {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Paint linePaint;
    public int viewWidth;
    public int viewHeight;

    public Paint textPaint;
    public float textSize;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Converted from 4 dp at construction; it is the downward length of every tick.
     */
    public float tickLength;
    public float labelMargin;
    public final List<PointF> tickPoints = new ArrayList<>();
    public final List<PointF> labelPoints = new ArrayList<>();
    public float maxValue = 800;
    public float minValue = 10;

    public String[] timeStrings;

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterTimeView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        initLinePaint();
        initTextPaint();
        tickLength = DensityUtils3.dpToPx(getContext(), 4.0F);
        labelMargin = DensityUtils3.dpToPx(getContext(), 20.0F);
    }

    public final void initLinePaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
    }

    public final void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Nine scaled pixels, so the size follows the user's font scale; e.g. a scaledDensity of 3
        // gives 27 px.
        textSize = getResources().getDisplayMetrics().scaledDensity * 9;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        ContextInitializer.applyFont(textPaint, ContextInitializer.FontType.Regular);
    }

    public String[] getTimeStrings() {
        return timeStrings;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
        drawLabels(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingLeft + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingTop + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingRight
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingBottom);
    }

    public final void drawTicks(Canvas canvas) {
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tickPoints == null || tickPoints.isEmpty()) {
            return;
        }
        for (int i = 0; i < tickPoints.size(); i++) {
            PointF startpoint = tickPoints.get(i);
            // Each tick runs from its point straight down by tickLength, since canvas y grows
            // downward.
            canvas.drawLine(startpoint.x, startpoint.y, startpoint.x, startpoint.y + tickLength, linePaint);
        }
    }

    public final void drawLabels(Canvas canvas) {
        // Labels are drawn only when both the strings and the positions are present.
        if (timeStrings == null || timeStrings.length == 0 || labelPoints == null || labelPoints.size() == 0) {
            return;
        }
        for (int i = 0; i < labelPoints.size(); i++) {
            // The number of labels drawn is the smaller of the two lengths; e.g. five points and
            // three strings draw three labels.
            if (i >= timeStrings.length) {
                return;
            }
            String label = timeStrings[i];
            PointF point = labelPoints.get(i);
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + point.x + StringDecoder.decode(new byte[]{}, new byte[]{}) + point.y);

            // A null or empty entry is skipped, but its index still advances, so later labels stay
            // matched to their own points.
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            // With the paint's default left alignment, point.x is the text's left edge and point.y
            // its baseline.
            canvas.drawText(label, point.x, point.y, textPaint);
        }
    }
}
