/*
 * Draws a row of temperature points joined by smooth gradient curves. onDraw first spaces the
 * points evenly across the width, then maps each temperature to a height so the warmest sits at
 * the top and the coolest at the bottom, then draws the segments and the dots. Each point's color
 * comes from a resource ID in pointColors. Points before the today index are drawn dimmed.
 */
package com.dravato.weather.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dravato.weather.R;

public class QjSingleLineChartView extends View {

    public float density;
    public int height;
    /**
     * Index of the point treated as the current day. Lower indices are drawn at the dimmed alpha;
     * this point and later ones are drawn at full alpha.
     */
    public int today; // 当天

    /**
     * Starts at 16 so the arrays below have a size before any data arrives. setTempDay resets it
     * to the data length.
     */
    public int pointCount = 16;   // 点的个数
    public float pointRadius;    // 点半径
    public float textSize;
    public float labelGap;

    public float topMargin;

    public float padding;  // 曲线和控件上下边缘的间隙

    /**
     * The value -1000 marks a missing reading. Such a point is given Y -1000, so its dot lands far
     * above the view and no segment touches it.
     */
    public int[] dayTemps = new int[pointCount];
    public float[] pointX = new float[pointCount];
    public float[] pointY = new float[pointCount];
    public final int[] defaultColors = new int[pointCount];

    // 各个点的颜色
    public int[] pointColors = new int[pointCount];

