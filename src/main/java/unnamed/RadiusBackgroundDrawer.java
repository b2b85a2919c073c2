/*
 * Builds a rounded-rectangle background, and optionally a text colour list, for a View from
 * RadiusTextView attributes. The constructor only loads values; nothing is drawn until
 * updateBackground runs, either directly or through a setter. updateBackground builds either a
 * RippleDrawable over the normal shape or a StateListDrawable of selected, pressed, disabled and
 * normal shapes, and each shape is filled by applyGradient. Integer.MAX_VALUE marks a state colour
 * that was not set, and such a colour falls back to the normal solid, stroke or text colour. The
 * four GradientDrawables and cornerRadii are reused and mutated on every rebuild.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravato.weather.app.R;

/**
 * 圆角矩形控件背景绘制器
 */
public class RadiusBackgroundDrawer {

    public final View view;
    public final Context context;
    /**
     * applyGradient changes these shapes in place, so a drawable already set on the view changes
     * with them.
     */
    public final GradientDrawable normalDrawable = new GradientDrawable();
    public final GradientDrawable pressedDrawable = new GradientDrawable();
    public final GradientDrawable disabledDrawable = new GradientDrawable();
    public final GradientDrawable selectedDrawable = new GradientDrawable();
    /**
     * GradientDrawable reads these as x and y radius pairs in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    public final float[] cornerRadii = new float[8];

    public int solidColor;
    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int strokeWidth;
    public int strokeColor;
    /**
     * Integer.MAX_VALUE in this field and the other pressed, disabled, selected and text colour
     * fields is the not-set marker that updateBackground checks.
     */
    public int pressedSolidColor;
    public int pressedStrokeColor;
    public int disabledSolidColor;
    public int disabledStrokeColor;
    public int selectedSolidColor;
    public int selectedStrokeColor;
    public int normalTextColor;
    public int pressedTextColor;
    public int disabledTextColor;
    public int selectedTextColor;
    public boolean selectorEnabled;
    public boolean textSelectorEnabled;
    public boolean rippleEnabled;  // 是否启用水波纹



    public RadiusBackgroundDrawer(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        loadAttributes(context, attrs);
    }

