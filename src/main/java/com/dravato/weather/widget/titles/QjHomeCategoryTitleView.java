/*
 * A pager title made of a LinearLayout around a TextView, whose text colour follows the pager's
 * scroll between normalColor and selectedColor. onEnter and onLeave pass the scroll fraction to
 * ColorEvaluator.evaluate with the two colours in opposite order. onSelected and onDeselected then
 * settle the final state, including bold at size 19 versus normal at size 16. titleView must be
 * assigned before any callback or setText, because every method dereferences it.
 */
package com.dravato.weather.widget.titles;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorEvaluator;
import unnamed.IPagerTitleView;

public class QjHomeCategoryTitleView extends LinearLayout implements IPagerTitleView {

    public TextView titleView;
    public int normalColor;
    public int selectedColor;

    protected QjHomeCategoryTitleView() {
        super(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleView.setTextSize(16);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The arguments are fraction, start colour normalColor, then end colour selectedColor;
        // onLeave swaps the two colours so the same fraction moves the other way.
        int resultColor = ColorEvaluator.evaluate(enterPercent, normalColor, selectedColor);
        titleView.setTextColor(resultColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int resultColor = ColorEvaluator.evaluate(enterPercent, selectedColor, normalColor);
        titleView.setTextColor(resultColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The selected state also changes weight and size, so onDeselected must undo all three
        // settings, not just the colour.
        titleView.setTextColor(selectedColor);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // TextView.setTextSize(float) takes scaled pixels (sp), so 19 and 16 follow the user's
        // font scale.
        titleView.setTextSize(19);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setText(String text) {
        titleView.setText(text);
    }
}
