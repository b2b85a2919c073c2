/*
 * Binds a LinearLayout-rooted layout that holds a line chart view, a horizontal scroll view from
 * the module's widget package, two icon and description pairs, and four more TextViews. bind
 * resolves these ten children by id in a fixed order and constructs the binding only when all are
 * present, so no field of a built instance is null. inflate is a thin wrapper that creates the
 * tree first and then calls bind.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has a custom view type, and the assignment in bind checks the found view against
   * this class.
   */
  @NonNull
  public final QjSingleLineChartView chartview;

  /**
   * This field must be the module's own scroll view class at its id; a plain HorizontalScrollView
   * there fails the assignment in bind.
   */
  @NonNull
  public final QjIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView temperatureIndexItemDesc;

  @NonNull
  public final TextView temperatureIndexItemHighDesc;

  @NonNull
  public final ImageView temperatureIndexItemIcon;

  @NonNull
  public final ImageView temperatureIndexItemIconHigh;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private QjFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull QjSingleLineChartView chartview, @NonNull QjIndexHorizontalScrollView scrollView,
      @NonNull TextView temperatureIndexItemDesc, @NonNull TextView temperatureIndexItemHighDesc,
      @NonNull ImageView temperatureIndexItemIcon, @NonNull ImageView temperatureIndexItemIconHigh,
      @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.scrollView = scrollView;
    this.temperatureIndexItemDesc = temperatureIndexItemDesc;
    this.temperatureIndexItemHighDesc = temperatureIndexItemHighDesc;
    this.temperatureIndexItemIcon = temperatureIndexItemIcon;
    this.temperatureIndexItemIconHigh = temperatureIndexItemIconHigh;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's parent-dependent layout attributes are ignored during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, as bind requires. Attaching is
    // done afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Every failed lookup breaks out with id set to that lookup. The code after the block runs
    // only on such a break, because success returns from inside it.
    missingId: {
      id = 2131296648;
      QjSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from the R class imported from the
      // constraintlayout library. The layout must give the scroll view that same id for the lookup
      // to succeed.
      id = R.id.scrollView;
      QjIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299233;
      TextView temperatureIndexItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemDesc == null) {
        break missingId;
      }

      id = 2131299234;
      TextView temperatureIndexItemHighDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemHighDesc == null) {
        break missingId;
      }

      id = 2131299235;
      ImageView temperatureIndexItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemIcon == null) {
        break missingId;
      }

      id = 2131299236;
      ImageView temperatureIndexItemIconHigh = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemIconHigh == null) {
        break missingId;
      }

      // The four text fields are looked up in the order first, fourth, second, third, so a failure
      // among them is reported in that order, not in the order their names suggest.
      id = 2131299306;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131299308;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131299337;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131299346;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Argument order must match the constructor, where textFourth comes before textSecond.
      // Swapping two arguments of the same type would still compile but would bind the wrong
      // views.
      return new QjFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, chartview,
          scrollView, temperatureIndexItemDesc, temperatureIndexItemHighDesc, temperatureIndexItemIcon,
          temperatureIndexItemIconHigh, textFirst, textFourth, textSecond, textThird);
    }
    // The failed id becomes its package:type/name string, which is appended to the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