    public int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
        return (int) (dp * density + 0.5f);
    }

    @TargetApi(11)
    public final ColorStateList createColorStateList(int normal, int pressed, int selected, int disabled) {
        // ColorStateList uses the first state set that matches, so the order decides priority. A
        // pressed view gets the pressed colour even if it is activated. Focused reuses the pressed
        // colour. The empty set matches everything, so normal must come last.
        int[] colors = new int[]{pressed, selected, pressed, disabled, normal};
        int[][] states = new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_activated},
                {android.R.attr.state_focused}, {-android.R.attr.state_enabled}, new int[0]};
        return new ColorStateList(states, colors);
    }

    public boolean isSelectorEnabled() {
        return selectorEnabled;
    }

    public boolean isTextSelectorEnabled() {
        return textSelectorEnabled;
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // The numeric indices are positions within the RadiusTextView styleable and must match its
        // attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
        // The base solid and stroke colours default to transparent, while the state colours
        // default to the MAX_VALUE marker.
        solidColor = a.getColor(1, Color.TRANSPARENT);
        pressedSolidColor = a.getColor(3, Integer.MAX_VALUE);
        disabledSolidColor = a.getColor(2, Integer.MAX_VALUE);
        selectedSolidColor = a.getColor(0, Integer.MAX_VALUE);
        cornerRadius = a.getDimensionPixelSize(6, 0);
        strokeWidth = a.getDimensionPixelSize(13, 0);
        strokeColor = a.getColor(10, Color.TRANSPARENT);
        pressedStrokeColor = a.getColor(12, Integer.MAX_VALUE);
        disabledStrokeColor = a.getColor(11, Integer.MAX_VALUE);
        selectedStrokeColor = a.getColor(9, Integer.MAX_VALUE);
        normalTextColor = a.getColor(15, Integer.MAX_VALUE);
        pressedTextColor = a.getColor(17, Integer.MAX_VALUE);
        disabledTextColor = a.getColor(16, Integer.MAX_VALUE);
        selectedTextColor = a.getColor(14, Integer.MAX_VALUE);
        selectorEnabled = a.getBoolean(7, false);
        textSelectorEnabled = a.getBoolean(20, false);
        topLeftRadius = a.getDimensionPixelSize(18, 0);
        topRightRadius = a.getDimensionPixelSize(19, 0);
        bottomLeftRadius = a.getDimensionPixelSize(4, 0);
        bottomRightRadius = a.getDimensionPixelSize(5, 0);
        rippleEnabled = a.getBoolean(8, false);

        // The TypedArray goes back to the system pool here and must not be read afterwards.
        a.recycle();
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        updateBackground();
    }

    public void setBackgroundColor(int color) {
        setSolidColor(color);
    }

    public void updateBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        applyGradient(normalDrawable, this.solidColor, this.strokeColor);

        // Ripple is chosen only on API 21 and above, and only if the view is enabled at the moment
        // of the call. A view disabled later keeps the ripple until updateBackground runs again.
        // The normal shape is the ripple's content, and no mask is set.
        if (Build.VERSION.SDK_INT >= 21 && rippleEnabled && view.isEnabled()) {
            RippleDrawable rippleDrawable = new RippleDrawable(
                    createColorStateList(solidColor, pressedSolidColor,
                            selectedSolidColor == Integer.MAX_VALUE ? solidColor : selectedSolidColor,
                            disabledSolidColor == Integer.MAX_VALUE ? solidColor : disabledSolidColor),
                    normalDrawable, null);
            view.setBackground(rippleDrawable);
        } else {
            // The selected shape is added only when at least one selected colour is set; an unset
            // half takes the normal colour.
            if (selectedSolidColor != Integer.MAX_VALUE || selectedStrokeColor != Integer.MAX_VALUE) {
                applyGradient(selectedDrawable,
                        selectedSolidColor == Integer.MAX_VALUE ? this.solidColor : selectedSolidColor,
                        selectedStrokeColor == Integer.MAX_VALUE ? this.strokeColor : selectedStrokeColor);
                // Matches the activated state; listing it twice matches the same as listing it
                // once.
                stateListDrawable.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated}, this.selectedDrawable);
            }

            if (pressedSolidColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                applyGradient(pressedDrawable,
                        pressedSolidColor == Integer.MAX_VALUE ? this.solidColor : pressedSolidColor,
                        pressedStrokeColor == Integer.MAX_VALUE ? this.strokeColor : pressedStrokeColor);
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed}, this.pressedDrawable);
            }

            if (disabledSolidColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                applyGradient(disabledDrawable,
                        disabledSolidColor == Integer.MAX_VALUE ? this.solidColor : disabledSolidColor,
                        disabledStrokeColor == Integer.MAX_VALUE ? this.strokeColor : disabledStrokeColor);
                // A negated attribute matches when the view is not enabled.
                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }

            // The empty state set matches every state, so it must be added after the others. With
            // the order selected, pressed, disabled, a view that is both activated and pressed
            // shows the selected shape.
            stateListDrawable.addState(new int[0], normalDrawable);

            // setBackground exists from API 16; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(stateListDrawable);
            } else {
                view.setBackgroundDrawable(stateListDrawable);
            }
        }

        if (view instanceof TextView || view instanceof EditText) {
            TextView textView = (TextView) view;
            // An unset normal text colour takes the view's current default colour and is stored.
            // After this, the check below passes unless that default equals MAX_VALUE.
            this.normalTextColor = (this.normalTextColor == Integer.MAX_VALUE) ? textView.getTextColors().getDefaultColor() : this.normalTextColor;

            if (this.normalTextColor != Integer.MAX_VALUE || this.pressedTextColor != Integer.MAX_VALUE ||
                    this.disabledTextColor != Integer.MAX_VALUE || this.selectedTextColor != Integer.MAX_VALUE) {
                // Unset pressed, selected and disabled text colours fall back to the normal text
                // colour.
                textView.setTextColor(createColorStateList(
                        normalTextColor,
                        pressedTextColor == Integer.MAX_VALUE ? normalTextColor : pressedTextColor,
                        selectedTextColor == Integer.MAX_VALUE ? normalTextColor : selectedTextColor,
                        disabledTextColor == Integer.MAX_VALUE ? normalTextColor : disabledTextColor));
            }
        }
    }

    public final void applyGradient(GradientDrawable gradientDrawable, int solidColor, int strokeColor) {
        gradientDrawable.setColor(solidColor);

        // Any non-zero corner overrides the uniform cornerRadius. For example, topLeft 8 with the
        // others at 0 gives {8,8,0,0,0,0,0,0}, so only the top-left corner is rounded.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            gradientDrawable.setCornerRadii(cornerRadii);
        } else {
            gradientDrawable.setCornerRadius(cornerRadius);
        }

        // A strokeWidth of 0 draws no border.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
    }

    public void setCornerRadius(int cornerRadius) {
        // One-argument setters treat the value as dp, so setCornerRadius(4) at density 2 stores 8
        // pixels.
        this.setCornerRadius(cornerRadius, true);
    }

    public void setCornerRadius(int cornerRadius, boolean convertDpToPx) {
        this.cornerRadius = convertDpToPx ? this.dpToPx(cornerRadius) : cornerRadius;
        this.updateBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.setStrokeWidth(strokeWidth, true);
    }

    public void setStrokeWidth(int strokeWidth, boolean convertDpToPx) {
        this.strokeWidth = convertDpToPx ? this.dpToPx(strokeWidth) : strokeWidth;
        this.updateBackground();
    }

    public void setTextColor(int textColor) {
        // Only the normal text colour changes; unset state text colours still follow it on the
        // rebuild.
        this.normalTextColor = textColor;
        this.updateBackground();
    }

}
