/*
 * Shows a count of at least one between a minus and a plus label. Each tap goes through setAmount,
 * which clamps the value, redraws the count and tells the listener only when the number actually
 * changes.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** How many to buy: a count between a minus and a plus button, at least one. */
public class AmountView extends LinearLayout {
    public interface OnAmountChangeListener {
        void onAmountChange(int amount);
    }

    private final TextView countView;
    /**
     * Starts at 1, the smallest value that setAmount keeps.
     */
    private int amount = 1;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = new TextView(context);
        minus.setText("-");
        countView = new TextView(context);
        TextView plus = new TextView(context);
        plus.setText("+");
        addView(minus);
        addView(countView);
        addView(plus);
        minus.setOnClickListener(v -> setAmount(amount - 1));
        plus.setOnClickListener(v -> setAmount(amount + 1));
        countView.setText(String.valueOf(amount));
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Values below one become one. A minus tap at 1 calls setAmount(0), which leaves amount at 1
     * and fires no callback; the text is still redrawn.
     */
    public void setAmount(int value) {
        int next = Math.max(1, value);
        boolean changed = next != amount;
        amount = next;
        countView.setText(String.valueOf(amount));
        if (changed && listener != null) {
            listener.onAmountChange(amount);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener l) {
        listener = l;
    }
}
