/*
 * Wraps the views of a guide layout whose root is a RelativeLayout. It exposes the root a second
 * time as guideRootLayout, along with a Lottie animation view and two TextViews. inflate builds
 * the tree and passes it to bind. bind resolves the three children by id in a fixed order and
 * either returns a binding that holds final references to them or throws for the first child it
 * cannot find. The views are not changed.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjHomeDay15GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root view, taken from the root itself in bind, so it can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout guideRootLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  private QjHomeDay15GuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideRootLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvGuideContent,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.guideRootLayout = guideRootLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_day15_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay15GuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The id is overwritten before each test, so a break leaves the id that failed. For example,
    // if the animation view is found but tvGuideContent is not, id holds tvGuideContent and
    // tvGuideTitle is never searched.
    missingId: {
      // A cast rather than a lookup, so it throws ClassCastException if the root is not a
      // RelativeLayout. It never leads to the missing-view error.
      RelativeLayout guideRootLayout = (RelativeLayout) rootView;

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvGuideContent;
      TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      return new QjHomeDay15GuideBinding((RelativeLayout) rootView, guideRootLayout,
          lottieAnimationView, tvGuideContent, tvGuideTitle);
    }
    // This is reached only through a break. The message ends with the resource name of the first
    // id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
