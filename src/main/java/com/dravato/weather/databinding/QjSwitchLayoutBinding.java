/*
 * Binds the switch layout, a LinearLayout root holding two ImageViews, two FrameLayouts and two
 * TextViews with ids tv_today and tv_tomorrow. bind finds the four image and frame children by id,
 * takes llCheckbox from the root itself, then finds the two text views. It builds the holder only
 * when all six lookups succeed. The first missing id stops the sequence and is reported by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBgBottom;

  @NonNull
  public final ImageView imageBgBottomRight;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final FrameLayout layoutBgAnimationRight;

  /**
   * llCheckbox is the root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  private QjSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBgBottom,
      @NonNull ImageView imageBgBottomRight, @NonNull FrameLayout layoutBgAnimation,
      @NonNull FrameLayout layoutBgAnimationRight, @NonNull LinearLayout llCheckbox,
      @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.imageBgBottom = imageBgBottom;
    this.imageBgBottomRight = imageBgBottomRight;
    this.layoutBgAnimation = layoutBgAnimation;
    this.layoutBgAnimationRight = layoutBgAnimationRight;
    this.llCheckbox = llCheckbox;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSwitchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so when several children are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.image_bg_bottom;
      ImageView imageBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottom == null) {
        break missingId;
      }

      id = R.id.image_bg_bottom_right;
      ImageView imageBgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottomRight == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation_right;
      FrameLayout layoutBgAnimationRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimationRight == null) {
        break missingId;
      }

      // The root is cast in place instead of being looked up. This step leaves id unchanged, so a
      // later failure still reports the correct id, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llCheckbox = (LinearLayout) rootView;

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // rootView and llCheckbox receive the same LinearLayout.
      return new QjSwitchLayoutBinding((LinearLayout) rootView, imageBgBottom, imageBgBottomRight,
          layoutBgAnimation, layoutBgAnimationRight, llCheckbox, tvToday, tvTomorrow);
    }
    // For example, if tv_today is absent, the image and frame lookups have already passed and id
    // equals R.id.tv_today. The message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
