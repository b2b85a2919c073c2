/*
 * Wraps an inflated view tree whose root is a FrameLayout and gives callers typed references to
 * five LinearLayouts and four TextViews inside it. Both inflate overloads end in bind, so every
 * instance comes from bind looking up each child id in a fixed order. bind builds the object only
 * after all nine lookups succeed. The first id that finds nothing ends the search and is reported
 * by resource name in a NullPointerException, so a partly filled binding is never returned.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_quality_health.xml} layout
 * file.
 */
public final class QjAirQualityHealthBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout only after every child is found,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llHealthy0;

  @NonNull
  public final LinearLayout llHealthy1;

  @NonNull
  public final LinearLayout llHealthy2;

  @NonNull
  public final LinearLayout llHealthy3;

  @NonNull
  public final TextView tvChenglian;

  @NonNull
  public final TextView tvGuomin;

  @NonNull
  public final TextView tvKongqi;

  @NonNull
  public final TextView tvKongtiao;

  private QjAirQualityHealthBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llHealthy0,
      @NonNull LinearLayout llHealthy1, @NonNull LinearLayout llHealthy2,
      @NonNull LinearLayout llHealthy3, @NonNull TextView tvChenglian, @NonNull TextView tvGuomin,
      @NonNull TextView tvKongqi, @NonNull TextView tvKongtiao) {
    this.rootView = rootView;
    this.llHealth = llHealth;
    this.llHealthy0 = llHealthy0;
    this.llHealthy1 = llHealthy1;
    this.llHealthy2 = llHealthy2;
    this.llHealthy3 = llHealthy3;
    this.tvChenglian = tvChenglian;
    this.tvGuomin = tvGuomin;
    this.tvKongqi = tvKongqi;
    this.tvKongtiao = tvKongtiao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root rather than parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.qj_air_quality_health, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityHealthBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the first child not
    // found. With ll_health absent, id stays R.id.ll_health and the other eight lookups are
    // skipped.
    missingId: {
      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_healthy0;
      LinearLayout llHealthy0 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy0 == null) {
        break missingId;
      }

      id = R.id.ll_healthy1;
      LinearLayout llHealthy1 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy1 == null) {
        break missingId;
      }

      id = R.id.ll_healthy2;
      LinearLayout llHealthy2 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy2 == null) {
        break missingId;
      }

      id = R.id.ll_healthy3;
      LinearLayout llHealthy3 = ViewBindings.findChildViewById(rootView, id);
      if (llHealthy3 == null) {
        break missingId;
      }

      id = R.id.tv_chenglian;
      TextView tvChenglian = ViewBindings.findChildViewById(rootView, id);
      if (tvChenglian == null) {
        break missingId;
      }

      id = R.id.tv_guomin;
      TextView tvGuomin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuomin == null) {
        break missingId;
      }

      id = R.id.tv_kongqi;
      TextView tvKongqi = ViewBindings.findChildViewById(rootView, id);
      if (tvKongqi == null) {
        break missingId;
      }

      id = R.id.tv_kongtiao;
      TextView tvKongtiao = ViewBindings.findChildViewById(rootView, id);
      if (tvKongtiao == null) {
        break missingId;
      }

      return new QjAirQualityHealthBinding((FrameLayout) rootView, llHealth, llHealthy0, llHealthy1,
          llHealthy2, llHealthy3, tvChenglian, tvGuomin, tvKongqi, tvKongtiao);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
