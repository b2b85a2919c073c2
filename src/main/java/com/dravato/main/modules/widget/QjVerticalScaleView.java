/*
 * Draws a vertical ruler: each integer from min to max inclusive gets a tick near the right edge,
 * one row per value, and multiples of interval get a longer tick and a text label. onMeasure sets
 * stepHeight, the row spacing. textPaint and linePaint are never created here, so callers must
 * assign them and set min, max and interval before drawing.
 */
package com.dravato.main.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.dravato.main.app.QjMainApp;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjVerticalScaleView extends View {
    public Context context;
    public int width;
    public int height;
    public int textOffset;
    /**
     * Row spacing in pixels, set only by onMeasure; while it is zero every row lands at y = 15.
     */
    public int stepHeight;
    public int tickOffset;
    public int minorTickLength;
    public int majorTickLength;
    public int interval; //刻度间隔
    public int min;  //最小刻度
    public int max; //最大刻度
    public int number;
    public int displayedNumber;

    public Paint textPaint;
    public Paint linePaint;


    public QjVerticalScaleView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineEndX = getMeasuredWidth();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + min);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + max);
        for (int i = min; i < max + 1; i++) {
            textPaint.setColor(getResources().getColor(2131100653));
            linePaint.setColor(getResources().getColor(2131100653));
            int tickLength = minorTickLength;
            // interval must be non-zero or this modulo throws ArithmeticException; with interval 5
            // the values 0, 5 and 10 get long ticks and labels.
            if (i%interval==0) {
                tickLength = majorTickLength;
                // Rows are stepHeight apart below a 15-pixel margin: with min 2 and stepHeight 20,
                // value 5 sits at y = (5 - 2) * 20 + 15 = 75.
                int startY = (i - min) * stepHeight + 15;
                if(startY>0||startY<height) {
                    int x = 0;
                    if(i==max) {//x在最大刻度时需要偏移
                        x= DensityUtils.dp2px(QjMainApp.getContext(),10.0F);
                    }
                    // The label is 500 minus ten times the value, independent of min, so value 3
                    // reads 470; textOffset shifts its baseline down.
                    canvas.drawText(String.valueOf(500 - (i) * 10), x, startY + textOffset, textPaint);
                }
            }
            int startY = (i - min) * stepHeight + 15;
            if(startY>0||startY<height) {
                canvas.drawLine(lineEndX - tickOffset - tickLength, startY, lineEndX - tickOffset, startY, linePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Without an exact width the view is 39dp rounded to the nearest pixel, e.g. density
            // 2.75 gives 107.25 + 0.5 = 107.75, cast to 107.
            width = (int) (39 * context.getResources().getDisplayMetrics().density + 0.5);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // AT_MOST is handled the same as UNSPECIFIED here, so the view asks for the full
            // screen height in pixels.
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        setMeasuredDimension(width, height);
        // Fifty rows share the height left after the 15-pixel margin, with integer division:
        // height 1015 gives (1015 - 15) / 50 = 20.
        stepHeight = (height-15)/(50);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setNumber(int number) {
        this.number = number;
        this.displayedNumber = number;
    }
}
