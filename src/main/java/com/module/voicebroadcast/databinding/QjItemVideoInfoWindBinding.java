/*
 * Binds the qj_item_video_info_wind layout, whose root is a LinearLayout, to five typed child
 * references. inflate builds the tree and hands its root to bind. bind checks the children in a
 * fixed order and either returns a full binding or throws naming the first absent id. The tip
 * layout's binding calls this bind on its wind child, so a wind child that lacks one of these ids
 * also makes that outer bind fail.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoWindDirection;

  @NonNull
  public final TextView videoInfoWindJi;

  @NonNull
  public final TsFontTextView videoInfoWindLevel;

  @NonNull
  public final RelativeLayout videoInfoWindLevelView;

  @NonNull
  public final TextView videoInfoWindTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private QjItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
      @NonNull TsFontTextView videoInfoWindLevel,
      @NonNull RelativeLayout videoInfoWindLevelView, @NonNull TextView videoInfoWindTitle) {
    this.rootView = rootView;
    this.videoInfoWindDirection = videoInfoWindDirection;
    this.videoInfoWindJi = videoInfoWindJi;
    this.videoInfoWindLevel = videoInfoWindLevel;
    this.videoInfoWindLevelView = videoInfoWindLevelView;
    this.videoInfoWindTitle = videoInfoWindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_video_info_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoWindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order: direction, ji, level, levelView, title. Only the first missing one
      // is reported, because the block is left as soon as a lookup returns null.
      id = R.id.video_info_wind_direction;
      TextView videoInfoWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindDirection == null) {
        break missingId;
      }

      id = R.id.video_info_wind_ji;
      TextView videoInfoWindJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindJi == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level;
      TsFontTextView videoInfoWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_wind_levelView;
      RelativeLayout videoInfoWindLevelView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindLevelView == null) {
        break missingId;
      }

      id = R.id.video_info_wind_title;
      TextView videoInfoWindTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new QjItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
          videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[]{}).concat(missingId));
  }
}
