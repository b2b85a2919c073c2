/*
 * Plots a temperature series as a smoothed curve with a gradient fill, a halo and dot at each
 * point, and vertical dashed dividers. The constructor sets up the paints and sizes once.
 * setTempDay copies the values and resizes both coordinate arrays. onDraw then computes x
 * positions, then y positions, then draws the grid and the segments in that order. Runtime
 * failures during drawing are caught and printed instead of propagating.
 */
package com.module.fishing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils3;
import unnamed.StringDecoder;

/**
 * 温度曲线图
 */
public class QjSingleLineChartView extends View {

    /**
     * Must equal the length of xCoords and yCoords; setTempDay resets all three together.
     */
    public int pointCount = 16;//点数，默认16个
    public float density;//绘制参数单位
    public boolean notDouble;

    public int viewHeight;//绘图区域高度

    /**
     * Both arrays start sized for the default 16 points and are replaced in setTempDay.
     */
    public float[] xCoords = new float[pointCount];//各个坐标点x坐标
    public float[] yCoords = new float[pointCount];//各个坐标点y坐标

    public int lineColor;//折线颜色
    public int highlightColor;//光晕颜色
    public int pointColor;//普通圆心颜色
    public float textSize;//数据区字号

    public float pointRadius;//点大小
    public float smallGap;
    public float sidePadding;//曲线上下预留空白区高度
    public float verticalPadding;

    public Paint linePaint;//画折线的画笔
    public Paint pointPaint;//画圆的画笔
    public Paint haloPaint;//画光晕的画笔
    public Paint textPaint;//画文字的画笔

    /**
     * Final so that references to the list stay valid; setTempDay replaces its contents in place.
     */
    public final List<Integer> temperatures = new ArrayList<>(pointCount);

    public Paint gridPaint;
    public Paint gradientPaint;

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Needs at least two values; with fewer, yCoords keeps whatever it held before.
     */
    public final void computeYCoords() {
        if (temperatures == null || temperatures.size() < 2) {
            return;
        }
        // Seeding from index 1 is harmless because the loop below scans every index, including 0,
        // so min and max end up as the true extremes.
        int min = temperatures.get(1);
        int max = temperatures.get(1);

        int cursor = 0;
        while (cursor < temperatures.size()) {
            int temp = temperatures.get(cursor);
            if (temp < min) {
                min = temp;
            }
            if (temp > max) {
                max = temp;
            }
            cursor += 1;
        }
        float gap = pointRadius + sidePadding;
        // Pixels per degree across the height left after the top and bottom gaps; the divisor is
        // int but the dividend is float, so equal extremes give Infinity here rather than an
        // exception.
        float temperatureGap = (viewHeight - 2 * gap) / (max - min);

        cursor = 0;
        while (cursor < temperatures.size()) {
            // The maximum lands gap pixels from the top and the minimum gap pixels from the
            // bottom; with viewHeight 400, gap 28, min 10 and max 20, the step is 34.4, so 20 maps
            // to 28 and 10 maps to 372. A flat series is centred instead.
            float y = max == min ? viewHeight / 2f : viewHeight - (temperatures.get(cursor) - min) * temperatureGap - gap;
            yCoords[cursor] = y;
            cursor += 1;
        }
    }

    /**
     * Applies the colours to the shared paints, then draws each point's segment to its neighbour,
     * plus a lead-in before the first point and a tail after the last.
     */
    public final void drawLines(Canvas canvas, int textViewWidth, int lineColor, int textColor, List<Integer> datas, float[] yCoords, int lineMaxCount) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(textColor);
        haloPaint.setColor(highlightColor);

        Point start = new Point();
        Point end = new Point();

