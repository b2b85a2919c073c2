/*
 * Text view that paints its glyphs with a vertical two-color linear gradient. The constructors set
 * default start and end colors, and init may replace them from XML attributes. onSizeChanged
 * builds the gradient from the current height, and onDraw installs it on the paint before the text
 * is drawn.
 */
package com.comm.common_res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.app.R;

import unnamed.StringDecoder;

public class GradientTextView extends TsFontTextView {

    /**
     * Stays null until the first size change, and is rebuilt on each size change because its
     * coordinates depend on the height.
     */
    private LinearGradient mLinearGradient;
    private int mStartColor;
    private int mEndColor;

    public GradientTextView(@NonNull Context context) {
        super(context);
        // Defaults are parsed before init so that they remain in effect when no attribute set is
        // supplied.
        this.mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        init(context, null);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        init(context, attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        init(context, attrs);
    }


    /**
     * When attributes are given, each color missing from them falls back to white, not to the
     * constructor default.
     */
    public void init(Context context, AttributeSet attributeSet) {
        TypedArray attrs;
        if (attributeSet != null && (attrs = context.obtainStyledAttributes(attributeSet, R.styleable.GradientTextView)) != null) {
            // Start color is read from styleable index 1 and end color from index 0.
            this.mStartColor = attrs.getColor(1, getResources().getColor(R.color.white));
            this.mEndColor = attrs.getColor(0, getResources().getColor(R.color.white));
            attrs.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reapplies the shader before every draw; before the first size change the field is null,
        // so the text is drawn without a gradient.
        getPaint().setShader(this.mLinearGradient);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from half the height to the bottom, and CLAMP fills the upper half
        // with the start color; with h = 101, the integer h / 2 gives a start at y = 50.
        this.mLinearGradient = new LinearGradient(0.0f, (float) (h / 2), 0.0f, (float) h, this.mStartColor, this.mEndColor, Shader.TileMode.CLAMP);
        getPaint().setShader(this.mLinearGradient);
    }
}
