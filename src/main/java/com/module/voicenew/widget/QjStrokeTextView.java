/*
 * Draws outlined text by keeping a second, never-attached TextView whose paint strokes the glyphs
 * in a configured colour and width, and painting it underneath this view's normal fill text. Text,
 * layout params, measurement and layout are mirrored onto that inner view so both render the same
 * glyphs in the same box. The constructor must create the inner view before init reads the
 * attributes and styles its paint.
 */
package com.module.voicenew.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravato.weather.app.R;

public class QjStrokeTextView extends AppCompatTextView
{

    /**
     * Never added to a view hierarchy; it is measured, laid out and drawn by hand from this view's
     * own callbacks.
     */
    public TextView borderText;

    private float width;
    private int colors;

    public QjStrokeTextView(Context context)
    {
        this(context, null);
    }

    public QjStrokeTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public QjStrokeTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // Built from the same attrs, so it gets the same XML text attributes as this view and
        // wraps text the same way.
        borderText = new TextView(context, attrs);

        init(attrs);
    }

    public void init(AttributeSet attrs)
    {
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.StrokeTextView);
        // Without the attribute, the colour 0xFFFFFF has zero alpha, so the outline is fully
        // transparent and the view looks like a plain TextView.
        colors = ta.getColor(0, 0xFFFFFF);
        width = ta.getDimension(1, 0.0f);
        ta.recycle();

        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(width);
        tp1.setStyle(Paint.Style.STROKE);

        borderText.setTextColor(colors);
        // Gravity is copied only once here; later setGravity calls on this view do not reach the
        // outline view.
        borderText.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The stroke is drawn first so the fill text covers its inner half and only an outline
        // shows around each glyph.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the outline view the same bounds so its gravity and line breaks match the fill
        // text.
        borderText.layout(left, top, right, bottom);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // Copies the text again before measuring in case it changed without passing through
        // setText below. postInvalidate then schedules a redraw with the new outline.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(this.getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured with the same specs as this view so both views wrap to the same width.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor already calls setText before borderText has been assigned, so the
        // null check avoids a crash during construction.
        if (borderText != null)
            borderText.setText(text, type);
    }

}
