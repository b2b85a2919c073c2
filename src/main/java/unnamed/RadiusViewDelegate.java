/*
 * Styles a View's background and, for text views, its text colors: rounded corners, a stroke, and
 * separate colors for the normal, pressed, activated and disabled states. The constructor only
 * reads XML attributes into fields. applyBackground turns them into drawables and color lists and
 * must run, directly or through a setter, before anything shows. Integer.MAX_VALUE in a state
 * color field means unset, and each use of it falls back to the normal color. The four
 * GradientDrawable fields and cornerRadii are reconfigured in place on every applyBackground call
 * rather than recreated.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravato.weather.app.R;

public class RadiusViewDelegate {

    public final View view;
    public final Context context;

    public int strokeWidth;
    public int backgroundColor;
    public int pressedBackgroundColor;
    public int activatedBackgroundColor;
    public int disabledBackgroundColor;

    public int strokeColor;
    public int pressedStrokeColor;
    public int activatedStrokeColor;
    public int disabledStrokeColor;

    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    /**
     * Holds eight values, an x and a y radius for each corner, which applyDrawable fills in the
     * order top-left, top-right, bottom-right, bottom-left.
     */
    public final float[] cornerRadii = new float[8];

    public int textColor;
    public int pressedTextColor;
    public int activatedTextColor;
    public int disabledTextColor;

    public boolean clipBackground;
    public boolean clipText;
    public boolean rippleEnabled;

    public final GradientDrawable normalDrawable = new GradientDrawable();
    public final GradientDrawable pressedDrawable = new GradientDrawable();
    public final GradientDrawable disabledDrawable = new GradientDrawable();
    public final GradientDrawable activatedDrawable = new GradientDrawable();

    public RadiusViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        init(context, attrs);
    }

    public int dp2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive input to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final ColorStateList createColorStateList(int normalColor, int pressedColor,
                                                int activatedColor, int disabledColor) {
        // ColorStateList returns the color of the first state set that matches, so this order
        // decides priority. A pressed view takes pressedColor even when it is activated, focus
        // reuses pressedColor, and the empty set at the end catches everything else.
        int[] colors = new int[]{pressedColor, activatedColor, pressedColor, disabledColor, normalColor};
        int[][] states = new int[5][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_activated};
        states[2] = new int[]{android.R.attr.state_focused};
        states[3] = new int[]{-android.R.attr.state_enabled};
        states[4] = new int[]{};
        return new ColorStateList(states, colors);
    }

    public boolean isClipBackground() {
        return clipBackground;
    }

    public boolean isClipText() {
        return clipText;
    }

    /**
     * Background and stroke colors default to 0, while the state colors and textColor default to
     * Integer.MAX_VALUE, the unset marker the rest of the class tests for.
     */
    public final void init(Context context, AttributeSet attrs) {
        // attribute indices within R.styleable.RadiusTextView
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
        backgroundColor = array.getColor(1, 0);
        pressedBackgroundColor = array.getColor(3, Integer.MAX_VALUE);
        disabledBackgroundColor = array.getColor(2, Integer.MAX_VALUE);
        activatedBackgroundColor = array.getColor(0, Integer.MAX_VALUE);

        // This single radius applies to all corners only when every per-corner radius read below
        // is zero or less.
        cornerRadius = array.getDimensionPixelSize(6, 0);

        strokeWidth = array.getDimensionPixelSize(13, 0);

        strokeColor = array.getColor(10, 0);
        pressedStrokeColor = array
                .getColor(12, Integer.MAX_VALUE);
        disabledStrokeColor = array
                .getColor(11, Integer.MAX_VALUE);
        activatedStrokeColor = array
                .getColor(9, Integer.MAX_VALUE);

        textColor = array.getColor(15, Integer.MAX_VALUE);
        pressedTextColor = array.getColor(17,
                Integer.MAX_VALUE);
        disabledTextColor = array
                .getColor(16, Integer.MAX_VALUE);
        activatedTextColor = array
                .getColor(14, Integer.MAX_VALUE);

        clipBackground = array.getBoolean(7, false);
        clipText = array.getBoolean(20, false);

        topLeftRadius = array.getDimensionPixelSize(18, 0);
        topRightRadius =
                array.getDimensionPixelSize(19, 0);
        bottomLeftRadius =
                array.getDimensionPixelSize(4, 0);
        bottomRightRadius =
                array.getDimensionPixelSize(5, 0);

        rippleEnabled = array.getBoolean(8, false);

        // The TypedArray is released here, so every read must happen before this line.
        array.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public void applyBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        applyDrawable(normalDrawable, backgroundColor, strokeColor);
        // Ripple is used only from Lollipop on, when the attribute enables it and the view is
        // enabled at the time of this call; enabling or disabling the view later does not switch
        // branches until applyBackground runs again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled
                && view.isEnabled()) {
            // Activated and disabled ripple colors fall back to the normal background color when
            // unset.
            ColorStateList csl = createColorStateList(backgroundColor, pressedBackgroundColor,
                    activatedBackgroundColor == Integer.MAX_VALUE ? backgroundColor
                            : activatedBackgroundColor,
                    disabledBackgroundColor == Integer.MAX_VALUE ? backgroundColor
                            : disabledBackgroundColor);
            // normalDrawable is the content under the ripple, and no mask drawable is given.
            RippleDrawable rippleDrawable = new RippleDrawable(csl, normalDrawable, null);
            view.setBackground(rippleDrawable);
        } else {
            // A state drawable is added only when its background or stroke color is set, and
            // whichever of the pair is unset falls back to the normal value.
            if (activatedBackgroundColor != Integer.MAX_VALUE || activatedStrokeColor != Integer.MAX_VALUE) {
                applyDrawable(activatedDrawable,
                        activatedBackgroundColor == Integer.MAX_VALUE ? backgroundColor
                                : activatedBackgroundColor, activatedStrokeColor == Integer.MAX_VALUE ? strokeColor : activatedStrokeColor);
                stateListDrawable.addState(new int[]{
                                android.R.attr.state_activated, android.R.attr.state_activated}
                        , activatedDrawable);
            }
            if (pressedBackgroundColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                applyDrawable(pressedDrawable,
                        pressedBackgroundColor == Integer.MAX_VALUE ? backgroundColor
                                : pressedBackgroundColor, pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                stateListDrawable.addState(new int[]{
                                android.R.attr.state_pressed, android.R.attr.state_pressed}
                        , pressedDrawable);
            }
            if (disabledBackgroundColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                applyDrawable(disabledDrawable,
                        disabledBackgroundColor == Integer.MAX_VALUE ? backgroundColor
                                : disabledBackgroundColor, disabledStrokeColor == Integer.MAX_VALUE ? strokeColor : disabledStrokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }
            // The catch-all empty state must stay last, because StateListDrawable picks the first
            // matching entry; placed earlier, it would hide every state above it.
            stateListDrawable.addState(new int[]{}, normalDrawable);

            // setBackground exists from Jelly Bean on, and older versions use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(stateListDrawable);
            } else {
                view.setBackgroundDrawable(stateListDrawable);
            }
        }
        if (view instanceof TextView || view instanceof EditText) {
            TextView textView = (TextView) view;
            // An unset text color is replaced by the view's current default color and stored back,
            // so later calls treat it as set.
            textColor =
                    textColor == Integer.MAX_VALUE ? textView.getTextColors().getDefaultColor() : textColor;
            if (textColor != Integer.MAX_VALUE || pressedTextColor != Integer.MAX_VALUE
                    || disabledTextColor != Integer.MAX_VALUE
                    || activatedTextColor != Integer.MAX_VALUE) {

                // Each unset state text color falls back to the resolved textColor; for example,
                // if only pressedTextColor is set, the list differs from the normal color only
                // when the view is pressed or focused.
                int pressed =
                        pressedTextColor == Integer.MAX_VALUE ? textColor : pressedTextColor;

                int activated =
                        activatedTextColor == Integer.MAX_VALUE ? textColor : activatedTextColor;

                int disabled =
                        disabledTextColor == Integer.MAX_VALUE ? textColor : disabledTextColor;

                ColorStateList textColorStateList =
                        createColorStateList(textColor, pressed, activated, disabled);
                textView.setTextColor(textColorStateList);
            }
        }
    }

    /**
     * Configures the given drawable in place: fill color, then corner shape, then a stroke
     * strokeWidth pixels wide in borderColor.
     */
    public final void applyDrawable(GradientDrawable drawable, int bgColor,
                               int borderColor) {
        drawable.setColor(bgColor);
        // Per-corner radii take over when any of the four is positive, and a corner left at zero
        // is then square; otherwise the single cornerRadius applies to all four corners.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, borderColor);
    }

    public void setCornerRadiusDp(int radius) {
        this.setCornerRadius(radius, true);
    }

    /**
     * With isDp true the value goes through dp2px first, otherwise it is used as pixels; for
     * example, 8 at density 2 gives 16 px versus 8 px.
     */
    public void setCornerRadius(int radius, boolean isDp) {
        this.cornerRadius = isDp ? dp2px(radius) : radius;
        applyBackground();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.applyBackground();
    }
}
