/*
 * Binds a RelativeLayout-rooted layout to typed fields so callers reach its eleven child views
 * without repeated id lookups. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind finds each child by id and stops at the first one absent, throwing
 * NullPointerException that names that id's resource. Otherwise it builds the binding through the
 * private constructor. All references are final, so a binding stays tied to the one view tree it
 * was built from, whose root getRoot returns.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.dravato.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemHome24HourBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the view
   * it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final QjFixViewFlipper homeItemViewFlipper;

  @NonNull
  public final ImageView ivHourFocus;

  @NonNull
  public final ImageView ivHourFocus2;

  @NonNull
  public final LinearLayout llHourFocus;

  @NonNull
  public final ConstraintLayout rl24Hour;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlyt24Hour;

  @NonNull
  public final RecyclerViewAtViewPager2 rv24Hour;

  @NonNull
  public final MarqueeTextView tvHourFocus;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a non-null view.
   */
  private QjLayoutItemHome24HourBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull QjFixViewFlipper homeItemViewFlipper, @NonNull ImageView ivHourFocus,
      @NonNull ImageView ivHourFocus2, @NonNull LinearLayout llHourFocus,
      @NonNull ConstraintLayout rl24Hour, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlyt24Hour, @NonNull RecyclerViewAtViewPager2 rv24Hour,
      @NonNull MarqueeTextView tvHourFocus, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.homeItemViewFlipper = homeItemViewFlipper;
    this.ivHourFocus = ivHourFocus;
    this.ivHourFocus2 = ivHourFocus2;
    this.llHourFocus = llHourFocus;
    this.rl24Hour = rl24Hour;
    this.rlTop = rlTop;
    this.rlyt24Hour = rlyt24Hour;
    this.rv24Hour = rv24Hour;
    this.tvHourFocus = tvHourFocus;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind must receive; a non-null parent still supplies layout params.
    View root = inflater.inflate(2131493659, parent, false);
    // Attaching by hand needs a non-null parent: passing null with attachToParent true fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the exception below.
    int id;
    missingId: {
      // Only this first id comes from the imported constraintlayout R class; every later lookup
      // uses a numeric id directly.
      id = R.id.bottom;
      // findChildViewById returns null when no view under the root carries the id, and each null
      // check below turns that into a jump to the exception.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131297104;
      QjFixViewFlipper homeItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewFlipper == null) {
        break missingId;
      }

      id = 2131297360;
      ImageView ivHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFocus == null) {
        break missingId;
      }

      id = 2131297361;
      ImageView ivHourFocus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFocus2 == null) {
        break missingId;
      }

      id = 2131298248;
      LinearLayout llHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (llHourFocus == null) {
        break missingId;
      }

      id = 2131298931;
      ConstraintLayout rl24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rl24Hour == null) {
        break missingId;
      }

      id = 2131298949;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = 2131299001;
      RelativeLayout rlyt24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rlyt24Hour == null) {
        break missingId;
      }

      id = 2131299027;
      RecyclerViewAtViewPager2 rv24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rv24Hour == null) {
        break missingId;
      }

      id = 2131299487;
      MarqueeTextView tvHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvHourFocus == null) {
        break missingId;
      }

      id = 2131300393;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new QjLayoutItemHome24HourBinding((RelativeLayout) rootView, bottom,
          homeItemViewFlipper, ivHourFocus, ivHourFocus2, llHourFocus, rl24Hour, rlTop, rlyt24Hour,
          rv24Hour, tvHourFocus, zanContainer);
    }
    // Turns the failing id into its resource name, so a missing zanContainer reports the name of
    // id 2131300393 rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result with the resource name appended, so the error shows
    // which child the inflated tree lacks.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
