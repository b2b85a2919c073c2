/*
 * Overlays dashed vertical dividers on the hourly columns of a horizontally scrolling layout. The
 * constructor builds the dash paint, and onMeasure reads the column count and content width from
 * the nested layouts. onDraw then draws one full-height divider at each column boundary after the
 * first.
 */
package com.dravato.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.StringDecoder;

/**
 * 横向滚动View
 * 24小时数据展示：绘制时刻分割线
 */
public class QjDashHorizontal24HourScrollView extends HorizontalScrollView {
    /**
     * Static, so the count written by any instance's onMeasure is the one every instance draws
     * with; 24 holds only until the first measure.
     */
    public static int columnCount = 24;
    public final Paint dashPaint;
    public final float density;
    public int contentWidth;

    public QjDashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dashPaint = new Paint();
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        // About 1dp plus 0.5 px; e.g. density 3 gives 3.5 px.
        dashPaint.setStrokeWidth(1.0f * density + 0.5f);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Dashes and gaps are 4 px each and are not scaled by density.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画分割线
        for (int i = 0; i < columnCount; i++) {
            if (i != 0) {
                //第一列前不画分割线
                Path path = new Path();
                //每列宽度为contentWidth / (columnCount * 2) * 2
                path.moveTo(contentWidth / (columnCount * 2) * 2 * i, 0);
                path.lineTo(contentWidth / (columnCount * 2) * 2 * i, getHeight());
                canvas.drawPath(path, dashPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects RelativeLayout → LinearLayout (content) → LinearLayout (columns), and uses the
        // middle layout's measured width.
        RelativeLayout scrollChild = (RelativeLayout) getChildAt(0);
        LinearLayout contentLayout = (LinearLayout) scrollChild.getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) contentLayout.getChildAt(0);
        // With zero columns the draw loop never runs, so the zero divisor is never reached.
        columnCount = linearLayout.getChildCount();
        contentWidth = contentLayout.getMeasuredWidth();
    }
}
