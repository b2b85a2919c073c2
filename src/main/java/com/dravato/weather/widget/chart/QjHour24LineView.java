/*
 * Draws a 24-point hourly temperature curve with a dot and a text label at each valid hour. Each
 * onDraw spreads the 24 X positions across the width and scales Y from the temperature range.
 * drawLine then joins neighbouring valid points with cubic segments and colors each dot by whether
 * it comes before the today index. Values of -1000 mark missing hours and break the line. onDraw
 * draws the single temps series with dayLineColor and labels above the points.
 */
package com.dravato.weather.widget.chart;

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

import unnamed.StringDecoder;

public class QjHour24LineView extends View {

    public Paint         linePaint; // 线条画笔
    public Paint         circlePaint; // 圆点画笔
    public Paint         textPaint; // 文字画笔
    public Paint         gridPaint; // 网格线

    /**
     * When true, every point is labelled by drawNightLabel instead of drawDayLabel.
     */
    public boolean notDouble;

    public int dayLineColor; // 线条颜色
    public int nightLineColor; // 线条颜色
    public int dotColor; // 点的颜色
    public int secondaryColor; // 点的颜色

    public float textSize; // 文字大小
    public float  labelGap; // 标签距离点的间隔
    public float labelOffset; // 标签偏移距离，标签与文字的距离
    public float  density; // 屏幕密度
    public float  pointRadius; // 点的半径

    public float  padding;        // 上下内边距

    /**
     * Hour index that splits the dots: earlier hours use a separate resource color, while the
     * current hour and later ones use dotColor.
     */
    public int    today;
    /**
     * Fixed at 24 entries. A temps array longer than 24 would run past these arrays in
     * computeYPositions; a shorter one draws fewer points.
     */
    public final float[] xPositions   = new float[24]; // 点的 X 坐标
    public final float[] yPositions   = new float[24]; // 点的 Y 坐标
    /**
     * -1000 marks a missing hour.
     */
    public       int[]   temps     = new int[24]; // 温度数据
    public int     viewHeight; // View 高度

