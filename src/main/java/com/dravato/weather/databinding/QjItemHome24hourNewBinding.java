/*
 * Holds typed references to the views of an inflated layout whose root is a RelativeLayout: twelve
 * public fields, including the root itself as root24hour, and the private rootView that getRoot
 * returns. inflate inflates the layout resource without attaching it and hands the view to bind;
 * bind can also be called on a view inflated elsewhere. bind resolves eleven child ids one by one
 * and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;

import unnamed.StringDecoder;

public final class QjItemHome24hourNewBinding implements ViewBinding {

    /**
     * Each public field is final and set only by the constructor, with values that bind has
     * already checked for null.
     */
    @NonNull
    public final ImageView ivFocusIcon;

    @NonNull
    public final RelativeLayout rlytFocusView;

    /**
     * Filled from the local rlytFocusView2 in bind, which is looked up by the id just after the
     * one used for rlytFocusView.
     */
    @NonNull
    public final RelativeLayout rlytFocusView1;

    /**
     * The root view cast to RelativeLayout, not a child lookup; it holds the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout root24hour;

    @NonNull
    public final RelativeLayout tv24hourMoreRlyt;

    @NonNull
    public final TextView tv24hourVoice;

    @NonNull
    public final RelativeLayout tv24hourVoiceRlyt;

    @NonNull
    public final ImageView tv24hourVoiceTips;

    @NonNull
    public final TextView tv24hoursMore;

    @NonNull
    public final ImageView tv24hoursMoreTips;

    @NonNull
    public final RecyclerView tv24hoursRecyclerview;

    /**
     * Typed as MarqueeTextView, so the view with this id must be that class or a subclass, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView tvFocusContent;

    /**
     * The root reaches the constructor twice, as rootView and as root24hour, in the order bind
     * passes them.
     */
    private QjItemHome24hourNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFocusIcon, @NonNull RelativeLayout rlytFocusView, @NonNull RelativeLayout rlytFocusView1, @NonNull RelativeLayout root24hour, @NonNull RelativeLayout tv24hourMoreRlyt, @NonNull TextView tv24hourVoice, @NonNull RelativeLayout tv24hourVoiceRlyt, @NonNull ImageView tv24hourVoiceTips, @NonNull TextView tv24hoursMore, @NonNull ImageView tv24hoursMoreTips, @NonNull RecyclerView tv24hoursRecyclerview, @NonNull MarqueeTextView tvFocusContent) {
        this.rootView = rootView;
        this.ivFocusIcon = ivFocusIcon;
        this.rlytFocusView = rlytFocusView;
        this.rlytFocusView1 = rlytFocusView1;
        this.root24hour = root24hour;
        this.tv24hourMoreRlyt = tv24hourMoreRlyt;
        this.tv24hourVoice = tv24hourVoice;
        this.tv24hourVoiceRlyt = tv24hourVoiceRlyt;
        this.tv24hourVoiceTips = tv24hourVoiceTips;
        this.tv24hoursMore = tv24hoursMore;
        this.tv24hoursMoreTips = tv24hoursMoreTips;
        this.tv24hoursRecyclerview = tv24hoursRecyclerview;
        this.tvFocusContent = tvFocusContent;
    }

    @NonNull
    private final RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QjItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        final int resource = 2131493577;
        final View root = inflater.inflate(resource, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemHome24hourNewBinding bind(@NonNull View rootView) {
        int resource = 2131297413;
        final ImageView ivFocusIcon = (ImageView) ViewBindings.findChildViewById(rootView, resource);
        if (ivFocusIcon != null) {
            resource = 2131299004;
            final RelativeLayout rlytFocusView = (RelativeLayout) ViewBindings.findChildViewById(rootView, resource);
            if (rlytFocusView != null) {
                resource = 2131299005;
                final RelativeLayout rlytFocusView2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resource);
                if (rlytFocusView2 != null) {
                    final RelativeLayout root24hour = (RelativeLayout) rootView;
                    resource = 2131299551;
                    final RelativeLayout tv24hourMoreRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, resource);
                    if (tv24hourMoreRlyt != null) {
                        resource = 2131299552;
                        final TextView tv24hourVoice = (TextView) ViewBindings.findChildViewById(rootView, resource);
                        if (tv24hourVoice != null) {
                            resource = 2131299553;
                            final RelativeLayout tv24hourVoiceRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, resource);
                            if (tv24hourVoiceRlyt != null) {
                                resource = 2131299554;
                                final ImageView tv24hourVoiceTips = (ImageView) ViewBindings.findChildViewById(rootView, resource);
                                if (tv24hourVoiceTips != null) {
                                    resource = 2131299555;
                                    final TextView tv24hoursMore = (TextView) ViewBindings.findChildViewById(rootView, resource);
                                    if (tv24hoursMore != null) {
                                        resource = 2131299556;
                                        final ImageView tv24hoursMoreTips = (ImageView) ViewBindings.findChildViewById(rootView, resource);
                                        if (tv24hoursMoreTips != null) {
                                            resource = 2131299557;
                                            final RecyclerView tv24hoursRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, resource);
                                            if (tv24hoursRecyclerview != null) {
                                                resource = 2131299647;
                                                final MarqueeTextView tvFocusContent = (MarqueeTextView) ViewBindings.findChildViewById(rootView, resource);
                                                if (tvFocusContent != null) {
                                                    return new QjItemHome24hourNewBinding(root24hour, ivFocusIcon, rlytFocusView, rlytFocusView2, root24hour, tv24hourMoreRlyt, tv24hourVoice, tv24hourVoiceRlyt, tv24hourVoiceTips, tv24hoursMore, tv24hoursMoreTips, tv24hoursRecyclerview, tvFocusContent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the id of the first required view that was not found
        final String resourceName2 = rootView.getResources().getResourceName(resource);
        // The failing id is converted with getResourceName, and the resulting name is appended by
        // concat to the StringDecoder result to form the message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName2));
    }
}
