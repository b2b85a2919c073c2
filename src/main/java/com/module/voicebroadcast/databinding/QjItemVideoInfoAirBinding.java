/*
 * Holds typed references to six views of the qj_item_video_info_air layout: two RelativeLayout
 * views and four TextView views. inflate builds the layout and forwards its root to bind, which
 * resolves each child in turn and constructs the binding only when none is absent. The fields are
 * final and assigned once in the private constructor, so a binding keeps pointing at the same
 * views for its whole life.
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

import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoAirBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same LinearLayout on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirQuality;

  @NonNull
  public final RelativeLayout videoInfoAirQualityView;

  @NonNull
  public final TextView videoInfoAirUv;

  @NonNull
  public final TextView videoInfoAirUvDesc;

  @NonNull
  public final RelativeLayout videoInfoAirUvView;

  @NonNull
  public final TextView videoInfoThreeQualityLevel;

  private QjItemVideoInfoAirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirQuality, @NonNull RelativeLayout videoInfoAirQualityView,
      @NonNull TextView videoInfoAirUv, @NonNull TextView videoInfoAirUvDesc,
      @NonNull RelativeLayout videoInfoAirUvView,
      @NonNull TextView videoInfoThreeQualityLevel) {
    this.rootView = rootView;
    this.videoInfoAirQuality = videoInfoAirQuality;
    this.videoInfoAirQualityView = videoInfoAirQualityView;
    this.videoInfoAirUv = videoInfoAirUv;
    this.videoInfoAirUvDesc = videoInfoAirUvDesc;
    this.videoInfoAirUvView = videoInfoAirUvView;
    this.videoInfoThreeQualityLevel = videoInfoThreeQualityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root from it, while
    // attachToRoot stays false so the tree is built but not yet added.
    View root = inflater.inflate(R.layout.qj_item_video_info_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null, id already names
    // the missing view; for example, a missing uv_desc leaves id at R.id.video_info_air_uv_desc.
    missingId: {
      id = R.id.video_info_air_quality;
      TextView videoInfoAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQuality == null) {
        break missingId;
      }

      id = R.id.video_info_air_quality_view;
      RelativeLayout videoInfoAirQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQualityView == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv;
      TextView videoInfoAirUv = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUv == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_desc;
      TextView videoInfoAirUvDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvDesc == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_view;
      RelativeLayout videoInfoAirUvView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvView == null) {
        break missingId;
      }

      id = R.id.video_info_three_quality_level;
      TextView videoInfoThreeQualityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeQualityLevel == null) {
        break missingId;
      }

      return new QjItemVideoInfoAirBinding((LinearLayout) rootView, videoInfoAirQuality,
          videoInfoAirQualityView, videoInfoAirUv, videoInfoAirUvDesc, videoInfoAirUvView,
          videoInfoThreeQualityLevel);
    }
    // getResourceName returns the full name in package:type/entry form, and that name forms the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
