/*
 * Draws full-height column dividers over a horizontal scroller with dashPaint. onMeasure takes the
 * column count from the inner row and the width from the layout around it. onDraw places a line at
 * each column boundary after the first.
 */
package com.dravato.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 横向滚动View：绘制列分割线
 */
public class QjDashHorizontalScrollView extends HorizontalScrollView {
    /**
     * Static, so all instances share whichever count was measured last; 15 applies only before any
     * measure.
     */
    public static int columnCount = 15;
    public Paint dashPaint;
    public int contentWidth;

    protected QjDashHorizontalScrollView() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画分割线
        for (int i = 0; i < columnCount; i++) {
            if (i == 0) {
                //第一列前不画分割线
                continue;
            }
            Path path = new Path();
            //每列宽度为contentWidth / (columnCount * 2) * 2
            path.moveTo(contentWidth / (columnCount * 2) * 2 * i, 0);
            path.lineTo(contentWidth / (columnCount * 2) * 2 * i, getHeight());
            canvas.drawPath(path, dashPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects RelativeLayout → LinearLayout → LinearLayout of columns; any other structure
        // fails the casts.
        RelativeLayout scrollChild = (RelativeLayout) getChildAt(0);
        LinearLayout contentLayout = (LinearLayout) scrollChild.getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) contentLayout.getChildAt(0);
        columnCount = linearLayout.getChildCount();
        contentWidth = contentLayout.getMeasuredWidth();
    }
}
