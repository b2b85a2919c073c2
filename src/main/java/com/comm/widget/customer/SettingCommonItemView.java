package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: a title, a remark on the right (with its colour), an optional switch and a divider below.
 * The setters return the row so that a page sets it up in one chain.
 */
public class SettingCommonItemView extends LinearLayout {
    private final TextView titleTv;
    private final TextView remindTv;
    private final Switch switchButton;
    private final View line;

    public SettingCommonItemView(Context context) {
        this(context, null);
    }

    public SettingCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        titleTv = new TextView(context);
        remindTv = new TextView(context);
        switchButton = new Switch(context);
        switchButton.setVisibility(GONE);
        row.addView(titleTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(remindTv);
        row.addView(switchButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        line = new View(context);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /** Sets the title. */
    public SettingCommonItemView c(String title) {
        titleTv.setText(title);
        return this;
    }

    /** Sets the remark on the right and its colour resource. */
    public SettingCommonItemView d(String remind, int colorRes) {
        remindTv.setText(remind);
        remindTv.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    /** Sets the switch's state. */
    public SettingCommonItemView e(boolean checked) {
        switchButton.setChecked(checked);
        return this;
    }

    /** Shows or hides the divider below the row. */
    public SettingCommonItemView f(boolean showLine) {
        line.setVisibility(showLine ? VISIBLE : GONE);
        return this;
    }

    /** Shows the switch (in place of the remark). */
    public SettingCommonItemView h() {
        switchButton.setVisibility(VISIBLE);
        remindTv.setVisibility(GONE);
        return this;
    }

    public CompoundButton getSwitchButton() {
        return switchButton;
    }

    public TextView getTitleView() {
        return titleTv;
    }

    public TextView getRemindView() {
        return remindTv;
    }
}
