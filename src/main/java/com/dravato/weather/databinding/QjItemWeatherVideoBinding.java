/*
 * Wraps the qj_item_weather_video layout: a RelativeLayout root with a bottom view, a
 * ConstraintLayout and two FrameLayout containers. inflate builds the tree and calls bind. bind
 * looks up the four children by id in order. On the first missing child, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytVideo;

  /**
   * Found under id video_container. This binding has no plain container field.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemWeatherVideoBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clytVideo, @NonNull FrameLayout videoContainer,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clytVideo = clytVideo;
    this.videoContainer = videoContainer;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when parent is given, so parent only supplies layout parameters.
    // The addView below attaches on request.
    View root = inflater.inflate(R.layout.qj_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemWeatherVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups go bottom, cly_tVideo, video_container, zan_container. id is set before each one,
      // so after a break it names the view that was not found.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cly_tVideo;
      ConstraintLayout clytVideo = ViewBindings.findChildViewById(rootView, id);
      if (clytVideo == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.zan_container;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found.
      return new QjItemWeatherVideoBinding((RelativeLayout) rootView, bottom, clytVideo,
          videoContainer, zanContainer);
    }
    // Builds the failure message by appending the missing id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
