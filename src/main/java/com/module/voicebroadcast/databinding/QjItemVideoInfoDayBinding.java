/*
 * Wraps the qj_item_video_info_day layout, exposing seven child views as public fields, among them
 * the TsFontTextView videoInfoDayMax and the RelativeLayout videoInfoDayTempView. Control always
 * flows from inflate to bind to the private constructor. bind is also public, so a root inflated
 * elsewhere can be bound directly as long as it is a LinearLayout and carries all seven ids
 * beneath it.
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

public final class QjItemVideoInfoDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoDayMax;

  @NonNull
  public final TextView videoInfoDayMin;

  @NonNull
  public final TextView videoInfoDaySkycon;

  @NonNull
  public final RelativeLayout videoInfoDayTempView;

  @NonNull
  public final TextView videoInfoDayTitle;

  @NonNull
  public final TextView videoInfoDayZd;

  @NonNull
  public final TextView videoInfoDayZg;

  private QjItemVideoInfoDayBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoDayMax, @NonNull TextView videoInfoDayMin,
      @NonNull TextView videoInfoDaySkycon, @NonNull RelativeLayout videoInfoDayTempView,
      @NonNull TextView videoInfoDayTitle, @NonNull TextView videoInfoDayZd,
      @NonNull TextView videoInfoDayZg) {
    this.rootView = rootView;
    this.videoInfoDayMax = videoInfoDayMax;
    this.videoInfoDayMin = videoInfoDayMin;
    this.videoInfoDaySkycon = videoInfoDaySkycon;
    this.videoInfoDayTempView = videoInfoDayTempView;
    this.videoInfoDayTitle = videoInfoDayTitle;
    this.videoInfoDayZd = videoInfoDayZd;
    this.videoInfoDayZg = videoInfoDayZg;
  }

  /**
   * Returns the same LinearLayout stored at construction; the covariant return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params are applied and nothing
   * is attached.
   */
  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_video_info_day, parent, false);
    // Attaching is done by hand after inflating so bind always gets the layout root itself, not
    // the parent that the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Seven lookups run from max to zg; with max and min found but skycon absent, the block is
    // left with id equal to R.id.video_info_day_skycon and the remaining four views are never
    // searched.
    missingId: {
      id = R.id.video_info_day_max;
      TsFontTextView videoInfoDayMax = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMax == null) {
        break missingId;
      }

      id = R.id.video_info_day_min;
      TextView videoInfoDayMin = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMin == null) {
        break missingId;
      }

      id = R.id.video_info_day_skycon;
      TextView videoInfoDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDaySkycon == null) {
        break missingId;
      }

      id = R.id.video_info_day_temp_view;
      RelativeLayout videoInfoDayTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTempView == null) {
        break missingId;
      }

      id = R.id.video_info_day_title;
      TextView videoInfoDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTitle == null) {
        break missingId;
      }

      id = R.id.video_info_day_zd;
      TextView videoInfoDayZd = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZd == null) {
        break missingId;
      }

      id = R.id.video_info_day_zg;
      TextView videoInfoDayZg = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZg == null) {
        break missingId;
      }

      // All seven references are non-null here; the LinearLayout cast on rootView is the last
      // thing that can fail.
      return new QjItemVideoInfoDayBinding((LinearLayout) rootView, videoInfoDayMax,
          videoInfoDayMin, videoInfoDaySkycon, videoInfoDayTempView, videoInfoDayTitle,
          videoInfoDayZd, videoInfoDayZg);
    }
    // Reached only by a break, so id is always the first absent view in lookup order; its resource
    // name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
