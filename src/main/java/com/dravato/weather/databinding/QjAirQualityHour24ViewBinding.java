/*
 * Binds a layout whose root is a HorizontalScrollView, exposing that root twice, through getRoot
 * and as homeHour24Rootview, plus two LinearLayouts and a RelativeLayout beneath it. The inflate
 * overloads pass the inflated view to bind. bind casts the root first, then looks up the three
 * children in order, and returns a binding only when all of them are present. A missing child
 * stops the lookups and raises a NullPointerException that carries the id's resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_quality_hour24_view.xml} layout
 * file.
 */
public final class QjAirQualityHour24ViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same object as rootView, since both come from the single cast of the view given to bind.
   */
  @NonNull
  public final HorizontalScrollView homeHour24Rootview;

  @NonNull
  public final LinearLayout llHomeHour24Layout;

  @NonNull
  public final LinearLayout llHourClickView;

  @NonNull
  public final RelativeLayout rlHomeHour24Layout;

  private QjAirQualityHour24ViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView homeHour24Rootview, @NonNull LinearLayout llHomeHour24Layout,
      @NonNull LinearLayout llHourClickView, @NonNull RelativeLayout rlHomeHour24Layout) {
    this.rootView = rootView;
    this.homeHour24Rootview = homeHour24Rootview;
    this.llHomeHour24Layout = llHomeHour24Layout;
    this.llHourClickView = llHourClickView;
    this.rlHomeHour24Layout = rlHomeHour24Layout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the result is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root is returned rather than parent, and bind
    // can cast it to HorizontalScrollView.
    View root = inflater.inflate(R.layout.qj_air_quality_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    HorizontalScrollView homeHour24Rootview = (HorizontalScrollView) rootView;

    int id;
    // The root cast above runs before any lookup, so a root of another type throws
    // ClassCastException even if every child id exists. From here on, id tracks the lookup in
    // progress for the error path.
    missingId: {
      id = R.id.ll_home_hour24_layout;
      LinearLayout llHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHour24Layout == null) {
        break missingId;
      }

      id = R.id.ll_hour_click_view;
      LinearLayout llHourClickView = ViewBindings.findChildViewById(rootView, id);
      if (llHourClickView == null) {
        break missingId;
      }

      id = R.id.rl_home_hour24_layout;
      RelativeLayout rlHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHour24Layout == null) {
        break missingId;
      }

      return new QjAirQualityHour24ViewBinding((HorizontalScrollView) rootView,
          homeHour24Rootview, llHomeHour24Layout, llHourClickView, rlHomeHour24Layout);
    }
    // Only a break reaches this point, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
