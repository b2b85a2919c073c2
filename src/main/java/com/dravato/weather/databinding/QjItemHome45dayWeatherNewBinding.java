/*
 * Binds an item layout whose root is a RelativeLayout to typed references for its six child views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves each child by
 * id in turn and returns a binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the missing id's resource.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeatherNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clyt45day;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHome45dayWeatherNewBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clyt45day, @NonNull FrameLayout container,
      @NonNull LottieAnimationView lottieView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clyt45day = clyt45day;
    this.container = container;
    this.lottieView = lottieView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself, which bind needs; any attaching
    // happens through addView afterwards.
    View root = inflater.inflate(2131493582, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeatherNewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup sets id before searching, so a break from this block leaves id naming the absent
    // view.
    missingId: {
      // bottom and title use ids from the imported constraintlayout R class; the other four use
      // numeric literals.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = 2131296686;
      ConstraintLayout clyt45day = ViewBindings.findChildViewById(rootView, 2131296686);
      if (clyt45day == null) {
        break missingId;
      }

      id = 2131296729;
      FrameLayout container = ViewBindings.findChildViewById(rootView, 2131296729);
      if (container == null) {
        break missingId;
      }

      id = 2131298348;
      // The found view is cast to LottieAnimationView on assignment, so a view of another type
      // under this id fails here.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, 2131298348);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = 2131300393;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, 2131300393);
      if (zanContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after all six lookups succeed.
      return new QjItemHome45dayWeatherNewBinding((RelativeLayout) rootView, bottom, clyt45day,
          container, lottieView, title, zanContainer);
    }
    // Converts the failing id, for example 2131298348 when lottieView is absent, into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
