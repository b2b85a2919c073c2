/*
 * Draws a 24-point temperature curve with a vertical guide line from the bottom edge up to each
 * point, a bottom-edge line between neighbouring valid points, a dot and a label. X positions come
 * from the screen width, not the view width, and are computed only until a nonzero height has been
 * recorded. Y positions are recomputed from temps on every draw. Every loop runs over exactly 24
 * indices, so setTempList must supply at least 24 values before the first draw. -1000 marks a
 * missing value.
 */
package com.dravato.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils3;
import unnamed.StringDecoder;
import unnamed.XLog;

public class QjLineChartView extends View {

    public float leftPadding;
    public float topPadding; // 上方内边距
    public float bottomPadding; // 下方内边距
    public float     labelOffset; // 标签偏移距离，标签与文字的距离
    public float     pointRadius; // 点的半径
    /**
     * Usable vertical span for points, set in computeYPositions.
     */
    public float     plotWidth; // 绘图区域可用高度
    public int       lineColor;
    public Paint     guidePaint; // 引导线画笔
    public Paint     linePaint; // 线条画笔
    public Paint     labelPaint; // 标签画笔
    public Paint     pointPaint; // 点画笔
    public float[]   xPositions = new float[24]; // 点的 X 坐标
    public float[]   yPositions = new float[24]; // 点的 Y 坐标
    public int[]     temps; // 温度数据

    public int       viewHeight; // View 高度

