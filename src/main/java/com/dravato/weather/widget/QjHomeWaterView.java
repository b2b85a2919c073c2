/*
 * A custom view that draws a water-level curve from an int array set through setWaters, with text
 * labels along its bottom edge. The constructor builds the paints and measures the label height;
 * onSizeChanged then derives the vertical scale and baseline from the view size. Each onDraw draws
 * the labels, rebuilds the point array from the current values and draws it as cubic segments over
 * a filled area. Values are clamped to 0 to 70 on the vertical axis, and the x axis has 120 steps.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.StringDecoder;

public class QjHomeWaterView extends View {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final Context context;

    public Paint dividerPaint;
    public Paint strokePaint;
    public Paint accentPaint, labelPaint, valuePaint;

    public Paint curvePaint, areaPaint;

    public List<Integer> primaryList, secondaryList;
    public final int unitCount = 3;
    public float unitHeight, stepWidth;
    public final String[] labels = {};
    public int[] waters = null;
    public float labelHeight, padding, baseline;


    /**
     * Screen coordinates rebuilt from waters on every draw and read by drawWave; null until
     * setWaters has supplied an array.
     */
    public Point[] points;

    public final int maxValue = 70, minValue = 0;
    public final int stepCount = 120;

    public final int pointSpan = 120;
    public final int defaultWidth = 200;
    public final int defaultPadding = 20;
    public final float defaultTextSize = 20f;
    public final int defaultMargin = 10;
    public final boolean smooth = true;

    /**
     * These hold 0 until the first onSizeChanged, so points computed before layout all collapse to
     * x 0.
     */
    public int viewWidth;
    public int viewHeight;

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLabels(canvas);

        // Points are recomputed on each draw so they pick up both the latest array and the latest
        // size.
        points = computePoints();

        drawWave(canvas);
    }

    // Draws the curve in segments spanning five points each and fills the area below every segment.
    public final void drawWave(Canvas canvas) {
        // With no values set, the labels are still drawn but the curve is skipped.
        if (points == null || points.length == 0) {
            return;
        }

        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Each pass covers five steps from i. With 11 points, the segments run 0 to 5 and 5 to 10.
        // With 10 points, the second pass has i + 5 equal to the length, so it ends on the last
        // point, index 9.
        for (int i = 0; i + 5 <= points.length; i += 5) {
            Point start, end, anchor1, anchor2;
            start = points[i];
            if (i + 5 >= points.length) {
                end = points[points.length - 1];
            } else {
                end = points[i + 5];
            }
            // Both control points share the middle x and keep the y of their own end, so each
            // segment leaves and enters horizontally. Neighbouring segments then join without a
            // corner.
            int smooth = (start.x + end.x) / 2;
            anchor1 = new Point();
            anchor2 = new Point();
            anchor1.y = start.y;
            anchor1.x = smooth;
            anchor2.y = end.y;
            anchor2.x = smooth;
            Path path = new Path();
            path.moveTo(start.x, start.y);
            path.cubicTo(anchor1.x, anchor1.y, anchor2.x, anchor2.y, end.x, end.y);


            // The fill copies the curve and closes it down to the baseline, which is the y of
            // value 0. The area is painted before the stroke so that the line stays on top.
            Path fill = new Path(path);
            fill.lineTo(end.x, end.y);
            fill.lineTo(end.x, baseline);
            fill.lineTo(start.x, baseline);
            fill.close();
            canvas.drawPath(fill, areaPaint);
            canvas.drawPath(path, curvePaint);
        }
    }

    // Maps each value (capped at 70) to a point; x spreads the indices over 120 steps of the width.
    public final Point[] computePoints() {
        if (waters == null) {
            return null;
        }
        Point[] points = new Point[waters.length];
        for (int i = 0; i < waters.length; i++) {
            int waterValue = waters[i];
            // Values above 70 are capped so that the y never goes above the top of the view.
            if (waterValue > 7 * 10) {
                waterValue = 7 * 10;
            }
            // The y grows downward. With unitHeight 2.4, a value of 40 gives (int)(2.4 * 30) = 72,
            // and a value of 0 lands on the baseline.
            int value = (int) (unitHeight * (7 * 10 - waterValue));
            // The product is cast to int before the integer division. With viewWidth 240, index 60
            // gives 14400 / 120 = 120, so the 120th point would reach the right edge.
            int index = (int) (i * 1.0f * viewWidth) / (12 * 10);
            points[i] = new Point(index, value);
        }
        return points;
    }

    public final void drawLabels(Canvas canvas) {
        if (labels == null) {
            return;
        }

        for (int i = 0; i < labels.length; i++) {
            Rect bounds = new Rect();
            labelPaint.getTextBounds(labels[i], 0, labels[i].length(), bounds);
            float textWidth = bounds.width();
            float labelHeight = bounds.height();
            // The first label is pinned to the left edge and the last is right-aligned 10 px in
            // from the right. Labels in between sit at i / length of the width. All of them are
            // raised by half their own text height from the bottom.
            if (i == 0) {
                canvas.drawText(labels[i], 0, viewHeight - labelHeight / 2, labelPaint);
            } else if (i == labels.length - 1) {
                canvas.drawText(labels[i], viewWidth - textWidth - 10, viewHeight - labelHeight / 2, labelPaint);
            } else {
                canvas.drawText(labels[i], viewWidth * 1.0f * i / labels.length, viewHeight - labelHeight / 2, labelPaint);
            }
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        stepWidth = w / 120;
        // The plot height is the view height minus the label band and padding. With h 200,
        // labelHeight 14 and padding 18, unitHeight is 168 / 70 = 2.4 and the baseline is 168.
        unitHeight = (h - labelHeight - padding) / 70.0f;
        baseline = unitHeight * 70.0f;
        Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);

    }

    public final void initPaints() {
        primaryList = new LinkedList<>();
        secondaryList = new LinkedList<>();
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(dpToPx(context, 0.5f));
        dividerPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dividerPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(2);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        strokePaint.setAntiAlias(true);

        accentPaint = new Paint();
        accentPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        accentPaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dpToPx(context, 10));

        valuePaint = new Paint();
        valuePaint.setStrokeWidth(1);
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        valuePaint.setTextSize(dpToPx(context, 12));

        curvePaint = new Paint();
        curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(dpToPx(context, 1.5f));

        // Measures a sample text to reserve room for the labels.
        Rect textBound = new Rect();
        String sample = StringDecoder.decode(new byte[]{}, new byte[]{});
        labelPaint.getTextBounds(sample, 0, sample.length(), textBound);
        // This height feeds onSizeChanged, so it must be set here in the constructor, before the
        // first layout.
        labelHeight = textBound.height();
        padding = dpToPx(context, 6);
    }

    public int dpToPx(Context context, float value) {
        // dp values are rounded down to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }


    /**
     * The array is kept by reference and is only read at the next onDraw; this method itself does
     * not trigger a redraw.
     */
    public void setWaters(int[] waters) {
        this.waters = waters;
    }


}