    public QjHour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 计算所有点的位置
     */
    public final void computeYPositions() {
        // Index 1 seeds the range, so at least two values are needed; a -1000 seed is replaced by
        // the first valid value.
        int minValue = temps[1]; // 记录最小值，默认为索引 1 的值
        int maxValue = temps[1]; // 记录最大值，默认为索引 1 的值
        for (int value : temps) {
            if (value == -1000) { // 无效值，继续循环
                continue;
            }
            if (value < minValue || minValue == -1000) { // 索引 1 无效时取第一个有效值
                minValue = value;
            }
            if (value > maxValue) {
                maxValue = value;
            }
        }
        // The reserve above the top point covers padding, the label text and its offset, and the
        // dot radius. Only one reserve is subtracted from the height, since labels go above
        // points.
        float differ = maxValue - minValue; // 差值
        // 记录上下预留的高度
        float innerPadding = padding + textSize + labelOffset + pointRadius;
        // 点实际的可用高度
        float realHeight = viewHeight - innerPadding;
        // 如果差值为零
        if (differ == 0) {
            // When all valid values are equal, realHeight + innerPadding equals viewHeight, so
            // every point sits on the bottom edge.
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                    continue;
                }
                // 放在可用高度加预留高度的位置
                yPositions[i] = realHeight + innerPadding;
            }
        } else {
            // 实际的差值
            float realDiffer = realHeight / differ;
            // 遍历所有点
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                    continue;
                }
                // 计算 Y 坐标
                yPositions[i] = viewHeight - (temps[i] - minValue) * realDiffer - pointRadius;
            }
        }
    }

    /**
     * 绘制曲线
     * @param canvas 画布
     * @param lineColor 线条颜色
     * @param dotColor 点的颜色
     * @param temps 温度数据
     * @param yPositions Y 坐标
     * @param labelMode 标签模式
     */
    public final void drawLine(Canvas canvas, int lineColor, int dotColor, int[] temps, float[] yPositions, int labelMode) {
        linePaint.setColor(lineColor); // 设置线条颜色
        circlePaint.setColor(dotColor); // 设置点颜色
        Point startPoint = new Point(); // 声明起点
        Point endPoint = new Point(); // 声明终点

        // 画分割线
        for (int i = 0; i < temps.length; i++) {
            // Missing hours draw no segment, dot or label.
            if (yPositions[i] == -1000) {
                continue;
            }

            // A segment is drawn only when the next hour is also valid, so a -1000 hour leaves a
            // gap on both sides; index 23 has no successor.
            if (i < 23 && yPositions[i + 1] != -1000) {
                startPoint.y = (int) yPositions[i];
                startPoint.x = (int) xPositions[i];

                endPoint.y = (int) yPositions[i + 1];
                endPoint.x = (int) xPositions[i + 1];

                // Both control points sit at the horizontal midpoint, each at its own endpoint's
                // height, giving flat tangents at both ends.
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
                if (i < today) {
                    linePaint.setAlpha(255);
                } else {
                    linePaint.setAlpha(255);
                }
                canvas.drawPath(path, linePaint);
            }

            // 画点
            if (i != today) {
                if (i < today) {
                    circlePaint.setAlpha(255);
                    circlePaint.setColor(getContext().getResources().getColor(2131099896));
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, circlePaint);
                } else {
                    circlePaint.setColor(dotColor);
                    circlePaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, circlePaint);
                }

            } else {
                circlePaint.setColor(dotColor);
                circlePaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, circlePaint);
            }

            // Every valid point gets a label; notDouble chooses which label method draws it.
            if (i < today) {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawDayLabel(canvas, textPaint, i, temps, yPositions, labelMode);
                } else {
                    drawNightLabel(canvas, textPaint, i, temps, yPositions, labelMode);
                }
            } else {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawDayLabel(canvas, textPaint, i, temps, yPositions, labelMode);
                } else {
                    drawNightLabel(canvas, textPaint, i, temps, yPositions, labelMode);
                }
            }
        }


    }

    /**
     * 绘制标签
     * @param canvas 画布
     * @param paint 画笔
     * @param i 索引值
     */
    public final void drawDayLabel(Canvas canvas, Paint paint, int i, int[] temps, float[] yPositions, int labelMode) {
        // Labels are the temperature followed by a suffix string, centred on the point's X. Mode 0
        // puts the baseline pointRadius + labelOffset above the point, and mode 1 puts it
        // labelOffset + textSize below; any other mode draws nothing.
        switch (labelMode) {
            case 0:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[] {}, new byte[] {}), xPositions[i], yPositions[i] - pointRadius - labelOffset, paint);
                break;
            case 1:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[] {}, new byte[] {}), xPositions[i], yPositions[i] + labelOffset + textSize, paint);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制标签
     * @param canvas 画布
     * @param paint 画笔
     * @param i 索引值
     */
    public final void drawNightLabel(Canvas canvas, Paint paint, int i, int[] temps, float[] yPositions, int labelMode) {
        // Uses the same placement rules as drawDayLabel.
        switch (labelMode) {
            case 0:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[] {}, new byte[] {}), xPositions[i], yPositions[i] - pointRadius - labelOffset, paint);
                break;
            case 1:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[] {}, new byte[] {}), xPositions[i], yPositions[i] + labelOffset + textSize, paint);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // 获取屏幕密度
        density = getResources().getDisplayMetrics().density;
        // 获取文字尺寸
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        // 给点的半径赋值
        pointRadius = 3 * density;
        // 给间距赋值
        labelGap = 5 * density;
        // 给间距赋值
        padding = 3 * density;

        // Distance between a point and its label, 10 dp.
        labelOffset = 10 * density;

        dayLineColor = getResources().getColor(2131100153);
        nightLineColor = getResources().getColor(2131100160);
        dotColor = getResources().getColor(2131100156);
        secondaryColor = getResources().getColor(2131100162);
        int textColor = getResources().getColor(2131100653);

        // 初始化线条画笔
        linePaint = new Paint();
        // 设置抗锯齿
        linePaint.setAntiAlias(true);
        // 设置线条宽度
        linePaint.setStrokeWidth(1 * density);
        // 设置线条风格
        linePaint.setStyle(Paint.Style.STROKE);

        // 初始化点画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 初始化网格线画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        gridPaint.setStyle(Paint.Style.STROKE);
        // 设置细线
        gridPaint.setStrokeWidth(0.5f + 1 * density);

        // Dashes are 4 px on and 4 px off.
        PathEffect pathEffect = new DashPathEffect(new float[]{4, 4}, 0);
        gridPaint.setPathEffect(pathEffect);
    }

    /**
     * 计算所有点的位置
     */
    public final void computeXPositions() {
        // 初始化 View 高度
        viewHeight = getHeight();
        // 初始化所有点的 X 坐标
        float average = getWidth() / (xPositions.length * 2);
        // 遍历
        for (int i = 0; i < 24; i++) {
            // There are 24 equal slots with a point at each centre, using integer division: width
            // 480 gives a half-slot of 10, so X runs 10, 30, ..., 470.
            xPositions[i] = average * (i * 2 + 1); // 算出每个点的 X 坐标
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 调用父类
        super.onDraw(canvas);
        // 计算所有点的位置
        computeXPositions();
        computeYPositions();

        // Always uses label mode 0, above the points, which is the side computeYPositions reserves
        // room for.
        drawLine(canvas, dayLineColor, dotColor, temps, yPositions, 0);
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    /**
     * 设置温度
     * @param temps 温度
     */
    public void setTempDay(int[] temps) {
        // Only the reference is stored; its length should stay within 24 (see xPositions).
        this.temps = temps;
    }

    public void setTempNight(int[] temps) {
    }

    /**
     * 设置当前位置
     * @param currentHour 当前小时
     */
    public void setToday(int currentHour) {
        // Compared against each index in drawLine to choose the dot color.
        this.today = currentHour;
    }
}
