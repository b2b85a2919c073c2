/*
 * Gives typed access to the five child views of the qj_item_video_info_air1 layout. Both inflate
 * methods build the layout and pass its root to bind, which looks up each child by id and only
 * then calls the private constructor, so every public field of a returned instance is non-null. A
 * missing child ends bind with a NullPointerException naming that view's resource.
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

/**
空气质量
 */
public final class QjItemVideoInfoAir1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirDes;

  @NonNull
  public final TextView videoInfoAirTitle;

  @NonNull
  public final TsFontTextView videoInfoAirValue;

  @NonNull
  public final RelativeLayout videoInfoAirValueView;

  @NonNull
  public final TextView videoInfoAirZhishu;

  private QjItemVideoInfoAir1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirDes, @NonNull TextView videoInfoAirTitle,
      @NonNull TsFontTextView videoInfoAirValue,
      @NonNull RelativeLayout videoInfoAirValueView, @NonNull TextView videoInfoAirZhishu) {
    this.rootView = rootView;
    this.videoInfoAirDes = videoInfoAirDes;
    this.videoInfoAirTitle = videoInfoAirTitle;
    this.videoInfoAirValue = videoInfoAirValue;
    this.videoInfoAirValueView = videoInfoAirValueView;
    this.videoInfoAirZhishu = videoInfoAirZhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Makes a detached view tree, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_video_info_air1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it here; the
    // inflater above was told not to attach, so this is the only place attaching happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Lookups run in field order and stop at the first gap, so if des is present but title and
    // zhishu are both absent, id holds R.id.video_info_air_title when the block is left and zhishu
    // is never searched.
    missingId: {
      id = R.id.video_info_air_des;
      TextView videoInfoAirDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirDes == null) {
        break missingId;
      }

      id = R.id.video_info_air_title;
      TextView videoInfoAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirTitle == null) {
        break missingId;
      }

      id = R.id.video_info_air_value;
      TsFontTextView videoInfoAirValue = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValue == null) {
        break missingId;
      }

      id = R.id.video_info_air_value_view;
      RelativeLayout videoInfoAirValueView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValueView == null) {
        break missingId;
      }

      id = R.id.video_info_air_zhishu;
      TextView videoInfoAirZhishu = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirZhishu == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; a root that is not a
      // LinearLayout then fails with ClassCastException instead of the missing-id error.
      return new QjItemVideoInfoAir1Binding((LinearLayout) rootView, videoInfoAirDes,
          videoInfoAirTitle, videoInfoAirValue, videoInfoAirValueView, videoInfoAirZhishu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
