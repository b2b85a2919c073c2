/*
 * Draws vertical separators between columns over a horizontal scroller with dashPaint. onMeasure
 * reads the column count from the inner row and the width of the scroll child. onDraw places one
 * line at each column boundary after the first, stopping 35dp above the bottom.
 */
package com.dravato.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.DensityUtils3;

/**
 * 横向滚动View：绘制列分割线
 */
public class QjDashAirScrollView extends HorizontalScrollView {
    public Paint dashPaint;
    public int columnCount;
    public int contentWidth;

    protected QjDashAirScrollView() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < columnCount; i++) {
            if (i == 0) {
                //第一列前不画分割线
                continue;
            }
            Path path = new Path();
            //每列宽度为contentWidth / (columnCount * 2) * 2
            path.moveTo(contentWidth / (columnCount * 2) * 2 * i, 0);
            path.lineTo(contentWidth / (columnCount * 2) * 2 * i, getHeight() - DensityUtils3.dpToPx(getContext(), 35));
            canvas.drawPath(path, dashPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects a LinearLayout child whose first child is the LinearLayout of columns; any other
        // structure fails the casts.
        LinearLayout scrollChild = (LinearLayout) getChildAt(0);
        LinearLayout linearLayout = (LinearLayout) (scrollChild).getChildAt(0);
        columnCount = linearLayout.getChildCount();
        contentWidth = scrollChild.getMeasuredWidth();
    }
}
