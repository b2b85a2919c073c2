/*
 * Draws two temperature curves, day and night, as smooth cubic segments with a gradient fill under
 * each, a haloed dot at each valid point and dashed horizontal grid lines. Each onDraw first lays
 * out X positions from the view width and records the height, then maps both temperature arrays
 * onto one shared min/max range, so the two curves share one vertical scale. setTempDay sizes the
 * coordinate arrays to the day array, and the night array is read at each index of the day array.
 * A value of -1000 marks a missing reading and is left out of both scaling and drawing. When
 * notDouble is set, only the day curve is drawn.
 */
package com.dravato.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils3;
import unnamed.StringDecoder;

public class QjDoubleLineChartView extends View {

    /**
     * Starts at 16 but is replaced by the day array's length in setTempDay; drawSegment uses it to
     * find the last point, which has no forward segment.
     */
    public int pointCount = 16; // 点的个数

    public Paint linePaint; // 线条画笔
    public Paint dotPaint; // 关键点
    public Paint haloPaint; // 光点
    public Paint areaPaint; // 填充区域
    public Paint textPaint; // 文字画笔
    public Paint gridPaint; // 网格线

    /**
     * When true, onDraw draws only the day curve.
     */
    public boolean notDouble;

    public int dayLineColor; // 线条颜色
    public int nightLineColor; // 线条颜色
    public int dayDotColor; // 点的颜色
    public int nightDotColor; // 点的颜色
    public int haloColor; // 光点的颜色

    public float textSize; // 文字大小
    public float smallSpacing; // 小间距
    public float largeSpacing; // 大间距
    public float density; // 屏幕密度
    public float pointRadius; // 点的半径
    public float padding; // 上下内边距

    public int    today;
    /**
     * Sized to pointCount; setTempDay reallocates this and both Y arrays together, so all three
     * match the day array's length.
     */
    public float[] xPositions   = new float[pointCount]; // 点的 X 坐标
    public float[] dayYPositions   = new float[pointCount]; // 点的 Y 坐标
    public float[] nightYPositions   = new float[pointCount]; // 点的 Y 坐标

