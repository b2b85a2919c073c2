/*
 * Horizontal scroll view that draws vertical dashed dividers between the columns of its content.
 * onMeasure reads the column count and measured width from a fixed child hierarchy, and onDraw
 * uses those values to space the lines. onDraw relies on the values stored by the latest measure
 * pass.
 */
package com.dravato.weather.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.ColorUtils;
import unnamed.StringDecoder;

public class QjHomeDashHorizontalScrollView extends HorizontalScrollView {

    /**
     * Static, so the count from whichever instance measured last applies to every instance.
     */
    public static int dividerCount = 15;
    public final Paint dashPaint;//虚线
    public final float density;//像素密度
    public int contentWidth;
    public QjHomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density  = getResources().getDisplayMetrics().density;
        dashPaint = new Paint();
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1 * density + 0.5f);
        dashPaint.setColor(ColorUtils.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        PathEffect effects = new DashPathEffect(new float[]{4,4},0);
        dashPaint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index 0 is skipped, so there is no line at the left edge and count-1 lines fall on
        // column boundaries. With width 1500 and count 15, 1500/30 is 50, so lines sit at x 100,
        // 200 … 1400, using integer arithmetic.
        for (int index = 0; index < dividerCount; index++) {
            if (index == 0) {
                continue;
            }
            Path pth = new Path();
            pth.moveTo((contentWidth / (dividerCount * 2)) * 2 * index, 0);
            pth.lineTo((contentWidth / (dividerCount * 2)) * 2 * index, getHeight());
            canvas.drawPath(pth, dashPaint);// 画出路径
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Requires the first child to be a RelativeLayout whose second child is a LinearLayout;
        // any other hierarchy throws here.
        RelativeLayout viewGroup = (RelativeLayout) getChildAt(0);
        LinearLayout contentView = (LinearLayout) viewGroup.getChildAt(1);
        dividerCount = contentView.getChildCount();
        contentWidth = contentView.getMeasuredWidth();
    }
}
