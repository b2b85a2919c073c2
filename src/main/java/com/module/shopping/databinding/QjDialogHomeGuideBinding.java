/*
 * Wraps the inflated guide dialog layout in an object holding typed references to its root, its
 * container and its Lottie animation view, so callers reach them without repeated lookups. Either
 * inflate overload loads the layout and hands the root to bind. bind looks up each child once and
 * throws a NullPointerException naming the first child whose id is absent. The fields are final
 * and set only by the private constructor, so an instance never holds a partial set of views.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.module.shopping.R;

import unnamed.StringDecoder;

public final class QjDialogHomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogHomeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.container = container;
    this.lottieBg = lottieBg;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeGuideBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup first records its id, so when a break leaves the block, id names exactly the
    // child that was not found and the code after the block can report it.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, R.id.lottie_bg);
      if (lottieBg == null) {
        break missingId;
      }

      // rlRootLayout is the root itself, cast rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogHomeGuideBinding((RelativeLayout) rootView, container, lottieBg,
          rlRootLayout);
    }
    // Reached only by a break; getResourceName turns the id into its full resource name, which is
    // appended to the StringDecoder result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