    /**
     * -1000 in either array marks a missing value at that index.
     */
    public int[]   dayTemps     = new int[pointCount]; // 温度数据
    public int[]   nightTemps     = new int[pointCount]; // 温度数据
    /**
     * Copied from getHeight in computeXPositions, so computeYPositions must run after it on each
     * draw.
     */
    public int     viewHeight; // View 高度

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density-based sizes, colors and paints are set once here; the draw code only changes
        // paint colors and the fill shader.
        initPaints();
    }

    /**
     * 计算所有点的位置
     */
    public final void computeYPositions() {
        // 做非法判断
        if (null == dayTemps || dayTemps.length < 2) {
            // With fewer than two values the previous Y positions are left as they are; index 1 is
            // read below, so two is the minimum length.
            return;
        }
        if (null == nightTemps || nightTemps.length < 2) {
            return;
        }

        // If index 1 holds -1000, the seed is replaced by the first valid value. For example,
        // {-1000, -1000, 20, 25} gives min 20 and max 25.
        int dayMinValue = dayTemps[1]; // 记录最小值，默认为索引 1 的值
        int dayMaxValue = dayTemps[1]; // 记录最大值，默认为索引 1 的值

        for (int value : dayTemps) {
            if (value == -1000) {
                continue;
            }
            // The second test lets a real value replace a -1000 seed taken from index 1.
            if (value < dayMinValue || dayMinValue == -1000) {
                dayMinValue = value;
            }
            if (value > dayMaxValue) {
                dayMaxValue = value;
            }
        }

        int nightMinValue = nightTemps[1]; // 记录最小值，默认为索引 1 的值
        int nightMaxValue = nightTemps[1]; // 记录最大值，默认为索引 1 的值

        for (int value : nightTemps) {
            if (value == -1000) {
                continue;
            }
            if (value < nightMinValue || nightMinValue == -1000) {
                nightMinValue = value;
            }
            if (value > nightMaxValue) {
                nightMaxValue = value;
            }
        }

        // The day range is widened to cover the night values so both curves use one scale: day
        // 20..30 and night 12..22 give a shared range of 12..30.
        if (nightMinValue < dayMinValue) {
            dayMinValue = nightMinValue;
        }

        if (nightMaxValue > dayMaxValue) {
            dayMaxValue = nightMaxValue;
        }

        float valueDiffer = dayMaxValue - dayMinValue; // 差值
        // 记录上下预留的高度
        float   innerPadding    = padding + pointRadius;
        // 点实际的可用高度
        float realHeight = viewHeight - innerPadding * 2;

        // 如果差值为零
        if (valueDiffer == 0) {
            // A point missing in either series is blanked in both, so the two curves leave out the
            // same positions.
            for (int i = 0; i < dayTemps.length; i++) {
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                    continue;
                }
                // 默认为垂直居中位置
                dayYPositions[i] = innerPadding + realHeight / 2;
                nightYPositions[i] = innerPadding + realHeight / 2;
            }

        } else {
            // 实际的差值
            float realDiffer = realHeight / valueDiffer;
            // 遍历所有点
            for (int i = 0; i < dayTemps.length; i++) {
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                    continue;
                }
                // 计算 Y 坐标
                dayYPositions[i] = viewHeight - (dayTemps[i] - dayMinValue) * realDiffer - innerPadding;
                // Night values are measured from the shared minimum held in dayMinValue, not from
                // a separate night minimum.
                nightYPositions[i] = viewHeight - (nightTemps[i] - dayMinValue) * realDiffer - innerPadding;
            }
        }
    }

    /**
     * 绘制弧线
     * @param canvas 画布
     * @param bgres 背景资源（未使用）
     * @param lineColor 线条颜色
     * @param dotColor 点的颜色
     * @param temps 温度数据
     * @param yPositions Y 坐标
     * @param labelMode 0 为白天渐变，其他为夜间渐变
     */
    public final void drawCurve(Canvas canvas, int bgres, int lineColor, int dotColor, int[] temps, float[] yPositions, int labelMode) {
        // The fill gradient runs vertically from Y 0 to a fixed height in dp and is clamped beyond
        // it; the two modes differ in that height (150 vs 140 dp) and in their color pair.
        if (labelMode == 0) {
            LinearGradient lg = new LinearGradient(0,0,0, DensityUtils3.dpToPx(getContext(),150),
                    Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})), Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})), Shader.TileMode.CLAMP);
            areaPaint.setShader(lg);
        } else {
            LinearGradient lg = new LinearGradient(0,0,0, DensityUtils3.dpToPx(getContext(),140),
                    Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})), Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})), Shader.TileMode.CLAMP);
            areaPaint.setShader(lg);
        }

        // The same paints serve both curves, so their colors are set again on every call.
        linePaint.setColor(lineColor); // 设置线条颜色
        dotPaint.setColor(dotColor); // 设置点颜色
        haloPaint.setColor(haloColor); // 设置光点颜色

        // These two Points are reused as scratch storage by every drawSegment call.
        Point startPoint = new Point(); // 声明起点
        Point endPoint = new Point(); // 声明终点

        Path path;

        // 画分割线
        for (int i = 0; i < temps.length; i++) {
            // A missing point draws nothing: no grid line, no segment and no dot.
            if (yPositions[i] == -1000) {
                continue;
            }

            // Grid lines come from the first four indices, at 0, 1/3, 2/3 and the full height. The
            // height is divided by 3 in ints first, so a 100 px view gets lines at 0, 33, 66 and
            // 99. Each curve draws this set again.
            if (i < 4) {
                path = new Path();
                path.moveTo(0, getHeight() / 3 * i + DensityUtils3.dipToPx(getContext(), 0));
                path.lineTo(getWidth(), getHeight() / 3 * i + DensityUtils3.dipToPx(getContext(), 0));
                canvas.drawPath(path, gridPaint);
            }

            // Each valid point draws its segment toward the next point plus its dot. The first
            // point also gets a lead-in from the left edge, and the last point gets a tail to the
            // right.
            drawSegment(i, i, startPoint, endPoint, yPositions, canvas, dotColor);
            if (i == 0) {
                drawSegment(-1, i, startPoint, endPoint, yPositions, canvas, dotColor);
            } else if (i == temps.length - 1) {
                drawSegment(-2, i, startPoint, endPoint, yPositions, canvas, dotColor);
            }
        }
    }

    // dir 为 -1 时画左侧延伸段，-2 时画右侧延伸段，否则画到下一个点
    public final void drawSegment(int dir, int i, Point startPoint, Point endPoint, float[] yPositions, Canvas canvas, int dotColor) {
        // Target index: the next point normally, or the point itself for the right tail.
        int wantDir = dir == -2 ? i : i + 1;
        // Lead-in: starts at the left edge 10 px below the first point and curves up into it.
        if (dir == -1) {
            startPoint.x = 0;
            startPoint.y = (int) yPositions[i] + 10;
            endPoint.y = (int) yPositions[0];
            endPoint.x = (int) xPositions[0];
            // Both control points sit at the horizontal midpoint, each sharing its own endpoint's
            // Y, so the curve leaves and arrives horizontally.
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

            // The fill copies the curve and closes it down to the view's bottom edge, so the
            // gradient covers only the area under this segment.
            Path mPath = new Path(path);
            mPath.lineTo(endPoint.x,endPoint.y);
            mPath.lineTo(endPoint.x, getHeight());
            mPath.lineTo(startPoint.x, getHeight());
            mPath.close();//封闭
            canvas.drawPath(mPath, areaPaint);

        } else if (dir == -2) {
            // Right tail: ends 150 px to the right of the last point and 30 px below it.
            endPoint.y = (int) yPositions[i] + 30;
            endPoint.x = (int) xPositions[i] + 150;
            startPoint.x = (int) xPositions[i];
            startPoint.y = (int) yPositions[i];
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

            Path mPath = new Path(path);
            mPath.lineTo(endPoint.x,endPoint.y);
            mPath.lineTo(endPoint.x, getHeight());
            mPath.lineTo(startPoint.x, getHeight());
            mPath.close();//封闭
            canvas.drawPath(mPath, areaPaint);

        } else {
            // The last index has no next point; this return also skips the dot, which the
            // right-tail call draws instead.
            if (i >= pointCount - 1) {
                return;
            }
            startPoint.y = (int) yPositions[i];
            startPoint.x = (int) xPositions[i];

            // 下一个点缺数据时，线段收在本点上
            int endIndex = yPositions[wantDir] == -1000 ? i : wantDir;
            endPoint.y = (int) yPositions[endIndex];
            endPoint.x = (int) xPositions[endIndex];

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

            Path mPath = new Path(path);
            mPath.lineTo(endPoint.x,endPoint.y);
            mPath.lineTo(endPoint.x, getHeight());
            mPath.lineTo(startPoint.x, getHeight());
            mPath.close();//封闭
            canvas.drawPath(mPath, areaPaint);
        }

        // 画点
        dotPaint.setAlpha(255);
        // The halo is 3 px wider than the dot and is drawn first, so the dot sits on top of it.
        canvas.drawCircle(xPositions[i], yPositions[i], pointRadius + 3, haloPaint); // 画轮廓
        canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, dotPaint); // 画圆
    }

    /**
     * Sizes scale with density, and text scales with scaledDensity so it follows the font size
     * setting. At density 2 the dot radius is 6 px and the line is 4 px wide.
     */
    public final void initPaints() {
        // 获取屏幕密度
        density = getResources().getDisplayMetrics().density;
        // 获取文字尺寸
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        // 给点的半径赋值
        pointRadius = 3 * density;
        // 给小间距赋值
        smallSpacing = 5 * density;
        // 给间距赋值
        padding = 3 * density;
        // 给大间距赋值
        largeSpacing = 10 * density;

        dayLineColor = getResources().getColor(2131100153);
        nightLineColor = getResources().getColor(2131100160);
        dayDotColor = getResources().getColor(2131100156);
        nightDotColor = getResources().getColor(2131100162);
        haloColor = getResources().getColor(2131100653);

        int textColor = getResources().getColor(2131099745);

        // 初始化线条画笔
        linePaint = new Paint();
        // 设置抗锯齿
        linePaint.setAntiAlias(true);
        // 设置线条宽度
        linePaint.setStrokeWidth(2 * density);
        // 设置线条风格
        linePaint.setStyle(Paint.Style.STROKE);

        // 初始化光点画笔
        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);

        // 初始化点画笔
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);

        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 初始化填充区域画笔
        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);

        // 初始化网格线画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        gridPaint.setStyle(Paint.Style.STROKE);
        // 设置细线
        gridPaint.setStrokeWidth(0.5f * density);

        // Dashes are 4 px on and 4 px off, starting at phase 0.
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
        for (int i = 0; i <pointCount; i++) {
            // Points sit at the centres of equal slots. The width is split into 2 × length
            // half-slots using integer division, and point i is at the odd multiple 2i+1. With
            // width 320 and 16 points, the half-slot is 10, so X runs 10, 30, ..., 310.
            xPositions[i] = average * (i * 2 + 1); // 算出每个点的 X 坐标
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 调用父类
        super.onDraw(canvas);

        // Any exception during layout or drawing is caught and printed, which can leave the frame
        // partly drawn.
        try {
            // 计算所有点的位置
            computeXPositions();
            computeYPositions();

            // The day curve is drawn first, so the night curve and its fill paint over it.
            drawCurve(canvas, 2131100157, dayLineColor, dayDotColor, dayTemps, dayYPositions, 0);

            if (!notDouble) {
                drawCurve(canvas, 2131100155, nightLineColor, nightDotColor, nightTemps, nightYPositions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    public void setTempDay(int[] temps) {
        this.dayTemps = temps;
        // Old positions are discarded with the old arrays. nightTemps is not resized, so it has to
        // cover every index of this array.
        this.pointCount = temps.length;
        xPositions   = new float[pointCount]; // 点的 X 坐标
        dayYPositions   = new float[pointCount]; // 点的 Y 坐标
        nightYPositions   = new float[pointCount]; // 点的 Y 坐标
    }

    public void setTempNight(int[] temps) {
        // Only the reference is stored; it is read on the next draw.
        this.nightTemps = temps;
    }

    public void setToday(int currentHour) {
        this.today = currentHour;
    }
}
