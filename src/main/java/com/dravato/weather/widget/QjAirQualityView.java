/*
 * Draws a semicircular gauge for an air-quality value: the full upper half-arc in arcPaint as the
 * track, then a partial arc over it whose sweep is the fraction set by setValue. The value paint
 * is chosen from the level index WeatherUtils returns for the raw value: a horizontal gradient of
 * two to six colour resources for indices 1 to 5, or a single level colour for index 0.
 * onSizeChanged derives the arc bounds, so the view must be laid out before it draws.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.dravato.weather.app.R;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.WeatherUtils;

public class QjAirQualityView extends View {

    public static final String placeholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Paint arcPaint;
    public Paint valuePaint;
    public double value;
    public Context context;
    public RectF arcBounds;
    public float fraction;
    public int padding;
    public int width;

    public QjAirQualityView(Context context) {
        super(context);
        this.context = context;
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start angle 180 is the left edge; sweeping 180 degrees clockwise passes the top and ends
        // at the right, drawn inside the bounds set in onSizeChanged.
        canvas.drawArc(arcBounds, 180, 180, false, arcPaint);

        int index = WeatherUtils.getAqiLevelIndex(value);
        Shader lg = null;
        switch (index) {
            case 5:
                int[] serious = new int[]{getContext().getResources().getColor(R.color.little_red), getContext().getResources().getColor(R.color.light_red), getContext().getResources().getColor(R.color.pink),
                        getContext().getResources().getColor(R.color.joe_purple), getContext().getResources().getColor(R.color.cinnamon), getContext().getResources().getColor(R.color.normal_red)};
                // The gradient spans fixed x 100 to 600 px regardless of view size, with colours
                // spread evenly because positions is null; each lower index drops the first colour
                // of the list above it.
                lg = new LinearGradient(100, 850, 600, 850, serious, null, Shader.TileMode.CLAMP);
                valuePaint.setShader(lg);
                break;
            case 4:
                int[] heavy = new int[]{getContext().getResources().getColor(R.color.light_red), getContext().getResources().getColor(R.color.pink), getContext().getResources().getColor(R.color.joe_purple),
                        getContext().getResources().getColor(R.color.cinnamon), getContext().getResources().getColor(R.color.normal_red)};
                lg = new LinearGradient(100, 850, 600, 850, heavy, null, Shader.TileMode.CLAMP);
                valuePaint.setShader(lg);
                break;
            case 3:
                int[] midHeavy = new int[]{getContext().getResources().getColor(R.color.pink), getContext().getResources().getColor(R.color.joe_purple),
                        getContext().getResources().getColor(R.color.cinnamon), getContext().getResources().getColor(R.color.normal_red)};
                lg = new LinearGradient(100, 850, 600, 850, midHeavy, null, Shader.TileMode.CLAMP);
                valuePaint.setShader(lg);
                break;
            case 2:
                int[] mid = new int[]{getContext().getResources().getColor(R.color.joe_purple),
                        getContext().getResources().getColor(R.color.cinnamon), getContext().getResources().getColor(R.color.normal_red)};
                lg = new LinearGradient(100, 850, 600, 850, mid, null, Shader.TileMode.CLAMP);
                valuePaint.setShader(lg);
                break;
            case 1:
                int[] common = new int[]{getContext().getResources().getColor(R.color.cinnamon), getContext().getResources().getColor(R.color.normal_red)};
                lg = new LinearGradient(100, 850, 600, 850, common, null, Shader.TileMode.CLAMP);
                valuePaint.setShader(lg);
                break;
            case 0:
                // Index 0 uses one solid colour picked by WeatherUtils for the value instead of a
                // gradient.
                int id = WeatherUtils.getAqiColorRes(Double.valueOf(value));
                valuePaint.setColor(context.getResources().getColor(id));
                break;
            default:
                valuePaint.setShader(null);
                break;
        }

        // For example a fraction of 0.5 sweeps 90 degrees and stops at the top of the arc.
        float arcAngle = 180 * fraction;
        canvas.drawArc(arcBounds, 180, arcAngle, false, valuePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // The bounds are a square using the width for both sides, so the arc's diameter is the
        // width minus twice the padding, which stays 0 unless assigned.
        arcBounds = new RectF(padding, padding, width - padding, width - padding);
    }

    public void setValue(float value) {
        // The raw value is stored before the clamp, so onDraw picks colours from values above 500
        // unchanged while only the fraction is capped.
        this.value = value;
        if (value > 500) {
            value = 500;
        }
        float fraction;
        // Three linear segments: below 200 the fraction is value/300, 200 to 300 maps to 2/3 to
        // 5/6, and 300 to 500 maps to 5/6 to 1, with exact breakpoints matched within 0.001. For
        // example 150 gives 0.5, 250 gives 0.6667 + 50/600 = 0.75, and 400 gives 0.8333 + 100/1200
        // ≈ 0.9167.
        if (Math.abs(value - 200) < 0.001) {
            fraction = 0.6666667f;
        } else if (Math.abs(value - 300) < 0.001) {
            fraction = 0.8333334f;
        } else if (Math.abs(value - 500) < 0.001 || value > 500) {
            fraction = 1;
        } else if (200 < value && value < 300) {
            fraction = 0.6666667f + (value - 200) / 600.0f;
        } else if (300 < value && value < 500) {
            fraction = 0.8333334f + (value - 300) / 1200.0f;
        } else {
            fraction = value / 300;
        }

        Logger2.log(placeholder, StringDecoder.decode(new byte[]{}, new byte[]{}) + fraction);
        this.fraction = fraction;
    }
}
