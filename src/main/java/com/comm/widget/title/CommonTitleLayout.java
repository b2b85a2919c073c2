/*
 * Builds its four child views in code in the constructor: a back icon, a centred title, a
 * right-hand text and a red dot. The setters change those views and return the bar, and many
 * setters just forward to another one. The back icon's click calls the special listener if one is
 * set; otherwise it finishes the context when that context is an Activity.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A page's title bar: a back button on the left (finishes the page unless a special listener is set),
 * the title in the middle and an optional text with a red dot on the right. Setters return the bar,
 * so callers chain them; colours and backgrounds are given as resource ids.
 */
public class CommonTitleLayout extends RelativeLayout {

    /**
     * DARK gives white text and NORMAL gives black; see setMode.
     */
    public enum Mode { NORMAL, DARK }

    public interface OnSpecialLeftClickListener {
        void onLeftClick();
    }

    private final ImageView backImageView;
    private final TextView titleTv;
    private final TextView rightTv;
    private final View redDot;
    /**
     * When set, it replaces finishing the page on a back click.
     */
    private OnSpecialLeftClickListener specialLeftListener;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 44 dp is both the side of the square back button and the height of the right-hand text.
        int size = dp(44);
        backImageView = new ImageView(context);
        backImageView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams backParams = new LayoutParams(size, size);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(backImageView, backParams);
        backImageView.setOnClickListener(v -> {
            if (specialLeftListener != null) {
                // If the context is not itself an Activity, for example one wrapped in another
                // context, a back click without a listener does nothing.
                specialLeftListener.onLeftClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setSingleLine(true);
        titleTv.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar with no rule tied to its neighbours, so a long
        // single-line title can run under the back icon or the right text.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        rightTv = new TextView(context);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setRightText or setRightShow(true).
        rightTv.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightTv, rightParams);

        redDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDot.setBackground(dot);
        redDot.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(dp(6), dp(6));
        dotParams.addRule(ALIGN_PARENT_END);
        // The dot has its own position at the top end, so it shows whether or not the right text
        // is visible.
        dotParams.addRule(ALIGN_PARENT_TOP);
        dotParams.topMargin = dp(10);
        dotParams.setMarginEnd(dp(8));
        addView(redDot, dotParams);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. At density 2.75, 44 becomes 121 and 6 becomes 17 (16.5
        // rounded up).
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int color(int colorRes) {
        // Reads a colour resource with no theme. An id that is not a colour resource throws
        // Resources.NotFoundException.
        return getResources().getColor(colorRes, null);
    }

    /** The bar is built in the constructor; returns it for chained settings. */
    public CommonTitleLayout setup() {
        return this;
    }

    public CommonTitleLayout setTitleColorRes(int colorRes) {
        // Despite the name, this changes only the title, not the right text.
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public CommonTitleLayout setTitleText(String title) {
        return setTitle(title);
    }

    public CommonTitleLayout setMiddleTitle(String title) {
        return setTitle(title);
    }

    public CommonTitleLayout setTitleColor(int colorRes) {
        titleTv.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setTitleTextColor(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTextColorRes(int colorRes) {
        setTitleColor(colorRes);
        // Unlike setTitleColor, this colours both the title and the right text.
        rightTv.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setTitleTextSize(int sp) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setBgColor(int colorRes) {
        setBackgroundColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setTitleBackgroundColor(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setTitleBackground(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setTitleBackGround(int colorRes) {
        return setBgColor(colorRes);
    }

    /** The bar's usual look: white, dark text and back arrow. */
    public CommonTitleLayout setDefaultStyle() {
        return setMode(Mode.NORMAL);
    }

    public CommonTitleLayout setBackIcon(int iconRes) {
        return setLeftIcon(iconRes);
    }

    public CommonTitleLayout setLeftIcon(int iconRes) {
        backImageView.setImageResource(iconRes);
        return this;
    }

    public CommonTitleLayout setRightText(String text) {
        rightTv.setText(text);
        // Also shows the text, even when the text is empty or null.
        rightTv.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        rightTv.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setRightTextColorRes(int colorRes) {
        return setRightTextColor(colorRes);
    }

    public CommonTitleLayout setRightsTextColor(int colorRes) {
        return setRightTextColor(colorRes);
    }

    public CommonTitleLayout setRightTextSize(int sp) {
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setRightShow(boolean show) {
        // Only toggles the view, so the text set earlier stays.
        rightTv.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleLayout setMode(Mode mode) {
        // Uses fixed white or black instead of resources, and changes only the two texts, not the
        // background, the back icon or its tint.
        int textColor = mode == Mode.DARK ? Color.WHITE : Color.BLACK;
        titleTv.setTextColor(textColor);
        rightTv.setTextColor(textColor);
        return this;
    }

    public CommonTitleLayout setSpecialLeftFinish(OnSpecialLeftClickListener listener) {
        specialLeftListener = listener;
        return this;
    }

    public void setRedDotVisible(boolean visible) {
        // Returns nothing, so it ends a chain of setters.
        redDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getBackImageView() {
        return backImageView;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    /** The right-hand part of the title (its text). */
    public View getRightLayout() {
        // Returns the same view as getRightTv.
        return rightTv;
    }

    /** Tints the back arrow with a colour resource. */
    public CommonTitleLayout setLeftColor(int colorRes) {
        // ImageView.setColorFilter(int) uses SRC_ATOP, so every visible pixel of the icon takes
        // the colour.
        backImageView.setColorFilter(color(colorRes));
        return this;
    }

    public CommonTitleLayout setLeftIconColorRes(int colorRes) {
        return setLeftColor(colorRes);
    }

    /** Shows the title bar. */
    public CommonTitleLayout show() {
        // Only shows the bar; nothing in this class hides it.
        setVisibility(VISIBLE);
        return this;
    }

    /** Short names the settings pages call: background colour, title, right text shown, show. */
    public CommonTitleLayout l(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout m(String title) {
        return setTitle(title);
    }

    public CommonTitleLayout g(boolean showRight) {
        return setRightShow(showRight);
    }

    public CommonTitleLayout d() {
        return show();
    }
}
