/*
 * Binds a layout rooted in a FrameLayout and exposes seven child views plus the root, which is
 * stored both in the private rootView for getRoot and in the public itemViewRoot. inflate inflates
 * the layout resource without attaching it, adds it to viewGroup only if asked, and then calls
 * bind, which also accepts a view inflated elsewhere. bind fetches each child by id in sequence
 * and constructs the binding only when all seven are found; otherwise a NullPointerException names
 * the first missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemHome3daysViewBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as itemViewRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout itemContent;

    @NonNull
    public final QjMarqueeTextView itemHoursDesc;

    @NonNull
    public final ImageView itemHoursIcon;

    @NonNull
    public final QjFontTextView itemHoursTempe;

    @NonNull
    public final FontSizeTextView itemHoursTime;

    /**
     * The root itself, cast in bind after the first five children are found, not a child lookup.
     */
    @NonNull
    public final FrameLayout itemViewRoot;

    @NonNull
    public final QjRadiusTextView textAirQuality;

    /**
     * Typed as a plain View, so bind takes it without a cast and accepts a view of any class with
     * this id.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Parameter order matches the call in bind, which passes itemViewRoot first as rootView and
     * again as the sixth argument.
     */
    private QjItemHome3daysViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemContent, @NonNull QjMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon, @NonNull QjFontTextView itemHoursTempe, @NonNull FontSizeTextView itemHoursTime, @NonNull FrameLayout itemViewRoot, @NonNull QjRadiusTextView textAirQuality, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemHoursDesc = itemHoursDesc;
        this.itemHoursIcon = itemHoursIcon;
        this.itemHoursTempe = itemHoursTempe;
        this.itemHoursTime = itemHoursTime;
        this.itemViewRoot = itemViewRoot;
        this.textAirQuality = textAirQuality;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        final int resource = 2131493579;
        final View root = inflater.inflate(resource, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemHome3daysViewBinding bind(@NonNull View rootView) {
        int resource = 2131297309;
        final LinearLayout itemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, resource);
        if (itemContent != null) {
            resource = 2131297324;
            final QjMarqueeTextView itemHoursDesc = (QjMarqueeTextView) ViewBindings.findChildViewById(rootView, resource);
            if (itemHoursDesc != null) {
                resource = 2131297325;
                final ImageView itemHoursIcon = (ImageView) ViewBindings.findChildViewById(rootView, resource);
                if (itemHoursIcon != null) {
                    resource = 2131297327;
                    final QjFontTextView itemHoursTempe = (QjFontTextView) ViewBindings.findChildViewById(rootView, resource);
                    if (itemHoursTempe != null) {
                        resource = 2131297328;
                        final FontSizeTextView itemHoursTime = (FontSizeTextView) ViewBindings.findChildViewById(rootView, resource);
                        if (itemHoursTime != null) {
                            final FrameLayout itemViewRoot = (FrameLayout) rootView;
                            resource = 2131299267;
                            final QjRadiusTextView textAirQuality = (QjRadiusTextView) ViewBindings.findChildViewById(rootView, resource);
                            if (textAirQuality != null) {
                                resource = 2131300136;
                                final View viewDivider = ViewBindings.findChildViewById(rootView, resource);
                                if (viewDivider != null) {
                                    return new QjItemHome3daysViewBinding(itemViewRoot, itemContent, itemHoursDesc, itemHoursIcon, itemHoursTempe, itemHoursTime, itemViewRoot, textAirQuality, viewDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the id of the first required view that was not found
        final String resourceName2 = rootView.getResources().getResourceName(resource);
        // Builds the message by appending the name that getResourceName gives for that id to the
        // StringDecoder result.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName2));
    }
}
