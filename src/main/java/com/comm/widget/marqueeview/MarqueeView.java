/*
 * Shows a string on one line. When the string's measured width is larger than the width given by
 * layout, the string is handed to a CustomerLayout, which scrolls two copies in a loop.
 * setTextAndStart accepts only new, non-empty text, derives the scroll duration from its length
 * and calls restartMarquee. restartMarquee needs a positive width, so before the first measure it
 * returns, and onMeasure builds the content once a width is known and no child exists. Each
 * rebuild removes the old children and stops the previous scrolling layout.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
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

import unnamed.FontScaleSetting;
import unnamed.StringDecoder;
import unnamed.DensityUtils;

public class MarqueeView extends LinearLayout {

    public boolean restart;
    public float textSize = 18;
    public int defaultColor = 2131623966;
    public int gap = DensityUtils.dpToPx(getContext(), 4);
    public int duration = 6000;
    public int textColor = R.color.color_FFFFFF;
    public int gravity = Gravity.LEFT;
    public CustomerLayout marqueeLayout;
    public int width;
    public float maxWidth = -1;
    public TextView textView;
    public int textWidth;
    public String text;
    public AnimatorSet animatorSet;
    public boolean bold;

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }

    public int computeDuration(String text) {
        // Empty text gets 6000 ms; otherwise each character adds 600 ms, so 25 characters give 25
        // * 6000 / 10 = 15000 ms. The int product overflows beyond about 357,913 characters.
        if (TextUtils.isEmpty(text)) {
            return 6000;
        }
        return text.length() * 6000 / 10;
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView_Des);
        maxWidth = typedArray.getDimension(0, -1);
        typedArray.recycle();
    }

    public void setText2(String text, boolean restart) {
        // The values -1 and 0 leave defaultColor and gap unchanged, and the null set makes the
        // scroll animator start on its own.
        setTextAndStart(text, restart, -1, 0, null);
    }

    public void setTextAndStart(String text, boolean restart, int defaultColor, int duration, AnimatorSet animatorSet) {
        // restart is stored even when the text is unchanged and nothing else happens.
        this.restart = restart;
        if (!TextUtils.equals(this.text, text) && !TextUtils.isEmpty(text)) {
            this.duration = computeDuration(text);
            this.text = text;
            if (defaultColor > 0) {
                this.defaultColor = defaultColor;
            }
            // A positive duration argument is stored in gap, while this.duration always comes from
            // computeDuration.
            if (duration > 0) {
                this.gap = duration;
            }
            this.animatorSet = animatorSet;
            restartMarquee();
        }
    }

    /**
     * Only the current textView is recolored; bold takes effect on the next restartMarquee, and a
     * scrolling marqueeLayout keeps its color.
     */
    public void setStyle(int textColor, boolean bold) {
        this.textColor = textColor;
        this.bold = bold;
        if (null != textView) {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), this.textColor));
        }
    }

    public final void restartMarquee() {
        if (width <= 0){
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (marqueeLayout != null) {
            marqueeLayout.stopAnimation();
        }
        textView = new TextView(getContext());
        textView.setText(text);
        // Once the large-font setting is seen, textSize stays 24 on later rebuilds because nothing
        // here sets it back.
        if (FontScaleSetting.Companion.getInstance().isBigFont()) {
            textSize = 24.0f;
        }
        textView.setTextSize(DensityUtils.adjustTextSize(getContext(), textSize));
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(this.getContext(), textColor));
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();

        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }

        Log.e(StringDecoder.decode( new byte[] {}, new byte[] {}), StringDecoder.decode( new byte[] {}, new byte[] {}) + textWidth + StringDecoder.decode( new byte[] {}, new byte[] {}) + textView.getText().toString() + StringDecoder.decode( new byte[] {}, new byte[] {}) + width);
        // A 450-pixel text in a 600-pixel width is shown as a plain TextView under gravity; at 800
        // pixels a new CustomerLayout fills the width and scrolls for the computed duration.
        if (textWidth <= width) {
            setGravity(gravity);
            addView(textView);
        } else {
            marqueeLayout = new CustomerLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Passes the adjusted size, the color resource and the optional AnimatorSet so that
            // the scrolling copies match the static text's style.
            marqueeLayout.setData(text, duration, DensityUtils.adjustTextSize(getContext(), textSize), textColor, animatorSet);
            addView(marqueeLayout, layoutParams);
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

        // Building only when there are no children keeps later measure passes from restarting the
        // scroll, while width is still updated on every pass.
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            restartMarquee();
        }
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectColor(boolean isNotify) {
        // The static text always takes color_4A4D59 whatever the argument; isNotify reaches only
        // marqueeLayout, which picks its color from it.
        this.textColor = R.color.color_4A4D59;
        if (null != textView) {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), textColor));
        }
        if (marqueeLayout != null) {
            marqueeLayout.setSelectColor(isNotify);
        }
    }

}
