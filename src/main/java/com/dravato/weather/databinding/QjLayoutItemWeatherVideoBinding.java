/*
 * Binds the weather-video item layout, giving typed access to its thumbnail image, thumbnail
 * wrapper, tips and title texts, and a more-link text. inflate builds the view tree detached,
 * attaches it to parent only on request, and passes the root to bind. bind casts the root to
 * ConstraintLayout for homeItemWeatherVideoRoot, then finds five children by id in a fixed order.
 * The first missing child stops the search and raises a NullPointerException with that id's
 * resource name, so any returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout instance as rootView and getRoot, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout homeItemWeatherVideoRoot;

  @NonNull
  public final ImageView homeItemWeatherVideoThumb;

  @NonNull
  public final RelativeLayout homeItemWeatherVideoThumbRlyt;

  @NonNull
  public final TextView homeItemWeatherVideoTips;

  @NonNull
  public final TextView homeItemWeatherVideoTitle;

  @NonNull
  public final TextView tv24hoursMore;

  private QjLayoutItemWeatherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeItemWeatherVideoRoot,
      @NonNull ImageView homeItemWeatherVideoThumb,
      @NonNull RelativeLayout homeItemWeatherVideoThumbRlyt,
      @NonNull TextView homeItemWeatherVideoTips, @NonNull TextView homeItemWeatherVideoTitle,
      @NonNull TextView tv24hoursMore) {
    this.rootView = rootView;
    this.homeItemWeatherVideoRoot = homeItemWeatherVideoRoot;
    this.homeItemWeatherVideoThumb = homeItemWeatherVideoThumb;
    this.homeItemWeatherVideoThumbRlyt = homeItemWeatherVideoThumbRlyt;
    this.homeItemWeatherVideoTips = homeItemWeatherVideoTips;
    this.homeItemWeatherVideoTitle = homeItemWeatherVideoTitle;
    this.tv24hoursMore = tv24hoursMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent, so bind searches the
    // right tree. Attachment is done by the addView below.
    View root = inflater.inflate(R.layout.qj_layout_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view that failed. For example, a
    // missing home_item_weather_video_title stops the search after tips, and tv_24hours_more is
    // never searched.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is checked.
      ConstraintLayout homeItemWeatherVideoRoot = (ConstraintLayout) rootView;

      id = R.id.home_item_weather_video_thumb;
      ImageView homeItemWeatherVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoThumb == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_thumb_rlyt;
      RelativeLayout homeItemWeatherVideoThumbRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoThumbRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_tips;
      TextView homeItemWeatherVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoTips == null) {
        break missingId;
      }

      id = R.id.home_item_weather_video_title;
      TextView homeItemWeatherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatherVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      return new QjLayoutItemWeatherVideoBinding((ConstraintLayout) rootView,
          homeItemWeatherVideoRoot, homeItemWeatherVideoThumb, homeItemWeatherVideoThumbRlyt,
          homeItemWeatherVideoTips, homeItemWeatherVideoTitle, tv24hoursMore);
    }
    // Reached only through a break; it resolves the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
  }
}
