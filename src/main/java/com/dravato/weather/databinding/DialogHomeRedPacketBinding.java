/*
 * Inflates one dialog layout and binds six named child views plus the root into final fields,
 * which include an animation view and a custom font text view. The inflate overloads lead to bind,
 * which tries each id in a set order. bind returns a new binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first absent id. Fields are fixed after
 * construction.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class DialogHomeRedPacketBinding implements ViewBinding {
    /**
     * Same object as rlRootLayout; both come from the single root that bind casts.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout llNextMoney;

    /**
     * The animation view is bound like the others, so a layout without the lottieBg id cannot be
     * bound at all.
     */
    @NonNull
    public final LottieAnimationView lottieBg;

    @NonNull
    public final RelativeLayout rl1;

    /**
     * The root itself, not a looked-up child, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final TsFontTextView tvNextMoney;

    @NonNull
    public final ImageView yywImage;

    /**
     * Private, so instances come only from bind, which passes arguments only after every lookup
     * succeeded.
     */
    private DialogHomeRedPacketBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull LinearLayout llNextMoney,
            @NonNull LottieAnimationView lottieBg, @NonNull RelativeLayout rl1,
            @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvNextMoney,
            @NonNull ImageView yywImage) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.llNextMoney = llNextMoney;
        this.lottieBg = lottieBg;
        this.rl1 = rl1;
        this.rlRootLayout = rlRootLayout;
        this.tvNextMoney = tvNextMoney;
        this.yywImage = yywImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and lacks container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout parameters here; attaching is done by addView below,
        // so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_home_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeRedPacketBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.llNextMoney;
            // Each lookup searches the root's descendants. The result is cast to the variable's
            // type, so a mismatched class under the id throws ClassCastException.
            LinearLayout llNextMoney = ViewBindings.findChildViewById(rootView, id);
            if (llNextMoney == null) {
                break missingId;
            }

            id = R.id.lottieBg;
            LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
            if (lottieBg == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            // Cast of the root. If the layout's root is not a RelativeLayout, this throws
            // ClassCastException.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            id = R.id.tvNextMoney;
            // TsFontTextView is cast like the platform types, so the layout must use exactly that
            // class or a subclass under tvNextMoney.
            TsFontTextView tvNextMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNextMoney == null) {
                break missingId;
            }

            id = R.id.yywImage;
            ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
            if (yywImage == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views.
            return new DialogHomeRedPacketBinding((RelativeLayout) rootView, adContainer,
                    llNextMoney, lottieBg, rl1, rlRootLayout, tvNextMoney, yywImage);
        }
        // Example: if yywImage is absent, id holds R.id.yywImage on exit and the message ends with
        // its full resource name, whose entry part is yywImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
