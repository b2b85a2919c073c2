/*
 * Draws a list of rainfall levels as a smoothed curve with a vertical gradient fill beneath it.
 * setWaters stores the list and requests a redraw. Each onDraw rebuilds the point array from the
 * levels and the current size, then drawWave joins every fifth point with a cubic Bezier segment.
 * onMeasure fixes the width, and onSizeChanged derives rowHeight and bottomY from the measured
 * size. buildPoints and drawWave read those values, so measurement must come before drawing.
 */
package com.module.fishing.widget;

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

import java.util.List;

import unnamed.DensityUtils3;
import unnamed.StringDecoder;

/**
 * 雨量曲线图
 */
public class QjRainLineView extends View {

    /**
     * Log tag for the size message written in onSizeChanged.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 宽
     */
    public int width;
    /**
     * 高
     */
    public int height;
    /**
     * 每一行的高
     */
    public float rowHeight;
    /**
     * 每一列的宽
     */
    public float columnWidth;

    /**
     * Kept for dp conversion and for the screen width read in onMeasure.
     */
    public Context context;
    public Paint linePaint;
    /**
     * Recreated with a fresh gradient shader on every drawWave call.
     */
    public Paint fillPaint;
    /**
     * 雨量级数
     */
    public List<Integer> waters;
    /**
     * 底部Y值
     */
    public float bottomY;
    /**
     * 顶部Y值
     */
    public float topY;

    /**
     * Replaced by buildPoints on each onDraw; it is null when no levels are set.
     */
    public Point[] points;

    public QjRainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // dpToPx truncates, so the stroke is a whole number of pixels plus half a pixel; at
        // density 3, 1.2dp gives 3.6, which becomes 3 and then 3.5px.
        linePaint.setStrokeWidth(dpToPx(context, 1.2f) + 0.5f);
        linePaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * The int cast truncates toward zero instead of rounding.
     */
    public int dpToPx(Context c, float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, c.getResources().getDisplayMetrics());
    }

    /**
     * 绘制波形
     */
    public final void drawWave(Canvas canvas) {
        // Covers unset levels, since buildPoints returns null when waters is null, and an empty
        // list.
        if (points == null || points.length == 0) {
            return;
        }

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        int startColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The gradient spans topY to bottomY (the view height), and CLAMP repeats the end colours
        // outside that band; topY is not set in this class, so it holds its default of 0 unless
        // assigned from outside.
        LinearGradient shader = new LinearGradient(0, topY, 0, bottomY, startColor, endColor, Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);

        // Steps through the points five at a time, with the last segment clipped to the final
        // point; for 12 points the segments are 0→5, 5→10 and 10→11, and a single point draws
        // nothing.
        int cursor = 0;
        while (true) {
            if (cursor >= points.length - 1) {
                break;
            }
            Point start = points[cursor];
            Point end;
            if (cursor + 5 >= points.length) {
                end = points[points.length - 1];
            } else {
                end = points[cursor + 5];
            }
            // Both control points sit at the midpoint x and keep the start and end y values, so
            // each segment leaves and arrives horizontally and joins its neighbours without a
            // kink.
            int controlX = (start.x + end.x) / 2;
            Point center = new Point();
            Point center2 = new Point();
            center.y = start.y;
            center.x = controlX;
            center2.y = end.y;
            center2.x = controlX;
            //贝塞尔曲线
            Path path = new Path();
            //起点
            path.moveTo(start.x, start.y);
            //终点
            path.cubicTo(center.x, center.y, center2.x, center2.y, end.x, end.y);

            // A copy of the curve is closed down to bottomY to form the filled area; the fill is
            // painted first so the stroked curve stays on top.
            Path bezierPath = new Path(path);
            bezierPath.lineTo(end.x, end.y);
            bezierPath.lineTo(end.x, bottomY);
            bezierPath.lineTo(start.x, bottomY);
            bezierPath.close();
            canvas.drawPath(bezierPath, fillPaint);
            canvas.drawPath(path, linePaint);

            cursor += 5;
        }
    }

    /**
     * 计算坐标
     */
    public final Point[] buildPoints() {
        // Without levels there is nothing to plot; drawWave treats the null result as empty.
        if (waters == null) {
            return null;
        }
        Point[] points = new Point[waters.size()];
        // Keeps points 2dp above the bottom edge so that level 0 is still visible.
        int maxHeight = height - dpToPx(context, 2f);
        for (int i = 0; i < waters.size(); i++) {
            // Level 5 maps to the top and level 0 to the bottom; with height 300, rowHeight is 60,
            // so level 3 gives y = 120, and level 0 gives 300, which is clamped to maxHeight.
            int y = (int) ((5 - waters.get(i)) * rowHeight);
            // Places point i at width·(i+1)/5; with width 1000, i = 0 gives 200 and i = 4 gives
            // 1000, so a sixth point lands past the right edge.
            int x = (int) ((1.0f * width * (i + 1)) / 5.0f);
            if (y > maxHeight) {
                y = maxHeight;
            }
            points[i] = new Point(x, y);
        }
        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The points are rebuilt every frame, so changes to the size or the list show on the next
        // draw.
        points = buildPoints();
        drawWave(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec: it is always the screen width minus 25dp.
        width = DensityUtils3.getScreenWidth(context) - dpToPx(context, 25f);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The plot is split into five rows and five columns; rowHeight sets the vertical step per
        // level in buildPoints.
        columnWidth = 1.0f * width / 5.0f;
        rowHeight = 1.0f * height / 5.0f;
        // The fill and the gradient both end at the bottom edge of the view.
        bottomY = height;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
    }

    /**
     * 设置雨量级数
     */
    public void setWaters(List<Integer> waters) {
        // The list is kept by reference and invalidate schedules the redraw.
        this.waters = waters;
        invalidate();
    }
}
