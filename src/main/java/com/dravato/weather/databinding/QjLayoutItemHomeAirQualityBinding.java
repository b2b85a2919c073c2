/*
 * Binds a RelativeLayout-rooted layout to typed fields for its eight child views. inflate inflates
 * the layout resource detached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws NullPointerException naming the first id it could not find.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeAirQualityBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final RelativeLayout rlytAir;

  @NonNull
  public final RecyclerViewAtViewPager2 rvAirQuality;

  @NonNull
  public final TextView tvAirAqi;

  @NonNull
  public final TextView tvAirAqiDesc;

  @NonNull
  public final TextView tvAirAqiDetail;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private constructor reachable only from bind, after every child has been found non-null.
   */
  private QjLayoutItemHomeAirQualityBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivLeaf, @NonNull RelativeLayout rlytAir,
      @NonNull RecyclerViewAtViewPager2 rvAirQuality, @NonNull TextView tvAirAqi,
      @NonNull TextView tvAirAqiDesc, @NonNull TextView tvAirAqiDetail,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivLeaf = ivLeaf;
    this.rlytAir = rlytAir;
    this.rvAirQuality = rvAirQuality;
    this.tvAirAqi = tvAirAqi;
    this.tvAirAqiDesc = tvAirAqiDesc;
    this.tvAirAqiDetail = tvAirAqiDetail;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, which bind requires; a parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(2131493661, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the exception below.
    int id;
    missingId: {
      // Failure at this first step reports the bottom id; any later failure overwrites id before
      // breaking out.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131297364;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = 2131299002;
      RelativeLayout rlytAir = ViewBindings.findChildViewById(rootView, id);
      if (rlytAir == null) {
        break missingId;
      }

      id = 2131299029;
      RecyclerViewAtViewPager2 rvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvAirQuality == null) {
        break missingId;
      }

      id = 2131299453;
      TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqi == null) {
        break missingId;
      }

      id = 2131299454;
      TextView tvAirAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDesc == null) {
        break missingId;
      }

      id = 2131299455;
      TextView tvAirAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDetail == null) {
        break missingId;
      }

      id = 2131300393;
      // Same numeric id as zanContainer in the 24-hour and 3-day bindings, so this lookup resolves
      // the same resource id in all three layouts.
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new QjLayoutItemHomeAirQualityBinding((RelativeLayout) rootView, bottom, ivLeaf,
          rlytAir, rvAirQuality, tvAirAqi, tvAirAqiDesc, tvAirAqiDetail, zanContainer);
    }
    // The id left by the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecoder result followed by the resource name of the
    // missing child.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
