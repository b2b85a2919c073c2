/*
 * Binds a ConstraintLayout-rooted row holding four ImageViews, three TsFontTextViews and one
 * TextView. bind resolves all eight children in a fixed order and only then calls the private
 * constructor. Any missing id aborts with a NullPointerException that names it. ivIcon, txtCent
 * and txtTip use the same ids as in QjItemDetailDays15WeatherEveydayInfoViewBinding.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherEveydaySunsetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailItemSunrise;

  @NonNull
  public final ImageView ivDetailItemSunset;

  @NonNull
  public final ImageView ivDetailItemSunsetbg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TsFontTextView tvDetailItemSunrise;

  @NonNull
  public final TsFontTextView tvDetailItemSunset;

  /**
   * Typed as TsFontTextView here, while the same id is a TextView field in the info binding. The
   * generic lookup in bind casts on assignment and throws ClassCastException if the view is
   * another type.
   */
  @NonNull
  public final TsFontTextView txtCent;

  @NonNull
  public final TextView txtTip;

  private QjItemDetailDays15WeatherEveydaySunsetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailItemSunrise, @NonNull ImageView ivDetailItemSunset,
      @NonNull ImageView ivDetailItemSunsetbg, @NonNull ImageView ivIcon,
      @NonNull TsFontTextView tvDetailItemSunrise, @NonNull TsFontTextView tvDetailItemSunset,
      @NonNull TsFontTextView txtCent, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivDetailItemSunrise = ivDetailItemSunrise;
    this.ivDetailItemSunset = ivDetailItemSunset;
    this.ivDetailItemSunsetbg = ivDetailItemSunsetbg;
    this.ivIcon = ivIcon;
    this.tvDetailItemSunrise = tvDetailItemSunrise;
    this.tvDetailItemSunset = tvDetailItemSunset;
    this.txtCent = txtCent;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root. When requested,
    // the root is attached to the parent only afterwards.
    View root = inflater.inflate(2131493565, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order. id is updated before each lookup, so a
    // break leaves it at the failing child.
    missingId: {
      id = 2131297405;
      ImageView ivDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunrise == null) {
        break missingId;
      }

      id = 2131297406;
      ImageView ivDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunset == null) {
        break missingId;
      }

      id = 2131297407;
      ImageView ivDetailItemSunsetbg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunsetbg == null) {
        break missingId;
      }

      // Shares its id with ivIcon in the info binding. The error names only the resource id, not
      // the layout, so a failure here reads the same as one from that class.
      id = 2131297416;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131299617;
      TsFontTextView tvDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunrise == null) {
        break missingId;
      }

      id = 2131299618;
      TsFontTextView tvDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunset == null) {
        break missingId;
      }

      id = 2131299797;
      TsFontTextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = 2131299808;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type is reported only after all
      // eight children have been found.
      return new QjItemDetailDays15WeatherEveydaySunsetViewBinding((ConstraintLayout) rootView,
          ivDetailItemSunrise, ivDetailItemSunset, ivDetailItemSunsetbg, ivIcon,
          tvDetailItemSunrise, tvDetailItemSunset, txtCent, txtTip);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