    // 画线的画笔
    public Paint linePaint;
    // 画点的画笔
    public Paint pointPaint;

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paints and dp-based sizes are set once here, since they depend only on display metrics.
        initPaints();
    }

    /**
     * 画点之间的渐变曲线
     */
    public final void drawGradientLines(Canvas canvas, float[] pointY, int alpha, int selectedAlpha, Point from, Point to) {

        // The loop bound comes from pointColors, not from the temperatures, so the color array
        // should be as long as dayTemps. An index past pointY throws inside the try and skips only
        // that segment.
        for (int i = 0; i < pointColors.length - 1; i++) {

            try {
                if (pointY[i] == -1000 || pointY[i + 1] == -1000) {
                    continue; // 缺数据的点不连线
                }
                // from and to are scratch points passed in by the caller and reused for every
                // segment. Coordinates are truncated to whole pixels.
                from.y = (int) pointY[i];
                from.x = (int) pointX[i];

                to.y = (int) pointY[i + 1];
                to.x = (int) pointX[i + 1];

                // Both control points sit at the horizontal midpoint, one at each endpoint's
                // height, so the curve leaves and enters each point flat and bends in the middle.
                // For example, (10,94) to (30,6) gives controls (20,94) and (20,6).
                int midX = (int) ((from.x + to.x) / 2);
                Point midPoint1 = new Point();
                Point midPoint2 = new Point();
                midPoint1.y = from.y;
                midPoint1.x = midX;
                midPoint2.y = to.y;
                midPoint2.x = midX;

                // 使用曲线的方法绘制平滑的折线
                Path mPathControlPoint = new Path();
                mPathControlPoint.moveTo(from.x, from.y);
                mPathControlPoint.cubicTo(midPoint1.x, midPoint1.y, midPoint2.x, midPoint2.y, to.x, to.y);


                // 设置渐变色
                LinearGradient linearGradient = null;
                int fromTag = pointColors[i];
                int toTag = pointColors[i + 1];
                // Entries are color resource IDs. Zero or less means none was set, and the two
                // ends fall back to different default resources.
                if (fromTag <= 0) {
                    fromTag = R.color.colorFeffef7f;  // 默认颜色
                }
                if (toTag <= 0) {
                    toTag = R.color.colorF5A623;  // 默认颜色
                }

                // A segment takes the alpha of its starting point, so the segment leaving the
                // today point is already at full alpha.
                if (i < today) {
                    linePaint.setAlpha(alpha);
                } else {
                    linePaint.setAlpha(selectedAlpha);
                }
                // CLAMP holds the end colors beyond the segment. An unknown resource ID throws
                // NotFoundException, which skips only this segment.
                linearGradient = new LinearGradient(from.x, from.y, to.x, to.y, getResources().getColor(fromTag), getResources().getColor(toTag), Shader.TileMode.CLAMP);

                linePaint.setShader(linearGradient);


                // 画平滑的折线
                canvas.drawPath(mPathControlPoint, linePaint);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 画点
     */
    public final void drawPoints(Canvas canvas, float[] pointY, int alpha, int selectedAlpha) {
        if (pointColors == null) {
            return;
        }
        if (pointColors.length == 0) {
            return;
        }
        int color = 0;
        // One try wraps the whole loop, so an error on one point, such as an index past pointX,
        // stops the remaining dots from drawing.
        try {

            for (int i = 0; i < pointColors.length; i++) {
                color = pointColors[i];
                if (color <= 0) {
                    color = R.color.colorD9BC48;  // 默认颜色
                }
                // setAlpha must follow setColor, because setColor replaces the paint's alpha with
                // the color's own.
                if (i == today) {
                    pointPaint.setColor(getContext().getResources().getColor(color));
                    pointPaint.setAlpha(selectedAlpha);
                    canvas.drawCircle(pointX[i], pointY[i], pointRadius, pointPaint);
                } else if (i < today) {
                    pointPaint.setColor(getContext().getResources().getColor(color));
                    pointPaint.setAlpha(alpha);
                    canvas.drawCircle(pointX[i], pointY[i], pointRadius, pointPaint);
                } else {
                    pointPaint.setColor(getContext().getResources().getColor(color));
                    pointPaint.setAlpha(selectedAlpha);
                    canvas.drawCircle(pointX[i], pointY[i], pointRadius, pointPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 计算所有点的Y坐标
     */
    public final void computeYPositions() {
        // Seeding from index 1 needs at least two temperatures. If that entry is -1000, the min ==
        // -1000 test lets the first valid value replace it, and any valid value beats -1000 for
        // max.
        int min = dayTemps[1]; // 最低温度
        int max = dayTemps[1]; // 最高温度
        // 获取最大值和最小值
        for (int temp : dayTemps) {
            if (temp == -1000) {
                continue;
            }
            if (temp < min || min == -1000)
                min = temp;
            if (temp > max)
                max = temp;
        }
        float dY = max - min;
        // Keeps the dot radius and padding clear at the top and bottom. With height 100 and
        // density 1 this gives 100 - 2*(3+3) = 88.
        float availableHeight = height - 2 * (padding + pointRadius); // 去除点的半径和上下内边距后的高度

        // Reached when all valid temperatures are equal, or when none are valid and min = max =
        // -1000. Valid points go to the vertical middle: 88/2 + 6 = 50 in the example.
        if (dY == 0) {
            for (int i = 0; i < dayTemps.length; i++) {
                if (dayTemps[i] == -1000) {
                    pointY[i] = -1000;
                } else {
                    pointY[i] = (availableHeight / 2) + (padding + pointRadius);
                }
            }

        } else {
            float unitY = (float) (availableHeight / dY);// 单位温度的Y距离
            for (int i = 0; i < dayTemps.length; i++) {
                if (dayTemps[i] == -1000) {
                    // 温度-1000为不可用的
                    pointY[i] = -1000;
                } else {
                    // Y grows downward, so warmer values are placed further up from the bottom.
                    // With a range of 10..30, unitY = 88/20 = 4.4, so 30 maps to 100 - 88 - 6 = 6
                    // and 10 maps to 94.
                    pointY[i] = height - ((dayTemps[i] - min) * unitY) - (padding + pointRadius);
                }

            }
        }


    }


    /**
     * 画折线图
     */
    public final void drawChart(Canvas canvas, int[] temps, float[] pointY, int flag) {

        Point point = new Point();
        Point point2 = new Point();
        // 102 of 255 is 40% opacity, used for points before today.
        int alpha = 102;
        int selectedAlpha = 255;

        // Segments are drawn before dots so the dots cover the line ends.
        drawGradientLines(canvas, pointY, alpha, selectedAlpha, point, point2);
        drawPoints(canvas, pointY, alpha, selectedAlpha);

    }

    public final void initPaints() {
        // Sizes are dp values multiplied by density. textSize uses scaledDensity, so it follows
        // the user's font scale.
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = 3 * density;
        labelGap = 5 * density;
        padding = 3 * density;
        topMargin = 10 * density;
        getResources().getColor(R.color.colorB2AFB2);
        // 画线的画笔的一些设置
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeWidth(1 * density);
        // STROKE makes drawPath trace the curve rather than fill the area it encloses.
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

    }

    /**
     * 计算点的位置(X坐标)
     */
    public final void computeXPositions() {

        // Caches the view height for computeYPositions, which is why X is computed first in
        // onDraw.
        height = getHeight();

        // Both operands are int, so the division truncates. Width 330 with 16 points gives 330/32
        // = 10, and each point sits at the center of its 2*dX slot: 10, 30, ..., 310.
        final float dX = getWidth() / (pointX.length * 2);// 每个点的X方向在控件中所占空间

        for (int i = 0; i < pointCount; i++) {
            pointX[i] = ((i * 2 + 1) * dX);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positions are recomputed on every draw, so they track size changes and new data.
        computeXPositions();
        computeYPositions();

        drawChart(canvas, dayTemps, pointY, 0);
    }

    /**
     * 设置天气线上的点的位置
     *
     * @param tempDay 当天温度
     */
    public void setTempDay(int[] tempDay) {

        // Keeps the caller's array itself, so later changes to it show on the next draw.
        this.dayTemps = tempDay;

        pointCount = dayTemps.length;

        // The position arrays are resized to match, but pointColors is not.
        pointX = new float[pointCount];
        pointY = new float[pointCount];

    }

    public void setmPointColorDay(int[] mPointColorDay) {

        this.pointColors = mPointColorDay;

    }

    public void setToday(int today) {

        // Takes effect on the next onDraw; none of these setters request a redraw.
        this.today = today;

    }

}
