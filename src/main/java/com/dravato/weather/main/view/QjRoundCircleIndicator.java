/*
 * Draws a row of circular page dots, one per banner item, with the current item in the selected
 * colour and radius. onMeasure must run before onDraw, because it computes the radii and vertical
 * centre that onDraw reads. With one item or fewer, both methods stop after the base call.
 */
package com.dravato.weather.main.view;

import android.graphics.Canvas;

import com.youth.banner.indicator.BaseIndicator;

public class QjRoundCircleIndicator extends BaseIndicator {

    protected QjRoundCircleIndicator() {
        super(null);
    }

    public int normalRadius;
    public int selectedRadius;
    public int centerY;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemCount = config.getIndicatorSize();
        if (itemCount <= 1) {
            return;
        }
        float left = 0f;
        for (int i = 0; i < itemCount; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int itemWidth = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == i ? selectedRadius : normalRadius;
            canvas.drawCircle(left + radius, centerY,
                    radius, mPaint);
            // Advancing by the item's width plus the spacing matches the measured width. With the
            // numbers below and item 1 selected, the centres fall at 5, 26 and 47.
            left += itemWidth + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int itemCount = config.getIndicatorSize();
        if (itemCount <= 1) {
            return;
        }
        // Radii are half the item widths; circles are centred on the larger one
        normalRadius = config.getNormalWidth() / 2;
        // Integer division drops odd halves: a width of 9 gives radius 4.
        selectedRadius = config.getSelectedWidth() / 2;
        centerY = Math.max(selectedRadius, normalRadius);

        // Example: 3 items, normal width 10, selected width 20 and spacing 6 give a width of
        // 2*10+20+2*6 = 52 and a height of 20.
        setMeasuredDimension((itemCount - 1) * config.getNormalWidth() + config.getSelectedWidth() + config.getIndicatorSpace() * (itemCount - 1),
                Math.max(config.getNormalWidth(), config.getSelectedWidth()));

    }
}
