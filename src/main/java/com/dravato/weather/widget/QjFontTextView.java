/*
 * A text view that reads an integer typeface attribute from XML or the style and applies the
 * matching Roboto or Fonteditor font through ContextInitializer.applyFont once, during
 * construction.
 */
package com.dravato.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravato.weather.app.R;

import unnamed.ContextInitializer;

public class QjFontTextView extends AppCompatTextView {
    public static final int TYPE_ROBOTO_MEDIUM  = 1;
    public static final int TYPE_ROBOTO_REGULAR = 2;
    public static final int TYPE_ROBOTO_FONTEDITOR = 3;
    public static final int TYPE_ROBOTO_LIGHT = 4;

    public QjFontTextView(Context context) {
        this(context, null);
    }

    public QjFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The lookup resolves the attribute from the XML attrs first and then from the style that
        // defStyleAttr names, so a theme can set the font and a layout can override it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView,
				defStyleAttr, 0);

		// When the attribute is absent, the value falls back to medium; any value outside 1 to 4
		// matches no branch, so the view keeps its default typeface.
		int typeface = a.getInteger(R.styleable.FontTextView_typeface, TYPE_ROBOTO_MEDIUM);
        a.recycle();
        if (typeface == TYPE_ROBOTO_MEDIUM)
            ContextInitializer.applyFont(this, ContextInitializer.Fonts.RobotoMedium);
        else if (typeface == TYPE_ROBOTO_REGULAR)
            ContextInitializer.applyFont(this, ContextInitializer.Fonts.RobotoRegular);
        else if (typeface == TYPE_ROBOTO_FONTEDITOR)
            ContextInitializer.applyFont(this, ContextInitializer.Fonts.Fonteditor);
        else if (typeface == TYPE_ROBOTO_LIGHT)
            ContextInitializer.applyFont(this, ContextInitializer.Fonts.RobotoLight);
    }
}
