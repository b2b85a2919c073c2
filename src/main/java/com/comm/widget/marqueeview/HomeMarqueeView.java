/*
 * Shows a single line of text that either fits the measured width and is placed by the chosen
 * gravity, or fills the width and scrolls with TextView's built-in marquee. onMeasure records the
 * width and builds the view through updateText the first time text is non-empty and no child
 * exists. updateText does nothing until a positive width is known. setSelectColor switches the
 * text color and forwards the choice to marqueeLayout when one is set.
 */
package com.comm.widget.marqueeview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravato.weather.app.R;

import unnamed.StringDecoder;
import unnamed.DensityUtils;

public class HomeMarqueeView extends LinearLayout {

    public final float textSize = 18;
    public int textColorRes = 2131623967;
    public int gap = DensityUtils.dpToPx(getContext(), 4);
    public int duration = 6000;
    public int colorRes = R.color.color_FFFFFF;
    public int gravity = Gravity.LEFT;
    public CustomerLayout marqueeLayout;
    public int width;
    public float fixedWidth = -1;
    public TextView textView;
    public int textWidth;
    public String text;
    public boolean bold;

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Index 0 of the MarqueeView_Des styleable is read as a dimension, giving -1 when the
        // attribute is absent; the TypedArray is recycled only after that read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView_Des);
        fixedWidth = typedArray.getDimension(0, -1);
        typedArray.recycle();
    }

    /**
     * TextView marquee scrolling runs only while the view is focused or selected, which is why the
     * focus flags are set; a repeat limit of -1 repeats without end.
     */
    public final void configureTextView(TextView textView) {
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
    }

    public final void updateText() {
        // Until onMeasure has stored a positive width there is nothing to compare the text
        // against, so building waits for the next measure pass.
        if (width <= 0){
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (marqueeLayout != null) {
            // Stops any scrolling copies held by marqueeLayout before the new TextView takes their
            // place.
            marqueeLayout.stopAnimation();
        }
        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(DensityUtils.adjustTextSize(getContext(), textSize));
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
        // Zero specs are UNSPECIFIED, so textWidth is the full single-line width of the text at
        // this size.
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();

        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
        Log.e(StringDecoder.decode( new byte[] {}, new byte[] {}),  StringDecoder.decode( new byte[] {}, new byte[] {}) + textWidth + StringDecoder.decode( new byte[] {}, new byte[] {}) + textView.getText().toString() + StringDecoder.decode( new byte[] {}, new byte[] {}) + width);
        // With a width of 600, a 450-pixel text fits and is added at its own size under gravity;
        // an 800-pixel text gets MATCH_PARENT instead, giving the marquee a fixed frame to scroll
        // in.
        if (textWidth <= width) {
            setGravity(gravity);
            addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(textView, layoutParams);
            configureTextView(textView);
        }
    }

    public ObjectAnimator getCurrentAnimator() {
        if (marqueeLayout != null) {
            return marqueeLayout.getCurrentAnimator();
        }
        return null;
    }

    public CharSequence getText() {
        return text;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = View.MeasureSpec.getSize(widthMeasureSpec);

        // Rebuilding only when there are no children keeps later measure passes from recreating
        // the view, while width is still updated on every pass.
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            updateText();
        }
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectColor(boolean isSelected) {
        // Selected text uses color_000000 and other text uses color_FFFFFF.
        if (isSelected) {
            colorRes = R.color.color_000000;
        } else {
            colorRes = R.color.color_FFFFFF;
        }
        if (null != textView) {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
        }
        if (marqueeLayout != null) {
            marqueeLayout.setSelectColor(isSelected);
        }
    }

}
