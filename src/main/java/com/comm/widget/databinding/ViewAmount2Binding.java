/*
 * Binds a layout with a RelativeLayout root holding a decrease control, an increase control, an
 * amount input field and two labels. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and stops at the first one missing. The children have
 * different types: the decrease control is a TextView, the increase control is an ImageView and
 * the amount field is an AppCompatEditText.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;

import unnamed.StringDecoder;

public final class ViewAmount2Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * A TextView, while the matching increase control below is an ImageView, so the layout must
     * use those exact view types.
     */
    @NonNull
    public final TextView btnDecrease;

    @NonNull
    public final ImageView btnIncrease;

    /**
     * An AppCompatEditText, so callers reach the input field's text API through this field
     * directly.
     */
    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final TextView l1;

    @NonNull
    public final TextView l2;

    private ViewAmount2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnDecrease,
            @NonNull ImageView btnIncrease, @NonNull AppCompatEditText etAmount, @NonNull TextView l1,
            @NonNull TextView l2) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
        this.l1 = l1;
        this.l2 = l2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAmount2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAmount2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_amount2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAmount2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and ends in the exception below.
        int id;
        // Lookups run in the order btn_decrease, btn_increase, et_amount, l1, l2. With et_amount
        // and l2 both absent, the loop breaks at et_amount, and the message names et_amount.
        missingId: {
            id = R.id.btn_decrease;
            TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrease == null) {
                break missingId;
            }

            id = R.id.btn_increase;
            // Each lookup casts at its assignment. An ImageView id that points to another view
            // type throws ClassCastException here instead of reaching the null check.
            ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrease == null) {
                break missingId;
            }

            id = R.id.et_amount;
            // Only descendants of the root are searched, so this field must sit below the
            // RelativeLayout.
            AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.l1;
            TextView l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.l2;
            TextView l2 = ViewBindings.findChildViewById(rootView, id);
            if (l2 == null) {
                break missingId;
            }

            // Throws ClassCastException when the inflated root is not a RelativeLayout.
            return new ViewAmount2Binding((RelativeLayout) rootView, btnDecrease, btnIncrease, etAmount,
                    l1, l2);
        }
        // id still holds the failing lookup, so its resource name follows the decoded prefix in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
