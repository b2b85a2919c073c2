/*
 * Binds a FrameLayout-rooted layout holding a RecyclerView, a CardView, an ImageView, a TextView,
 * a LinearLayout and two further FrameLayouts, and also keeps the root itself as
 * llAirAualityPosition. inflate builds the tree from the layout resource and passes it to bind.
 * bind checks seven child ids in a fixed order and takes the root by cast between the fifth and
 * sixth. It constructs the binding only when all seven resolve; otherwise the first missing id's
 * resource name goes into a NullPointerException.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_quality_position.xml} layout
 * file.
 */
public final class QjAirQualityPositionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView adpositionRecyclerview;

  @NonNull
  public final FrameLayout flExpandLayout;

  @NonNull
  public final FrameLayout flMapViewLayout;

  @NonNull
  public final ImageView ivAqiMapFangda;

  @NonNull
  public final CardView layoutContainer;

  /**
   * Same object as rootView, not a separate child, so any change made through one is seen through
   * the other.
   */
  @NonNull
  public final FrameLayout llAirAualityPosition;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvExpandText;

  private QjAirQualityPositionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView adpositionRecyclerview, @NonNull FrameLayout flExpandLayout,
      @NonNull FrameLayout flMapViewLayout, @NonNull ImageView ivAqiMapFangda,
      @NonNull CardView layoutContainer, @NonNull FrameLayout llAirAualityPosition,
      @NonNull LinearLayout llPosition, @NonNull TextView tvExpandText) {
    this.rootView = rootView;
    this.adpositionRecyclerview = adpositionRecyclerview;
    this.flExpandLayout = flExpandLayout;
    this.flMapViewLayout = flMapViewLayout;
    this.ivAqiMapFangda = ivAqiMapFangda;
    this.layoutContainer = layoutContainer;
    this.llAirAualityPosition = llAirAualityPosition;
    this.llPosition = llPosition;
    this.tvExpandText = tvExpandText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's FrameLayout root, which bind
    // casts twice.
    View root = inflater.inflate(R.layout.qj_air_quality_position, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityPositionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // id is set before each lookup and left unchanged on a break, so the error below names exactly
    // the child that was not found.
    missingId: {
      id = R.id.adposition_recyclerview;
      RecyclerView adpositionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adpositionRecyclerview == null) {
        break missingId;
      }

      id = R.id.fl_expand_layout;
      FrameLayout flExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpandLayout == null) {
        break missingId;
      }

      id = R.id.fl_map_view_layout;
      FrameLayout flMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMapViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_fangda;
      ImageView ivAqiMapFangda = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapFangda == null) {
        break missingId;
      }

      id = R.id.layout_container;
      CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is set and this step never breaks out. A root
      // that is not a FrameLayout throws ClassCastException here, after the first five lookups
      // have passed.
      FrameLayout llAirAualityPosition = (FrameLayout) rootView;

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.tv_expand_text;
      TextView tvExpandText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The second cast of rootView yields the
      // same object as llAirAualityPosition.
      return new QjAirQualityPositionBinding((FrameLayout) rootView, adpositionRecyclerview,
          flExpandLayout, flMapViewLayout, ivAqiMapFangda, layoutContainer, llAirAualityPosition,
          llPosition, tvExpandText);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
