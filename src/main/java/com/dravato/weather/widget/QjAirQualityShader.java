/*
 * Fills the whole view with a top-to-bottom linear gradient built from the public colors and
 * positions arrays, rebuilding the shader on every draw so it always spans the current measured
 * height.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class QjAirQualityShader extends View {

    public Paint paint;
    public int[] colors = {};
    /**
     * Four stops, so colors must be given exactly four entries before the view draws, or
     * LinearGradient rejects the pair.
     */
    public float[] positions = {0.0f, 0.85f, 0.97f, 1.0f};
    public LinearGradient lg = null;

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredHeight = getMeasuredHeight();
        // The gradient runs from y 0 to the measured height; at 400 px the 0.85 stop lands at y
        // 340, and CLAMP holds the end colours past either end.
        lg = new LinearGradient(0, 0, 0, measuredHeight, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(lg);

        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

    }
}
