/*
 * Holds the views of the qj_item_video_45day_rain layout, each found once by id so callers reach
 * them without repeated lookups. inflate creates the view tree, optionally attaches it, and hands
 * it to bind. bind looks up each child view in turn and builds an instance only when all are
 * present; otherwise it throws with the name of the first missing id. The views form a left text
 * block, an icon, and three parallel rows named One, Two and Three, each with a description, icon,
 * row layout and time; One and Two also have a divider.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjItemVideo45dayRainBinding implements ViewBinding {

    /**
     * bind passes the same RelativeLayout for this field and for rootView_, which backs getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView video45dayRainDesc;
    @NonNull
    public final ImageView video45dayRainIcon;
    @NonNull
    public final RelativeLayout video45dayRainLeftTxt;
    @NonNull
    public final MarqueeTextView video45dayRainOneDesc;
    @NonNull
    public final View video45dayRainOneDivide;
    @NonNull
    public final ImageView video45dayRainOneIcon;
    @NonNull
    public final LinearLayout video45dayRainOneLlyt;
    @NonNull
    public final TsFontTextView video45dayRainOneTime;
    @NonNull
    public final FrameLayout video45dayRainSkyconFlyt;
    @NonNull
    public final MarqueeTextView video45dayRainThreeDesc;
    @NonNull
    public final ImageView video45dayRainThreeIcon;
    @NonNull
    public final LinearLayout video45dayRainThreeLlyt;
    @NonNull
    public final TextView video45dayRainThreeTime;
    @NonNull
    public final TsFontTextView video45dayRainTianshu;
    @NonNull
    public final MarqueeTextView video45dayRainTwoDesc;
    @NonNull
    public final View video45dayRainTwoDivide;
    @NonNull
    public final ImageView video45dayRainTwoIcon;
    @NonNull
    public final LinearLayout video45dayRainTwoLlyt;
    @NonNull
    public final TextView video45dayRainTwoTime;

    /**
     * Private, so instances come only from bind, which passes every view only after checking it is
     * non-null. The root arrives twice: rootView_ backs getRoot and rootView fills the public
     * field.
     */
    private QjItemVideo45dayRainBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
            @NonNull TextView video45dayRainDesc, @NonNull ImageView video45dayRainIcon,
            @NonNull RelativeLayout video45dayRainLeftTxt,
            @NonNull MarqueeTextView video45dayRainOneDesc, @NonNull View video45dayRainOneDivide,
            @NonNull ImageView video45dayRainOneIcon, @NonNull LinearLayout video45dayRainOneLlyt,
            @NonNull TsFontTextView video45dayRainOneTime,
            @NonNull FrameLayout video45dayRainSkyconFlyt,
            @NonNull MarqueeTextView video45dayRainThreeDesc,
            @NonNull ImageView video45dayRainThreeIcon, @NonNull LinearLayout video45dayRainThreeLlyt,
            @NonNull TextView video45dayRainThreeTime, @NonNull TsFontTextView video45dayRainTianshu,
            @NonNull MarqueeTextView video45dayRainTwoDesc, @NonNull View video45dayRainTwoDivide,
            @NonNull ImageView video45dayRainTwoIcon, @NonNull LinearLayout video45dayRainTwoLlyt,
            @NonNull TextView video45dayRainTwoTime) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.video45dayRainDesc = video45dayRainDesc;
        this.video45dayRainIcon = video45dayRainIcon;
        this.video45dayRainLeftTxt = video45dayRainLeftTxt;
        this.video45dayRainOneDesc = video45dayRainOneDesc;
        this.video45dayRainOneDivide = video45dayRainOneDivide;
        this.video45dayRainOneIcon = video45dayRainOneIcon;
        this.video45dayRainOneLlyt = video45dayRainOneLlyt;
        this.video45dayRainOneTime = video45dayRainOneTime;
        this.video45dayRainSkyconFlyt = video45dayRainSkyconFlyt;
        this.video45dayRainThreeDesc = video45dayRainThreeDesc;
        this.video45dayRainThreeIcon = video45dayRainThreeIcon;
        this.video45dayRainThreeLlyt = video45dayRainThreeLlyt;
        this.video45dayRainThreeTime = video45dayRainThreeTime;
        this.video45dayRainTianshu = video45dayRainTianshu;
        this.video45dayRainTwoDesc = video45dayRainTwoDesc;
        this.video45dayRainTwoDivide = video45dayRainTwoDivide;
        this.video45dayRainTwoIcon = video45dayRainTwoIcon;
        this.video45dayRainTwoLlyt = video45dayRainTwoLlyt;
        this.video45dayRainTwoTime = video45dayRainTwoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and detached, so the layout's root layout params from XML are not
     * applied. Callers attach the view themselves.
     */
    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and, when asked, adds the view itself. A non-null
     * parent still supplies layout params for the root. When attachToParent is true, parent must
     * be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_item_video_45day_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView to RelativeLayout, so a root of any other type fails with ClassCastException
     * before any lookup. findChildViewById searches only the root's descendants, never the root
     * itself.
     */
    @NonNull
    public static QjItemVideo45dayRainBinding bind(@NonNull View rootView) {
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id;
        // Each step stores id before its lookup, so when break leaves the labeled block, id holds
        // the first id that was not found and later ids are never checked. Example: if
        // video_45day_rain_one_icon is absent, the five lookups before it succeed, id takes its
        // value, the lookup returns null, and control jumps to the throw below.
        missingId: {
            id = R.id.video_45day_rain_desc;
            TextView video45dayRainDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_icon;
            ImageView video45dayRainIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_left_txt;
            RelativeLayout video45dayRainLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainLeftTxt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_desc;
            MarqueeTextView video45dayRainOneDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_divide;
            View video45dayRainOneDivide = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneDivide == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_icon;
            ImageView video45dayRainOneIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_llyt;
            LinearLayout video45dayRainOneLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_time;
            TsFontTextView video45dayRainOneTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneTime == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_skycon_flyt;
            FrameLayout video45dayRainSkyconFlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainSkyconFlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_desc;
            MarqueeTextView video45dayRainThreeDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_icon;
            ImageView video45dayRainThreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_llyt;
            LinearLayout video45dayRainThreeLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_time;
            TextView video45dayRainThreeTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeTime == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_tianshu;
            TsFontTextView video45dayRainTianshu = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTianshu == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_desc;
            MarqueeTextView video45dayRainTwoDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_divide;
            View video45dayRainTwoDivide = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoDivide == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_icon;
            ImageView video45dayRainTwoIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_llyt;
            LinearLayout video45dayRainTwoLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_time;
            TextView video45dayRainTwoTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoTime == null) {
                break missingId;
            }

            // rootLayout goes in twice, once as rootView_ for getRoot and once as the public
            // rootView field.
            return new QjItemVideo45dayRainBinding(rootLayout, rootLayout, video45dayRainDesc,
                    video45dayRainIcon, video45dayRainLeftTxt, video45dayRainOneDesc,
                    video45dayRainOneDivide, video45dayRainOneIcon, video45dayRainOneLlyt,
                    video45dayRainOneTime, video45dayRainSkyconFlyt, video45dayRainThreeDesc,
                    video45dayRainThreeIcon, video45dayRainThreeLlyt, video45dayRainThreeTime,
                    video45dayRainTianshu, video45dayRainTwoDesc, video45dayRainTwoDivide,
                    video45dayRainTwoIcon, video45dayRainTwoLlyt, video45dayRainTwoTime);
        }
        // getResourceName turns the failing id into its package:type/entry name for the error. The
        // label name missingId is reused here as a local string.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder result for the given byte arrays followed by the
        // missing view's resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
    /**
     * Backing field for getRoot, set from the constructor's first argument.
     */
    @NonNull
    private final RelativeLayout rootView_;
}
