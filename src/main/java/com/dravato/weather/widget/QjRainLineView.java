/*
 * Plots an array of rain levels as a smoothed line with a gradient fill beneath it. setWaters
 * stores the array and invalidates. onMeasure fixes the width to the screen width less 25dp, and
 * onSizeChanged derives the scales and the fill bottom from the stored width and height. Each
 * onDraw rebuilds the pixel points from the stored levels before drawing them, so computePoints
 * gives usable points only once measuring and the size change have run.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.DensityUtils3;
import unnamed.StringDecoder;

/**
 * 降水折线图
 */
public class QjRainLineView extends View {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final Context context;
    /**
     * Raw levels, one per x slot; while this is null, computePoints returns null and nothing is
     * drawn.
     */
    public int[] waters = null;
    /**
     * 各点间的x轴缩放比例
     */
    public float xScale;
    /**
     * 各点间的y轴的缩放比例
     */
    public float yScale;

    public Paint linePaint;

    public Paint fillPaint;

    /**
     * Rebuilt from waters on every draw; null or empty makes drawWaterCurve return at once.
     */
    public Point[] points;
    /**
     * 填充的渐变路径顶部高度（y值），0即整个View的顶部
     */
    public float fillTop;
    /**
     * 填充的渐变路径底部高度（y值，最低高度），View的高度即整个View的底部
     */
    public float fillBottom;
    /**
     * 控件宽
     */
    public int width;
    /**
     * 控件高
     */
    public int height;

    public List<Integer> levelList;

    public List<Integer> indexList;


    /**
     * Levels above 72 are clamped to 72, which maps to the top edge (y = 0), while level 0 maps to
     * the bottom edge.
     */
    public final int maxLevel = 72;
    public final int minLevel = 0;
    /**
     * Number of horizontal slots the width is divided into; point i sits at slot i + 1.
     */
    public final int xRange = 120;

    public QjRainLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public QjRainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * dp转为px
     */
    public int dpToPx(Context context, float dp) {
        // The cast truncates toward zero, so 2.5 px becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 初始化列表和画笔
     */
    public final void initPaints() {
        levelList = new LinkedList<>();
        indexList = new LinkedList<>();

        //线
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(context, 2));

    }

    /**
     * 根据已有数据降水量生成真实像素点
     */
    public final Point[] computePoints() {
        if (waters == null) return null;
        Point points[] = new Point[waters.length];
        //y值不超过底部减去2dp
        int bottomH = height - dpToPx(context, 2);
        for (int i = 0; i < waters.length; i++) {
            int realLevel = waters[i];
            realLevel = realLevel > maxLevel ? maxLevel : realLevel;
            // Inverted because canvas y grows downward. Example: height 360 gives yScale 5, so
            // level 36 gives y = 180 and level 80 clamps to 72 and gives 0. A negative level lands
            // below the bottom and is caught by the clamp below.
            int y = (int) ((maxLevel - realLevel) * yScale);
            //px= (i+1)*width*1.0f / xRange  float进行计算然后转为int
            int x = (int) ((i + 1) * 1.0f * width / xRange);
            y = y > bottomH ? bottomH : y;
            Point point = new Point(x, y);
            points[i] = point;
        }
        return points;
    }

    /**
     * 画曲线和水下面积
     */
    public final void drawWaterCurve(Canvas canvas) {
        if (points == null || points.length == 0) return;
        //开始画填充区的区域
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        //设置渐变色
        LinearGradient gradient = new LinearGradient(0f, fillTop,
                0f, fillBottom,
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        //贝塞尔曲线辅助点 用于计算中间点
        Point median;
        // One curve segment per five points, drawn only while a point five steps ahead exists;
        // with 120 points the segments run 0→5, 5→10 … 110→115.
        for (int i = 0; (i + 5) <= (points.length - 1); i += 5) {
            //线型
            Point start = points[i];
            Point end;
            if ((i + 5) >= points.length) {
                end = points[points.length - 1];
            } else {
                end = points[(i + 5)];
            }

            median = new Point();
            Point median1 = new Point();

            // Both control points sit at the horizontal midpoint, one at the start height and one
            // at the end height, so each segment leaves and arrives flat and bends in the middle.
            int averageX = (start.x + end.x) / 2;
            median.y = start.y;
            median.x = averageX;

            median1.y = end.y;
            median1.x = averageX;

            //两个中间辅助点才能控制贝塞尔
            Path path = new Path();
            path.moveTo(start.x, start.y);
            path.cubicTo(median.x, median.y,
                    median1.x, median1.y,
                    end.x, end.y);

            //填充区域路径
            Path fillPath = new Path(path);
            fillPath.lineTo(end.x, end.y);
            fillPath.lineTo(end.x, fillBottom);
            fillPath.lineTo(start.x, fillBottom);
            //闭环
            fillPath.close();

            // Fill is painted first so the stroke lies on top of it.
            canvas.drawPath(fillPath, fillPaint);
            canvas.drawPath(path, linePaint);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //重新计算点
        points = computePoints();
        drawWaterCurve(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width ignores widthMeasureSpec and comes from the screen; height follows the parent's
        // spec.
        width = DensityUtils3.getScreenWidth(context) - dpToPx(context, 25);
        //根据内容大小 最大为父控件建议大小
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the width and height fields set in onMeasure rather than w and h.
        xScale = 1.0f * width / xRange;
        yScale = 1.0f * height / maxLevel;
        fillBottom = height;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
    }


    public void setWaters(int[] waters) {
        this.waters = waters;
        // Triggers onDraw, which recomputes the points from the new array.
        invalidate();
    }

}