    public QjLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pointRadius = 3 * density;
        labelOffset = 10 * density;
        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 13);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The top reserve equals one line of label text.
        topPadding = labelPaint.getTextSize();
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 计算所有点的位置
     */
    public final void computeYPositions() {
        // Index 0 seeds the range; a -1000 seed is replaced by the first valid value.
        int   minValue = temps[0]; // 记录最小值，默认为第一个值
        int   maxValue = temps[0]; // 记录最大值，默认为第一个值
        for (int value : temps) {
            if (value == -1000) {
                continue;
            }
            if (value < minValue || minValue == -1000) {
                minValue = value;
            }
            if (value > maxValue) {
                maxValue = value;
            }
        }
        // The reserve is subtracted twice below, once at the top and once at the bottom.
        float differ        = maxValue - minValue; // 差值
        // 记录上下预留的高度
        float innerPadding  = topPadding + leftPadding + labelOffset + bottomPadding;

        // 点实际的可用高度
        plotWidth = viewHeight - innerPadding * 2;
        // 如果差值为零（所有点一样高）
        if (differ == 0) {
            // When all valid values are equal, each point is placed at the vertical centre of the
            // usable span.
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                    continue;
                }
                // 默认为垂直居中位置
                yPositions[i] = innerPadding + plotWidth / 2;
            }
        } else {
            // 实际的差值
            float realDiffer = plotWidth / differ;
            // 遍历所有点
            for (int i = 0; i < 24; i++) {
                // For example, height 300, reserve 60 and plot 180 over a range of 10..28 give 10
                // px per degree, so 10 → 240 and 28 → 60.
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                    continue;
                }
                // 计算 Y 坐标
                yPositions[i] = viewHeight - (temps[i] - minValue) * realDiffer - innerPadding;
            }
        }
    }

    /**
     * 绘制曲线
     * @param canvas 画布
     * @param dotColor 点的颜色
     * @param temps 温度数组
     * @param yPositions Y坐标值
     * @param labelMode 标签模式
     */
    public final void drawLine(Canvas canvas, int dotColor, int[] temps, float[] yPositions, int labelMode) {
        // The line color is fixed here; the dotColor argument colors only the dots.
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {}))); // 设置线条颜色
        pointPaint.setColor(dotColor); // 设置点颜色

        Point startPoint = new Point(); // 声明起点
        Point endPoint = new Point(); // 声明终点

        // 画分割线
        for (int i = 0; i < 24; i++) {
            if (yPositions[i] == -1000) {
                continue;
            }

            // A segment and its bottom-edge line are drawn only when the next point is also valid.
            if (i < 23 && yPositions[i + 1] != -1000) {
                startPoint.y = (int) yPositions[i];
                startPoint.x = (int) xPositions[i];

                endPoint.y = (int) yPositions[i + 1];
                endPoint.x = (int) xPositions[i + 1];

                int baseX = (startPoint.x + endPoint.x) / 2;

                Point controlPoint1 = new Point();
                Point controlPoint2 = new Point();
                controlPoint1.y = startPoint.y;
                controlPoint1.x = baseX;
                controlPoint2.y = endPoint.y;
                controlPoint2.x = baseX;

                Path path = new Path();
                path.moveTo(startPoint.x, startPoint.y);
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, endPoint.x, endPoint.y);
                canvas.drawPath(path, linePaint);

                canvas.drawLine(xPositions[i],viewHeight,xPositions[i+1],viewHeight, guidePaint);
            }

            // Each valid point gets a vertical guide from the view's bottom edge up to the point.
            canvas.drawLine(xPositions[i],viewHeight,xPositions[i],yPositions[i], guidePaint);
            // 画点
            canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);

            drawLabel(canvas, labelPaint, i, temps, yPositions, labelMode);
        }

    }

    /**
     * 绘制标签
     * @param canvas 画布
     * @param paint 画笔
     * @param i 索引值
     */
    public final void drawLabel(Canvas canvas, Paint paint, int i, int[] temps, float[] yPositions, int labelMode) {
        switch (labelMode) {
            case 0:
                // Index 1 gets a different label color from the other points.
                if (i == 1){
                    paint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
                } else {
                    paint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
                // The baseline sits bottomPadding + labelOffset above the point; the text is the
                // temperature plus a string resource.
                canvas.drawText(temps[i] + getResources().getString(2131820718), xPositions[i], yPositions[i] - bottomPadding - labelOffset, paint);
                break;
            default:
                break;
        }
    }

    /**
     * 计算所有点的位置
     */
    public final void computeXPositions() {
        // 初始化 View 高度
        viewHeight = getHeight();
        // 初始化所有点的 X 坐标
        float average = (DensityUtils3.getScreenWidth(getContext()) - DensityUtils3.dpToPx(getContext(),40)) / 6;
        XLog.log(StringDecoder.decode(new byte[] {}, new byte[] {}) + average);

        // Each slot is (screen width - 40 dp)/6 wide, so the 24 slots span four times that width.
        // The first point is pinned 10 dp from the left edge instead of at slot centre 0.5.
        xPositions[0] = DensityUtils3.dpToPx(getContext(),10);
        xPositions[1] = average * (1 + 0.5f);
        xPositions[2] = average * (2 + 0.5f);
        xPositions[3] = average * (3 + 0.5f);
        xPositions[4] = average * (4 + 0.5f);
        xPositions[5] = average * (5 + 0.5f);
        xPositions[6] = average * (6 + 0.5f);
        xPositions[7] = average * (7 + 0.5f);
        xPositions[8] = average * (8 + 0.5f);
        xPositions[9] = average * (9 + 0.5f);
        xPositions[10] = average * (10 + 0.5f);
        xPositions[11] = average * (11 + 0.5f);
        xPositions[12] = average * (12 + 0.5f);
        xPositions[13] = average * (13 + 0.5f);
        xPositions[14] = average * (14 + 0.5f);
        xPositions[15] = average * (15 + 0.5f);
        xPositions[16] = average * (16 + 0.5f);
        xPositions[17] = average * (17 + 0.5f);
        xPositions[18] = average * (18 + 0.5f);
        xPositions[19] = average * (19 + 0.5f);
        xPositions[20] = average * (20 + 0.5f);
        xPositions[21] = average * (21 + 0.5f);
        xPositions[22] = average * (22 + 0.5f);
        xPositions[23] = average * (23 + 0.5f);
        // This replaces the previous value: the last point sits 10 dp left of the end of slot 24.
        // With a 100 px slot and 30 px for 10 dp, it is at 2370 instead of 2350.
        xPositions[23] = average * 24 - DensityUtils3.dpToPx(getContext(),10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 调用父类
        super.onDraw(canvas);
        // 计算所有点的位置
        if (viewHeight == 0) {
            computeXPositions();
        }
        computeYPositions();
        // lineColor is passed as the dot color; the line color itself is fixed in drawLine.
        drawLine(canvas, lineColor, temps, yPositions, 0);
    }

    /**
     * 设置温度
     * @param temps 温度
     */
    public void setTempList(int[] temps) {
        // There is no length check; fewer than 24 values throws in the draw loops.
        this.temps = temps;
    }
}
