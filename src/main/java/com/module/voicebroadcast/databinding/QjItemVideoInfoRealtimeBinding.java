/*
 * Maps the qj_item_video_info_realtime layout onto five typed fields: videoInfoRealtimeAddress,
 * videoInfoRealtimeDes, videoInfoRealtimeDq, the TsFontTextView videoInfoRealtimeTemp and the
 * RelativeLayout videoInfoRealtimeTempView. Inflating always ends in bind, and bind either returns
 * a complete binding or throws, so callers never see a partly filled one.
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
实时天气
 */
public final class QjItemVideoInfoRealtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoRealtimeAddress;

  @NonNull
  public final TextView videoInfoRealtimeDes;

  @NonNull
  public final TextView videoInfoRealtimeDq;

  @NonNull
  public final TsFontTextView videoInfoRealtimeTemp;

  @NonNull
  public final RelativeLayout videoInfoRealtimeTempView;

  /**
   * Stores the views exactly as bind found them; no lookup or check happens here, which is why
   * only bind may call it.
   */
  private QjItemVideoInfoRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoRealtimeAddress, @NonNull TextView videoInfoRealtimeDes,
      @NonNull TextView videoInfoRealtimeDq, @NonNull TsFontTextView videoInfoRealtimeTemp,
      @NonNull RelativeLayout videoInfoRealtimeTempView) {
    this.rootView = rootView;
    this.videoInfoRealtimeAddress = videoInfoRealtimeAddress;
    this.videoInfoRealtimeDes = videoInfoRealtimeDes;
    this.videoInfoRealtimeDq = videoInfoRealtimeDq;
    this.videoInfoRealtimeTemp = videoInfoRealtimeTemp;
    this.videoInfoRealtimeTempView = videoInfoRealtimeTempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that will place getRoot() into a container later.
   */
  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on each call, so two bindings never share views; passing parent
    // only affects how the root's layout params are built.
    View root = inflater.inflate(R.layout.qj_item_video_info_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind gives, including its exception when a child id is absent.
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // The labelled block lets one shared exit handle every missing view; for example, a layout
    // lacking realtime_temp_view passes four lookups, breaks on the fifth, and reaches the throw
    // with that id.
    missingId: {
      id = R.id.video_info_realtime_address;
      TextView videoInfoRealtimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeAddress == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_des;
      TextView videoInfoRealtimeDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDes == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_dq;
      TextView videoInfoRealtimeDq = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDq == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp;
      TsFontTextView videoInfoRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp_view;
      RelativeLayout videoInfoRealtimeTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTempView == null) {
        break missingId;
      }

      return new QjItemVideoInfoRealtimeBinding((LinearLayout) rootView, videoInfoRealtimeAddress,
          videoInfoRealtimeDes, videoInfoRealtimeDq, videoInfoRealtimeTemp,
          videoInfoRealtimeTempView);
    }
    // The id-to-name lookup runs only on failure, keeping resource-name work off the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
