/*
 * Binds the qj_item_video_info_tip layout to typed references: inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id and
 * returns one instance that holds them all. Four of the children are bound through their own
 * binding classes, so one call here also binds those nested layouts. A required id that cannot be
 * found stops binding with a NullPointerException naming that id, so callers get either a complete
 * binding or none. All fields are final, so an instance never changes after it is built.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoTipBinding implements ViewBinding {
  /**
   * Same object as layoutPlayTop: bind passes the cast root for both, so getRoot and layoutPlayTop
   * return one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayTop;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final ImageView topVoiceIcon;

  /**
   * Each nested binding is built by its own class's bind from the child view with the matching id,
   * so its fields reach into that sub-layout.
   */
  @NonNull
  public final QjItemVideoInfoAir1Binding videoItemAirLlyt;

  @NonNull
  public final QjItemVideoInfoDayBinding videoItemDayLlyt;

  @NonNull
  public final QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt;

  @NonNull
  public final QjItemVideoInfoWindBinding videoItemWindLlyt;

  @NonNull
  public final RelativeLayout videoLeftTxt;

  @NonNull
  public final LinearLayout videoPaly;

  @NonNull
  public final TsFontTextView videoTxt;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private QjItemVideoInfoTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPlayTop, @NonNull FrameLayout skyconFlyt,
      @NonNull ImageView topVoiceIcon, @NonNull QjItemVideoInfoAir1Binding videoItemAirLlyt,
      @NonNull QjItemVideoInfoDayBinding videoItemDayLlyt,
      @NonNull QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt,
      @NonNull QjItemVideoInfoWindBinding videoItemWindLlyt,
      @NonNull RelativeLayout videoLeftTxt, @NonNull LinearLayout videoPaly,
      @NonNull TsFontTextView videoTxt) {
    this.rootView = rootView;
    this.layoutPlayTop = layoutPlayTop;
    this.skyconFlyt = skyconFlyt;
    this.topVoiceIcon = topVoiceIcon;
    this.videoItemAirLlyt = videoItemAirLlyt;
    this.videoItemDayLlyt = videoItemDayLlyt;
    this.videoItemRealtimeLlyt = videoItemRealtimeLlyt;
    this.videoItemWindLlyt = videoItemWindLlyt;
    this.videoLeftTxt = videoLeftTxt;
    this.videoPaly = videoPaly;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs. The parent only supplies layout parameters, and attaching is done separately below.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.qj_item_video_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is itself the layout_play_top view, so it is cast rather than looked up. A root
      // of another type fails here with ClassCastException.
      FrameLayout layoutPlayTop = (FrameLayout) rootView;

      // Each lookup stores its id before searching, so the first lookup that fails leaves that id
      // for the message. For example, if skycon_flyt is found but top_voice_icon is not, the
      // exception names top_voice_icon and no later id is checked.
      id = R.id.skycon_flyt;
      FrameLayout skyconFlyt = ViewBindings.findChildViewById(rootView, id);
      if (skyconFlyt == null) {
        break missingId;
      }

      id = R.id.top_voice_icon;
      ImageView topVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (topVoiceIcon == null) {
        break missingId;
      }

      id = R.id.video_item_air_llyt;
      View videoItemAirLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemAirLlyt == null) {
        break missingId;
      }
      // The nested layout is bound as soon as it is found, so a failure inside it shows up before
      // the remaining siblings are checked.
      QjItemVideoInfoAir1Binding binding_videoItemAirLlyt = QjItemVideoInfoAir1Binding.bind(videoItemAirLlyt);

      id = R.id.video_item_day_llyt;
      View videoItemDayLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemDayLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoDayBinding binding_videoItemDayLlyt = QjItemVideoInfoDayBinding.bind(videoItemDayLlyt);

      id = R.id.video_item_realtime_llyt;
      View videoItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemRealtimeLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoRealtimeBinding binding_videoItemRealtimeLlyt = QjItemVideoInfoRealtimeBinding.bind(videoItemRealtimeLlyt);

      id = R.id.video_item_wind_llyt;
      View videoItemWindLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemWindLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoWindBinding binding_videoItemWindLlyt = QjItemVideoInfoWindBinding.bind(videoItemWindLlyt);

      id = R.id.video_left_txt;
      RelativeLayout videoLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoLeftTxt == null) {
        break missingId;
      }

      id = R.id.videoPaly;
      LinearLayout videoPaly = ViewBindings.findChildViewById(rootView, id);
      if (videoPaly == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TsFontTextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new QjItemVideoInfoTipBinding((FrameLayout) rootView, layoutPlayTop, skyconFlyt,
          topVoiceIcon, binding_videoItemAirLlyt, binding_videoItemDayLlyt,
          binding_videoItemRealtimeLlyt, binding_videoItemWindLlyt, videoLeftTxt, videoPaly,
          videoTxt);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the failure
    // can be traced to a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the absent view is appended to the message, so the log names exactly
    // which id the layout lacks.
    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[]{}).concat(missingId));
  }
}
