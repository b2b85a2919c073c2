/*
 * Horizontal scroller that draws vertical divider lines between hourly columns. onMeasure reads
 * the column count and content width from the LinearLayout inside its first RelativeLayout child.
 * onDraw then places a line at each column boundary except the left edge.
 */
package com.dravato.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class QjHomeDash24HourScrollView extends HorizontalScrollView {

    public Paint gridPaint; // 网格线
    public int contentWidth;
    public static int hourCount = 24;

    protected QjHomeDash24HourScrollView() {super(null);}

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < hourCount; i++) {
            if (i == 0) {
                continue;
            }
            Path path = new Path();
            // The column width is contentWidth/(2·count)·2 in ints: 1200 px over 24 columns gives
            // 25·2 = 50, so lines fall at 50, 100, ..., 1150.
            path.moveTo(contentWidth/(hourCount * 2) * 2 * i,0);
            path.lineTo(contentWidth/(hourCount * 2) * 2 * i,getHeight());
            canvas.drawPath(path, gridPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects the layout RelativeLayout > LinearLayout as the first children; any other
        // structure throws ClassCastException.
        LinearLayout child = (LinearLayout) ((RelativeLayout)getChildAt(0)).getChildAt(0);
        // hourCount is static, so every instance shares the most recently measured count.
        hourCount = child.getChildCount(); // 获取分割个数
        contentWidth = child.getMeasuredWidth(); // 获取内容视图宽度
    }
}
