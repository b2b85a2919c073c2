/*
 * Inflates one dialog layout and binds eighteen child views found by id, plus the root, into
 * public final fields of fixed types. Both inflate overloads end in bind, which checks the ids one
 * at a time in a fixed order. bind returns an instance only when all eighteen are present. The
 * first missing id ends the checks, and its resource name is put into a NullPointerException.
 * Because the fields are final and set only by the private constructor, a binding never changes or
 * holds null views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class DialogHomeWeatherReminderBinding implements ViewBinding {
    /**
     * The root view returned by getRoot. bind passes the same cast object for rlRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both ad containers are RelativeLayouts in this layout, and each must exist for bind to
     * succeed.
     */
    @NonNull
    public final RelativeLayout adContainer1;

    @NonNull
    public final RelativeLayout adContainer2;

    @NonNull
    public final ImageView bgRain;

    @NonNull
    public final ImageView bgTemperature;

    @NonNull
    public final ImageView ivDianZan;

    @NonNull
    public final ImageView ivFestival;

    @NonNull
    public final ImageView ivRain;

    @NonNull
    public final ImageView ivTemperature;

    /**
     * An animation view found by the same generic lookup. Its id must be declared with this class
     * or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieDianZan;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlRain;

    /**
     * Taken from the root itself rather than found by id, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final RelativeLayout rlTemperature;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView tvDianZan;

    @NonNull
    public final TextView tvRain;

    @NonNull
    public final TextView tvTemperature;

    /**
     * Declared as a TextView, not an ImageView, so the layout must use a TextView or subclass
     * under v_close.
     */
    @NonNull
    public final TextView vClose;

    /**
     * Private, so instances come only from bind. Its twenty parameters line up in order with the
     * fields; reordering the arguments in bind would mix up views of the same type without any
     * compile error.
     */
    private DialogHomeWeatherReminderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adContainer1, @NonNull RelativeLayout adContainer2,
            @NonNull ImageView bgRain, @NonNull ImageView bgTemperature,
            @NonNull ImageView ivDianZan, @NonNull ImageView ivFestival,
            @NonNull ImageView ivRain, @NonNull ImageView ivTemperature,
            @NonNull LottieAnimationView lottieDianZan, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlRain, @NonNull RelativeLayout rlRootLayout,
            @NonNull RelativeLayout rlTemperature, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView tvDianZan, @NonNull TextView tvRain, @NonNull TextView tvTemperature,
            @NonNull TextView vClose) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.bgRain = bgRain;
        this.bgTemperature = bgTemperature;
        this.ivDianZan = ivDianZan;
        this.ivFestival = ivFestival;
        this.ivRain = ivRain;
        this.ivTemperature = ivTemperature;
        this.lottieDianZan = lottieDianZan;
        this.rlContent = rlContent;
        this.rlRain = rlRain;
        this.rlRootLayout = rlRootLayout;
        this.rlTemperature = rlTemperature;
        this.text1 = text1;
        this.text2 = text2;
        this.tvDianZan = tvDianZan;
        this.tvRain = tvRain;
        this.tvTemperature = tvTemperature;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no container layout
        // parameters until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only shapes the layout parameters. The
        // addView below attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_home_weather_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the root alone, so its result is the same whether or not the root was
        // attached.
        return bind(root);
    }

    @NonNull
    public static DialogHomeWeatherReminderBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ad_container1;
            // Searches the root's descendants. The result is cast to RelativeLayout on assignment,
            // so a view of another class under ad_container1 throws ClassCastException.
            RelativeLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (adContainer1 == null) {
                break missingId;
            }

            id = R.id.ad_container2;
            RelativeLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (adContainer2 == null) {
                break missingId;
            }

            id = R.id.bgRain;
            ImageView bgRain = ViewBindings.findChildViewById(rootView, id);
            if (bgRain == null) {
                break missingId;
            }

            id = R.id.bgTemperature;
            ImageView bgTemperature = ViewBindings.findChildViewById(rootView, id);
            if (bgTemperature == null) {
                break missingId;
            }

            // The DianZan image, text and animation are three separate ids, and each is required.
            id = R.id.ivDianZan;
            ImageView ivDianZan = ViewBindings.findChildViewById(rootView, id);
            if (ivDianZan == null) {
                break missingId;
            }

            id = R.id.ivFestival;
            ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
            if (ivFestival == null) {
                break missingId;
            }

            id = R.id.ivRain;
            ImageView ivRain = ViewBindings.findChildViewById(rootView, id);
            if (ivRain == null) {
                break missingId;
            }

            id = R.id.ivTemperature;
            ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
            if (ivTemperature == null) {
                break missingId;
            }

            id = R.id.lottieDianZan;
            LottieAnimationView lottieDianZan = ViewBindings.findChildViewById(rootView, id);
            if (lottieDianZan == null) {
                break missingId;
            }

            // rlContent is found by id like any child, unlike rlRootLayout below, which is the
            // root itself.
            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_rain;
            RelativeLayout rlRain = ViewBindings.findChildViewById(rootView, id);
            if (rlRain == null) {
                break missingId;
            }

            // Placed here to keep field order, although it needs no lookup. It throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            id = R.id.rl_temperature;
            RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
            if (rlTemperature == null) {
                break missingId;
            }

            // text1 and text2 are both TextViews, so passing them to the constructor in the wrong
            // order would still compile.
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tvDianZan;
            TextView tvDianZan = ViewBindings.findChildViewById(rootView, id);
            if (tvDianZan == null) {
                break missingId;
            }

            id = R.id.tvRain;
            TextView tvRain = ViewBindings.findChildViewById(rootView, id);
            if (tvRain == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            // Last lookup. The order sets which id is reported when several are missing: the
            // earliest one in this sequence.
            id = R.id.v_close;
            TextView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned views. The argument order must match
            // the constructor's parameter order exactly.
            return new DialogHomeWeatherReminderBinding((RelativeLayout) rootView, adContainer1,
                    adContainer2, bgRain, bgTemperature, ivDianZan, ivFestival, ivRain,
                    ivTemperature, lottieDianZan, rlContent, rlRain, rlRootLayout, rlTemperature,
                    text1, text2, tvDianZan, tvRain, tvTemperature, vClose);
        }
        // Example: if both rl_rain and v_close are absent, the block exits at rl_rain first, so id
        // holds R.id.rl_rain and the name reported ends in id/rl_rain.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix followed by the resource name of the missing view.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
