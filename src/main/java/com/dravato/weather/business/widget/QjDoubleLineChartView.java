/*
 * Draws a day temperature curve and, unless singleLine is set, a night temperature curve as
 * smoothed lines with a dot at each entry, across evenly spaced columns. Each onDraw call first
 * recomputes column x positions from the view width, then maps both temperature arrays onto one
 * shared vertical scale, then draws each curve. The value -1000 marks a missing entry: it is left
 * out of the min/max search, and a column where either day or night is missing gets no dot and
 * breaks both lines. Segments that start before todayIndex are drawn faded. The day and night
 * arrays must have the same length.
 */
package com.dravato.weather.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.dravato.weather.R;

import unnamed.ColorUtils;
import unnamed.StringDecoder;

public class QjDoubleLineChartView extends View {
    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;
    /**
     * Column of the current day; a segment that starts at a lower index is drawn at alpha 0x66,
     * and every other segment is drawn opaque.
     */
    public int todayIndex;
    public Paint dashPaint;
    public float density;
    public float textSize;
    public float pointRadius;
    public int chartHeight;
    public float labelMargin;
    public float padding;
    public float verticalGap;
    /**
     * Starts at 16 until setTempDay replaces it with the day array length; the position arrays
     * below are sized from it.
     */
    public int pointCount = 16;
    public float[] xPositions = new float[pointCount];
    public float[] dayYPositions = new float[pointCount];
    public float[] nightYPositions = new float[pointCount];
    public int[] dayTemps = new int[pointCount];
    public int[] nightTemps = new int[pointCount];
    public int dayLineColor, nightLineColor;
    public int dayPointColor, nightPointColor;
    /**
     * When true, onDraw draws only the day curve.
     */
    public boolean singleLine;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    /**
     * Converts dp sizes to pixels with the screen density, so at density 3 pointRadius is 9px and
     * verticalGap is 30px; the text size uses scaledDensity so it follows the user's font scale.
     */
    public final void initPaints() {
        density  = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = 3 * density;
        labelMargin = 5 * density;
        padding = 3 * density;
        verticalGap = 10 * density;

        dayLineColor = getResources().getColor(R.color.qj_color_main);
        nightLineColor = getResources().getColor(R.color.color_main_drop_down);

        dayPointColor = getResources().getColor(R.color.qj_color_main);
        nightPointColor = getResources().getColor(R.color.color_main_drop_down);

        // A software layer lets the shadow layer set on linePaint in drawCurve render, since
        // hardware acceleration on many API levels ignores shadow layers on non-text drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int textColor = getResources().getColor(R.color.qj_color_secondary);

        // 折线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // Line width grows with density, for example 4px at density 3.
        linePaint.setStrokeWidth(density + 1);
        linePaint.setStyle(Paint.Style.STROKE);

        // 点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //虚线
        dashPaint = new Paint();//设置画笔
        dashPaint.setAntiAlias(true);//设置抗锯齿
        dashPaint.setColor(ColorUtils.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));//设置颜色
        dashPaint.setStyle(Paint.Style.STROKE);//设置空心
        dashPaint.setStrokeWidth(1 * density + 0.5f);//设置画笔的宽度
        PathEffect effects = new DashPathEffect(new float[]{4, 4}, 0);//虚线的宽度 4 和 间隔4
        dashPaint.setPathEffect(effects);//设置虚线
    }

    /**
     * Splits the width into twice as many slots as points and puts each point at the centre of an
     * odd slot; with width 1600 and 16 points, itemWidth is 50 and x runs 50, 150 … 1550. The
     * division is on integers, so a remainder is dropped, and an empty day array divides by zero,
     * which onDraw catches.
     */
    public final void measureLayout() {
        chartHeight = getHeight();
        float itemWidth = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = (i * 2 + 1) * itemWidth;
        }
    }

    /**
     * Leaves the previous positions unchanged when either array is missing or has fewer than two
     * entries.
     */
    public final void computeYPositions() {
        if (dayTemps == null || dayTemps.length < 2
                || nightTemps == null || nightTemps.length < 2) return;

        // min and max are seeded from index 1; if that entry is -1000, the min == -1000 test lets
        // the first real value replace it, and any real value exceeds a seed of -1000 for max. Day
        // {-1000, -1000, 20, 25} gives min 20 and max 25.
        int min = dayTemps[1];
        int max = dayTemps[1];
        for (int temp : dayTemps) {
            if(temp == -1000) {
                continue;
            }
            if (temp < min || min == -1000) min = temp;
            if (temp > max) max = temp;
        }

        int minT = nightTemps[1], maxT = nightTemps[1];
        for (int t : nightTemps) {
            if(t == -1000) {
                continue;
            }
            if (t < minT || minT == -1000) minT = t;
            if (t > maxT) maxT = t;
        }
        // Merging the day and night ranges puts both curves on one scale, so the lines can be
        // compared by height.
        if (minT < min) min = minT;
        if (maxT > max) max = maxT;

        float range = max - min;
        // Keeps a full dot radius plus padding clear at the top and bottom, so the highest and
        // lowest dots stay inside the view.
        float paddingTop = padding + pointRadius;
        float availableH = chartHeight - paddingTop * 2;

        // 极端情况，全时间温度均相等
        if (range == 0) {
            for (int i = 0; i < dayTemps.length; i++) {
                if(dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000f;
                    nightYPositions[i] = -1000f;
                }else {
                    float y = paddingTop + availableH / 2;
                    dayYPositions[i] = y;
                    nightYPositions[i] = y;
                }
            }
            return;
        }

        float scale = availableH / range;
        for (int i = 0; i < dayTemps.length; i++) {
            // A column where either value is missing is marked -1000 in both position arrays, so
            // drawCurve skips it on both curves.
            if(dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                dayYPositions[i] = -1000f;
                nightYPositions[i] = -1000f;
            }else {

                // Canvas y grows downward, so the offset is subtracted from the height. With
                // height 200 at density 1, paddingTop is 6, availableH is 188, min 10 and max 30
                // give a scale of 9.4, so 30 maps to y 6 and 10 maps to y 194.
                dayYPositions[i] = chartHeight - (dayTemps[i] - min) * scale - paddingTop;
                nightYPositions[i] = chartHeight - (nightTemps[i] - min) * scale - paddingTop;
            }

        }
    }


    /**
     * For each valid point, draws a cubic segment to the next point when that point is also valid,
     * then draws the dot. A missing neighbour therefore leaves a gap in the line rather than a
     * jump.
     */
    public final void drawCurve(Canvas canvas,int shadowColorId , int lineColor, int pointColor, int[] temps, float[] yPositions, int labelOffsetDirection) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        linePaint.setShadowLayer(4,0,4,
                getContext().getResources().getColor(shadowColorId));

        Point startp = new Point();
        Point endp = new Point();

        for (int i = 0; i < temps.length; i++) {
            if(yPositions[i] == -1000) {
                continue;
            }
            // The bound check stops the lookahead from reading past the last column.
            if (i < pointCount -1 && yPositions[i + 1] != -1000) {
                startp.y = (int) yPositions[i];
                startp.x = (int) xPositions[i];
                endp.y = (int) yPositions[i + 1];
                endp.x = (int) xPositions[i + 1];

                // Both control points sit at the horizontal midpoint, at the start and end
                // heights, so the curve leaves and enters each point level; start (50,100) and end
                // (150,60) give control points (100,100) and (100,60).
                int midx = (startp.x + endp.x) / 2;
                Point cp1 = new Point();
                Point cp2 = new Point();
                cp1.y = (int) startp.y;
                cp1.x = midx;
                cp2.y = (int) endp.y;
                cp2.x = midx;

                Path path = new Path();
                path.moveTo(startp.x, startp.y);
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, endp.x, endp.y);
                if(i < todayIndex){
                    // 0x66 is 102 of 255, about 40% opacity, for segments that start before today.
                    linePaint.setAlpha(0x66);
                }else {
                    linePaint.setAlpha(0xFF);
                }
                canvas.drawPath(path, linePaint);
            }

            // Every branch draws the dot fully opaque in pointColor.
            if(i == todayIndex){
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(0xFF);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }else if(i < todayIndex){
                pointPaint.setAlpha(0xFF);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }else {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(0xFF);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }

        }
    }

    /**
     * Positions are recomputed on every draw, so new data shows on the next redraw. Any exception,
     * such as day and night arrays of different lengths, is printed and the rest of the drawing is
     * skipped.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            measureLayout();
            computeYPositions();
            drawCurve(canvas,R.color.qj_color_main_shadow, dayLineColor, dayPointColor, dayTemps, dayYPositions, 0);
            if(!singleLine){
                drawCurve(canvas,R.color.color_main_drop_down_shadow, nightLineColor, nightPointColor, nightTemps, nightYPositions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * None of these setters calls invalidate, so the caller must request a redraw.
     */
    public void setNotDouble(boolean notDouble) {
        this.singleLine = notDouble;
    }

    /**
     * Replaces the point count and reallocates every position array to the day length. The night
     * array must be the same length: a shorter one overruns in computeYPositions, and a longer one
     * overruns in the night drawCurve pass.
     */
    public void setTempDay(int[] dayTemps) {
        this.dayTemps = dayTemps;
        pointCount = dayTemps.length;
        xPositions = new float[pointCount];
        dayYPositions = new float[pointCount];
        nightYPositions = new float[pointCount];
    }

    public void setTempNight(int[] nightTemps) {
        this.nightTemps = nightTemps;
    }

    public void setToday(int todayIndex) {
        this.todayIndex = todayIndex;
    }
}
