/*
 * Gives typed access to a dialog layout whose RelativeLayout root holds an ImageView and six
 * TextViews. An inflate overload creates the tree and passes it to bind, which looks up the seven
 * children in a fixed order. If every one is found, they go into the final fields of a new
 * instance. The first one missing stops the search and is named in the thrown exception.
 */
package com.dravato.weather.databinding;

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

import com.dravato.weather.R;

import unnamed.StringDecoder;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
public final class QjLivingItemDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconLiving;

    @NonNull
    public final TextView livingItemDialogBrief;

    @NonNull
    public final TextView livingItemDialogName;

    @NonNull
    public final TextView livingItemDialogOk;

    @NonNull
    public final TextView livingItemDialogTips;

    @NonNull
    public final TextView livingItemDialogWeather;

    @NonNull
    public final TextView textTemperatureTips;

    private QjLivingItemDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iconLiving, @NonNull TextView livingItemDialogBrief,
            @NonNull TextView livingItemDialogName, @NonNull TextView livingItemDialogOk,
            @NonNull TextView livingItemDialogTips, @NonNull TextView livingItemDialogWeather,
            @NonNull TextView textTemperatureTips) {
        this.rootView = rootView;
        this.iconLiving = iconLiving;
        this.livingItemDialogBrief = livingItemDialogBrief;
        this.livingItemDialogName = livingItemDialogName;
        this.livingItemDialogOk = livingItemDialogOk;
        this.livingItemDialogTips = livingItemDialogTips;
        this.livingItemDialogWeather = livingItemDialogWeather;
        this.textTemperatureTips = textTemperatureTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root itself; with true it
        // would return parent, which bind cannot wrap.
        View root = inflater.inflate(R.layout.qj_living_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLivingItemDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still names the view
        // whose lookup failed.
        int id;
        // Each lookup either assigns the next local or breaks out; control never falls off the end
        // of the block, because its last statement returns.
        missingId: {
            id = R.id.icon_living;
            ImageView iconLiving = ViewBindings.findChildViewById(rootView, id);
            if (iconLiving == null) {
                break missingId;
            }

            id = R.id.living_item_dialog_brief;
            TextView livingItemDialogBrief = ViewBindings.findChildViewById(rootView, id);
            if (livingItemDialogBrief == null) {
                break missingId;
            }

            id = R.id.living_item_dialog_name;
            TextView livingItemDialogName = ViewBindings.findChildViewById(rootView, id);
            if (livingItemDialogName == null) {
                break missingId;
            }

            // Example: if this lookup fails, icon_living, brief and name were already found. The
            // message then ends with text like package:id/living_item_dialog_ok, and the later
            // three ids are never searched.
            id = R.id.living_item_dialog_ok;
            TextView livingItemDialogOk = ViewBindings.findChildViewById(rootView, id);
            if (livingItemDialogOk == null) {
                break missingId;
            }

            id = R.id.living_item_dialog_tips;
            TextView livingItemDialogTips = ViewBindings.findChildViewById(rootView, id);
            if (livingItemDialogTips == null) {
                break missingId;
            }

            id = R.id.living_item_dialog_weather;
            TextView livingItemDialogWeather = ViewBindings.findChildViewById(rootView, id);
            if (livingItemDialogWeather == null) {
                break missingId;
            }

            id = R.id.text_temperature_tips;
            TextView textTemperatureTips = ViewBindings.findChildViewById(rootView, id);
            if (textTemperatureTips == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. Argument order must match the
            // constructor, since six parameters share the TextView type and a swap would still
            // compile.
            return new QjLivingItemDialogBinding((RelativeLayout) rootView, iconLiving,
                    livingItemDialogBrief, livingItemDialogName, livingItemDialogOk,
                    livingItemDialogTips, livingItemDialogWeather, textTemperatureTips);
        }
        // getResourceName resolves the failing id into its package:id/entry text, which is
        // appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
