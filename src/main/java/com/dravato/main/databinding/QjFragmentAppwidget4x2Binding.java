/*
 * Wraps one inflated layout, a LinearLayout root with eleven required children, in typed fields,
 * one of which is itself a binding. Both inflate overloads end in bind, which looks up each child
 * by id in field order. The plug_in_switch view is handed to QjPushRemindSwitchBinding.bind and
 * kept as that nested binding. bind either returns an instance with every field set or throws
 * naming the first id it could not find. Fields are final, so an instance never changes after
 * bind.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjFragmentAppwidget4x2Binding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, typed as LinearLayout by the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final TextView currentProgress;

    @NonNull
    public final RelativeLayout dealOne;

    @NonNull
    public final RelativeLayout dealTwo;

    @NonNull
    public final RelativeLayout effectRl;

    @NonNull
    public final ImageView ivShili01;

    @NonNull
    public final ImageView ivShili02;

    @NonNull
    public final LinearLayout lineLayout;

    /**
     * Holds a nested binding rather than a View, so the switch's own children are reached through
     * this field.
     */
    @NonNull
    public final QjPushRemindSwitchBinding plugInSwitch;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvAddWidget;

    private QjFragmentAppwidget4x2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
            @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
            @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01,
            @NonNull ImageView ivShili02, @NonNull LinearLayout lineLayout,
            @NonNull QjPushRemindSwitchBinding plugInSwitch, @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView tvAddWidget) {
        this.rootView = rootView;
        this.contentLl = contentLl;
        this.currentProgress = currentProgress;
        this.dealOne = dealOne;
        this.dealTwo = dealTwo;
        this.effectRl = effectRl;
        this.ivShili01 = ivShili01;
        this.ivShili02 = ivShili02;
        this.lineLayout = lineLayout;
        this.plugInSwitch = plugInSwitch;
        this.seekBar = seekBar;
        this.tvAddWidget = tvAddWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentAppwidget4x2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentAppwidget4x2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params for
        // the root; attaching, if asked for, happens by hand below.
        View root = inflater.inflate(2131493509, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentAppwidget4x2Binding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id kept for the error message.
        int id;
        // id is set before every lookup, so a break leaves it naming the view that was missing; if
        // deal_two and seekBar are both absent, only deal_two is reported, as lookups run in field
        // order.
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.currentProgress;
            TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
            if (currentProgress == null) {
                break missingId;
            }

            id = R.id.deal_one;
            RelativeLayout dealOne = ViewBindings.findChildViewById(rootView, id);
            if (dealOne == null) {
                break missingId;
            }

            id = R.id.deal_two;
            RelativeLayout dealTwo = ViewBindings.findChildViewById(rootView, id);
            if (dealTwo == null) {
                break missingId;
            }

            id = R.id.effect_rl;
            RelativeLayout effectRl = ViewBindings.findChildViewById(rootView, id);
            if (effectRl == null) {
                break missingId;
            }

            id = R.id.iv_shili_01;
            ImageView ivShili01 = ViewBindings.findChildViewById(rootView, id);
            if (ivShili01 == null) {
                break missingId;
            }

            id = R.id.iv_shili_02;
            ImageView ivShili02 = ViewBindings.findChildViewById(rootView, id);
            if (ivShili02 == null) {
                break missingId;
            }

            id = R.id.line_layout;
            LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.plug_in_switch;
            // Found as a plain View because it is only passed to QjPushRemindSwitchBinding.bind,
            // never stored itself.
            View plugInSwitch = ViewBindings.findChildViewById(rootView, id);
            if (plugInSwitch == null) {
                break missingId;
            }
            // If this call throws, the exception leaves bind directly rather than through the
            // resource-name message below.
            QjPushRemindSwitchBinding binding_plugInSwitch = QjPushRemindSwitchBinding.bind(plugInSwitch);

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_add_widget;
            TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWidget == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root itself must be a
            // LinearLayout or the cast throws ClassCastException.
            return new QjFragmentAppwidget4x2Binding((LinearLayout) rootView, contentLl,
                    currentProgress, dealOne, dealTwo, effectRl, ivShili01, ivShili02, lineLayout,
                    binding_plugInSwitch, seekBar, tvAddWidget);
        }
        // Converts the numeric id to its resource name, such as package:id/deal_two, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