        for (int i = 0; i < datas.size(); i++) {
            // For the last index this call returns without drawing, so that point's dot comes from
            // the tail call below.
            drawSegment(i, i, start, end, yCoords, canvas, textColor);
            if (i == 0) {
                drawSegment(-1, i, start, end, yCoords, canvas, textColor);
            } else if (i == datas.size() - 1) {
                drawSegment(-2, i, start, end, yCoords, canvas, textColor);
            }
        }
    }

    public final void drawSegment(int index, int yCoordsIndex, Point start, Point end, float[] yCoords, Canvas canvas, int textColor) {
        // The lead-in runs from the left edge, 10px below the first point, up to the first point.
        if (index == -1) {
            start.x = 0;
            end.y = (int) yCoords[0];
            end.x = (int) this.xCoords[0];
            start.y = (int) yCoords[yCoordsIndex] + 10;
        } else if (index == -2) {
            end.y = (int) yCoords[yCoordsIndex] + 30;
            end.x = (int) this.xCoords[yCoordsIndex] + 150;
            start.x = (int) this.xCoords[yCoordsIndex];
            start.y = (int) yCoords[yCoordsIndex];
        } else if (yCoordsIndex < pointCount - 1) {
            start.y = (int) yCoords[yCoordsIndex];
            start.x = (int) this.xCoords[yCoordsIndex];
            end.y = (int) yCoords[yCoordsIndex + 1];
            end.x = (int) this.xCoords[yCoordsIndex + 1];
        } else {
            return;
        }
        // The shared midpoint x, with the start and end y values kept, makes each segment flat at
        // both ends so the joins are smooth.
        int x2 = (start.x + end.x) / 2;
        Point center = new Point();
        Point center2 = new Point();
        center.y = start.y;
        center.x = x2;
        center2.y = end.y;
        center2.x = x2;

        //绘制曲线
        Path path = new Path();
        path.moveTo(start.x, start.y);
        path.cubicTo(center.x, center.y, center2.x, center2.y, end.x, end.y);
        canvas.drawPath(path, linePaint);

        // The curve is copied and closed down to the view bottom to give the gradient-filled area
        // under it.
        Path bezierPath = new Path(path);
        bezierPath.lineTo(end.x, end.y);
        bezierPath.lineTo(end.x, this.getHeight());
        bezierPath.lineTo(start.x, this.getHeight());
        bezierPath.close();
        canvas.drawPath(bezierPath, gradientPaint);
        //点不透明
        pointPaint.setAlpha(255);
        //绘制光晕
        canvas.drawCircle(this.xCoords[yCoordsIndex], yCoords[yCoordsIndex], pointRadius + 3, haloPaint);
        //绘制点
        canvas.drawCircle(this.xCoords[yCoordsIndex], yCoords[yCoordsIndex], pointRadius, pointPaint);
    }

    /**
     * 绘制分割线
     */
    public final void drawGrid(Canvas canvas) {

        // Starts at 1 so there is no line on the left edge; with width 1000 and 6 values the
        // integer step is 166, giving lines at 166, 332 and so on to 830, between the column
        // centres used for the points.
        for (int i = 0; i < temperatures.size(); i++) {
            if (i != 0) {
                Path path = new Path();
                path.moveTo(getWidth() / temperatures.size() * i, 0);
                path.lineTo(getWidth() / temperatures.size() * i, getHeight());
                canvas.drawPath(path, gridPaint);
            }
        }
    }

    public final void initPaints() {
        // density scales the geometry and scaledDensity scales the text, so the text also follows
        // the user's font size setting.
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;//数字字号

        pointRadius = 3 * density;//每个圆球半径
        smallGap = 5 * density;
        sidePadding = 25 * density;//上下留白
        verticalPadding = 10 * density;
        // Colours are read from app resources by numeric id.
        lineColor = getResources().getColor(2131099711);//线色
        pointColor = getResources().getColor(2131099711);//点色
        highlightColor = getResources().getColor(2131100653);//光晕色
        int daysTextColor = getResources().getColor(2131100653);//文字色

        //设置画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(density * 2 + 0.5f);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        haloPaint = new Paint();
        pointPaint.setAntiAlias(true);
        haloPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(daysTextColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));//虚线
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density * 0.5f);
        // The dash pattern is 4px on and 4px off, starting at phase 0.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);
        // The fill gradient runs from the view top down 160dp, and CLAMP holds the end colour
        // below that.
        Shader shader = new LinearGradient(0, 0, 0, DensityUtils3.dpToPx(getContext(), 160), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), getResources().getColor(2131100569), Shader.TileMode.CLAMP);

        gradientPaint.setShader(shader);
    }

    /**
     * Divides the width into one equal column per point and centres a point in each; with width
     * 1000 and 16 points, the integer gap is 31, giving x = 31, 93, 155 and so on.
     */
    public final void computeXCoords() {
        // computeYCoords reads viewHeight, so this method must run first.
        viewHeight = getHeight();
        float gap = getWidth() / (xCoords.length * 2);
        int cursor = 0;
        while (cursor < pointCount) {
            xCoords[cursor] = (1 + 2 * cursor) * gap;
            cursor += 1;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // The order matters: x positions also capture the height that the y pass uses, and the
            // grid is drawn under the curves.
            computeXCoords();
            computeYCoords();
            drawGrid(canvas);
            drawLines(canvas, 2131100546, lineColor, pointColor, temperatures, yCoords, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotDouble(boolean b) {
        this.notDouble = b;
    }

    /**
     * Does not call invalidate, so the new series appears on the next draw pass; a null list fails
     * in addAll.
     */
    public void setTempDay(List<Integer> tempDay) {
        temperatures.clear();
        temperatures.addAll(tempDay);
        int size = tempDay.size();
        pointCount = size;
        xCoords = new float[size];
        yCoords = new float[size];
    }
}
