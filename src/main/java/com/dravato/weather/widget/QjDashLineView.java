/*
 * Draws one dashed line through the centre of the view, horizontal when the type attribute matches
 * one fixed label and vertical otherwise, in the colour from the colour attribute. Attributes are
 * read once in the constructor, onSizeChanged stores the size that onDraw uses to place the line,
 * and the shared path is reset and rebuilt on each draw.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dravato.weather.app.R;

import unnamed.StringDecoder;

public class QjDashLineView extends View {
    public final Paint paint;
    public final Path path;
    public final float density;
    public final int color;
    public String label;
    public int width;
    public int height;

    public QjDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 讀取styleable檔案中自定義的屬性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, 0, 0);
        label = typedArray.getString(R.styleable.DashLineView_dash_line_type);
        color = typedArray.getColor(R.styleable.DashLineView_dash_line_color, getResources().getColor(R.color.color_000135));
        // Recycled straight after reading, so every attribute has to be read above this line.
        typedArray.recycle();

        // A missing or empty type attribute falls back to a fixed default label.
        if (TextUtils.isEmpty(label)) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        density = getResources().getDisplayMetrics().density;

        // 定義畫筆
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with density, e.g. 0.5 + 3.0 = 3.5 px on a density-3 screen.
        paint.setStrokeWidth(0.5f + density * 1.0f);
        // Dashes and gaps are 4 px each and, unlike the stroke, are not scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        // 定義畫筆路徑
        path = new Path();

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(label, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The horizontal line sits at half the height, e.g. y 10 in a 20 px tall view; integer
            // division drops the half pixel of an odd height.
            int offsetX = height / 2;
            path.reset();
            path.moveTo(0, offsetX);
            path.lineTo(width, offsetX);
        } else {
            // Otherwise a vertical line at half the width runs from top to bottom.
            int offsetX = width / 2;
            path.reset();
            path.moveTo(offsetX, 0);
            path.lineTo(offsetX, height);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
