/*
 * Binds a layout whose root is a LinearLayout, keeping the root as both rootView and
 * itemHomeHour24Root and holding five children as typed fields. inflate inflates the layout
 * resource without attaching it, adds it to the given parent if asked, and calls bind. bind looks
 * up the five children by id and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHome24hourViewBinding implements ViewBinding {

    /**
     * Set only through the constructor from a lookup that bind has already null-checked, like the
     * other public views.
     */
    @NonNull
    public final FrameLayout flTextlineAd;

    /**
     * The view with this id must be a RecyclerViewAtViewPager2 or a subclass, or the cast in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 itemHomeHour24Recyclerview;

    /**
     * Not a looked-up child: bind casts rootView itself, so this field and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout itemHomeHour24Root;

    @NonNull
    public final QjFontTextView itemHomeHour24Sunrise;

    @NonNull
    public final QjFontTextView itemHomeHour24Sunset;

    @NonNull
    public final TextView itemHomeHour24Title;

    private QjItemHome24hourViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTextlineAd, @NonNull RecyclerViewAtViewPager2 itemHomeHour24Recyclerview, @NonNull LinearLayout itemHomeHour24Root, @NonNull QjFontTextView itemHomeHour24Sunrise, @NonNull QjFontTextView itemHomeHour24Sunset, @NonNull TextView itemHomeHour24Title) {
        this.rootView = rootView;
        this.flTextlineAd = flTextlineAd;
        this.itemHomeHour24Recyclerview = itemHomeHour24Recyclerview;
        this.itemHomeHour24Root = itemHomeHour24Root;
        this.itemHomeHour24Sunrise = itemHomeHour24Sunrise;
        this.itemHomeHour24Sunset = itemHomeHour24Sunset;
        this.itemHomeHour24Title = itemHomeHour24Title;
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QjItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        final int resource = 2131493578;
        final View root = inflater.inflate(resource, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemHome24hourViewBinding bind(@NonNull View rootView) {
        int resource = 2131296991;
        final FrameLayout flTextlineAd = (FrameLayout) ViewBindings.findChildViewById(rootView, resource);
        if (flTextlineAd != null) {
            resource = 2131297317;
            final RecyclerViewAtViewPager2 itemHomeHour24Recyclerview = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, resource);
            if (itemHomeHour24Recyclerview != null) {
                final LinearLayout itemHomeHour24Root = (LinearLayout) rootView;
                resource = 2131297319;
                final QjFontTextView itemHomeHour24Sunrise = (QjFontTextView) ViewBindings.findChildViewById(rootView, resource);
                if (itemHomeHour24Sunrise != null) {
                    resource = 2131297320;
                    final QjFontTextView itemHomeHour24Sunset = (QjFontTextView) ViewBindings.findChildViewById(rootView, resource);
                    if (itemHomeHour24Sunset != null) {
                        resource = 2131297321;
                        final TextView itemHomeHour24Title = (TextView) ViewBindings.findChildViewById(rootView, resource);
                        if (itemHomeHour24Title != null) {
                            return new QjItemHome24hourViewBinding(itemHomeHour24Root, flTextlineAd, itemHomeHour24Recyclerview, itemHomeHour24Root, itemHomeHour24Sunrise, itemHomeHour24Sunset, itemHomeHour24Title);
                        }
                    }
                }
            }
        }
        // Report the id of the first required view that was not found
        final String resourceName2 = rootView.getResources().getResourceName(resource);
        // The message is the StringDecoder result followed by the name that getResourceName
        // returns for the failing id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName2));
    }
}
