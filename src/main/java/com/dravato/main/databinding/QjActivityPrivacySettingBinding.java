/*
 * Wraps an inflated privacy-settings layout: a LinearLayout root holding one CommonTitleLayout and
 * ten SettingCommonItemView rows, each exposed as a final field. Callers get an instance from
 * either inflate overload, which inflates the layout resource and hands the result to bind, or
 * they call bind directly on a view inflated elsewhere. bind looks up all eleven child ids in a
 * fixed order and constructs the binding only once every one is found, so the public fields are
 * never null after construction. A missing id ends in a NullPointerException naming that resource,
 * rather than in a binding with empty fields.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityPrivacySettingBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * View found under R.id.common_titleLayout; like every public view field here, it is assigned
     * once in the constructor and only after a successful bind.
     */
    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    /**
     * The ten SettingCommonItemView fields from here on map one to one to the item_privacy_* ids
     * that bind checks, in the same order as the constructor parameters.
     */
    @NonNull
    public final SettingCommonItemView itemPrivacy01;

    @NonNull
    public final SettingCommonItemView itemPrivacy02;

    @NonNull
    public final SettingCommonItemView itemPrivacy03;

    @NonNull
    public final SettingCommonItemView itemPrivacy04;

    @NonNull
    public final SettingCommonItemView itemPrivacyExtra01;

    @NonNull
    public final SettingCommonItemView itemPrivacyExtra02;

    @NonNull
    public final SettingCommonItemView itemPrivacyGps;

    @NonNull
    public final SettingCommonItemView itemPrivacyLocation;

    @NonNull
    public final SettingCommonItemView itemPrivacyPhone;

    @NonNull
    public final SettingCommonItemView itemPrivacyStory;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; it stores the references without further checks.
     */
    private QjActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleLayout commonTitleLayout,
            @NonNull SettingCommonItemView itemPrivacy01,
            @NonNull SettingCommonItemView itemPrivacy02,
            @NonNull SettingCommonItemView itemPrivacy03,
            @NonNull SettingCommonItemView itemPrivacy04,
            @NonNull SettingCommonItemView itemPrivacyExtra01,
            @NonNull SettingCommonItemView itemPrivacyExtra02,
            @NonNull SettingCommonItemView itemPrivacyGps,
            @NonNull SettingCommonItemView itemPrivacyLocation,
            @NonNull SettingCommonItemView itemPrivacyPhone,
            @NonNull SettingCommonItemView itemPrivacyStory) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.itemPrivacy01 = itemPrivacy01;
        this.itemPrivacy02 = itemPrivacy02;
        this.itemPrivacy03 = itemPrivacy03;
        this.itemPrivacy04 = itemPrivacy04;
        this.itemPrivacyExtra01 = itemPrivacyExtra01;
        this.itemPrivacyExtra02 = itemPrivacyExtra02;
        this.itemPrivacyGps = itemPrivacyGps;
        this.itemPrivacyLocation = itemPrivacyLocation;
        this.itemPrivacyPhone = itemPrivacyPhone;
        this.itemPrivacyStory = itemPrivacyStory;
    }

    /**
     * Returns the root view given to bind, already cast to LinearLayout there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root
        // rather than the parent; parent only supplies LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.qj_activity_privacy_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so a missing id fails the
        // same way in both cases.
        return bind(root);
    }

    @NonNull
    public static QjActivityPrivacySettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each step sets id before its lookup, and the first null result jumps past the return to
        // the error path. If two ids were missing, say item_privacy_02 and item_privacy_gps, only
        // item_privacy_02 would be reported, because it is tried first.
        missingId: {
            id = R.id.common_titleLayout;
            CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }

            id = R.id.item_privacy_01;
            SettingCommonItemView itemPrivacy01 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy01 == null) {
                break missingId;
            }

            id = R.id.item_privacy_02;
            SettingCommonItemView itemPrivacy02 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy02 == null) {
                break missingId;
            }

            id = R.id.item_privacy_03;
            SettingCommonItemView itemPrivacy03 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy03 == null) {
                break missingId;
            }

            id = R.id.item_privacy_04;
            SettingCommonItemView itemPrivacy04 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy04 == null) {
                break missingId;
            }

            id = R.id.item_privacy_extra_01;
            SettingCommonItemView itemPrivacyExtra01 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyExtra01 == null) {
                break missingId;
            }

            id = R.id.item_privacy_extra_02;
            SettingCommonItemView itemPrivacyExtra02 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyExtra02 == null) {
                break missingId;
            }

            id = R.id.item_privacy_gps;
            SettingCommonItemView itemPrivacyGps = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyGps == null) {
                break missingId;
            }

            id = R.id.item_privacy_location;
            SettingCommonItemView itemPrivacyLocation = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyLocation == null) {
                break missingId;
            }

            id = R.id.item_privacy_phone;
            SettingCommonItemView itemPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyPhone == null) {
                break missingId;
            }

            id = R.id.item_privacy_story;
            SettingCommonItemView itemPrivacyStory = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyStory == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the root passed in
            // to be a LinearLayout; otherwise a ClassCastException is thrown here.
            return new QjActivityPrivacySettingBinding((LinearLayout) rootView, commonTitleLayout,
                    itemPrivacy01, itemPrivacy02, itemPrivacy03, itemPrivacy04, itemPrivacyExtra01,
                    itemPrivacyExtra02, itemPrivacyGps, itemPrivacyLocation, itemPrivacyPhone,
                    itemPrivacyStory);
        }
        // Turns the failing numeric id into its full resource name, so the exception identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the text returned by StringDecoder.decode to form the
        // exception message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
