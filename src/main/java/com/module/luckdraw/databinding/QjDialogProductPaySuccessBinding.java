/*
 * Holds typed references to the views of the qj_dialog_product_pay_success layout. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up the four child views by
 * id and builds the binding only when every one is found; if any is missing it throws. The
 * RelativeLayout root is kept in its own field and returned by getRoot.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.luckdraw.R;

import unnamed.StringDecoder;

public final class QjDialogProductPaySuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvAlarm;

    @NonNull
    public final TsFontTextView tvContext;

    @NonNull
    public final ImageView vClose;

    private QjDialogProductPaySuccessBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout rl1, @NonNull TextView tvAlarm,
                                        @NonNull TsFontTextView tvContext, @NonNull ImageView vClose) {
        this.rootView = rootView;
        this.rl1 = rl1;
        this.tvAlarm = tvAlarm;
        this.tvContext = tvContext;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added to the parent afterwards, so
        // parent must be non-null whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.qj_dialog_product_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogProductPaySuccessBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the id of the first view that
        // was not found, in the order rl1, tv_alarm, tv_context, v_close.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below. The only other way
        // out is the return at its end.
        missingId: {
            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tv_alarm;
            TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarm == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TsFontTextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.v_close;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a RelativeLayout; a root of any other
            // type throws a ClassCastException.
            return new QjDialogProductPaySuccessBinding((RelativeLayout) rootView, rl1, tvAlarm,
                    tvContext, vClose);
        }
        // getResourceName turns the missing id into its full resource name, which is appended to
        // the decoded message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
