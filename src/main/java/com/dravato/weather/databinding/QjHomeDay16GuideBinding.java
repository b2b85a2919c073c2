/*
 * Wraps the views of a guide layout whose root is a LinearLayout, holding a Lottie animation view
 * and two TextViews. inflate builds the tree and passes its root to bind. bind searches for the
 * three children by id in order and either returns a binding with final references to them or
 * throws for the first one missing. The binding only stores the references and sets nothing on the
 * views.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjHomeDay16GuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeDay16HandGuide;

  @NonNull
  public final TextView tvHomeDay16GuideContent;

  @NonNull
  public final TextView tvHomeDay16GuideTitle;

  private QjHomeDay16GuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeDay16HandGuide,
      @NonNull TextView tvHomeDay16GuideContent, @NonNull TextView tvHomeDay16GuideTitle) {
    this.rootView = rootView;
    this.lavHomeDay16HandGuide = lavHomeDay16HandGuide;
    this.tvHomeDay16GuideContent = tvHomeDay16GuideContent;
    this.tvHomeDay16GuideTitle = tvHomeDay16GuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so suitable layout params are generated. Attaching is done after
    // inflation, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_day16_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay16GuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before the null test, so the id left after a break is the failing
    // one. For example, if lav_home_day16_hand_guide and tv_home_day16_guide_content are found but
    // the title is not, the error names tv_home_day16_guide_title.
    missingId: {
      id = R.id.lav_home_day16_hand_guide;
      LottieAnimationView lavHomeDay16HandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeDay16HandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_content;
      TextView tvHomeDay16GuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_title;
      TextView tvHomeDay16GuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new QjHomeDay16GuideBinding((LinearLayout) rootView, lavHomeDay16HandGuide,
          tvHomeDay16GuideContent, tvHomeDay16GuideTitle);
    }
    // This is reached only through a break. The message ends with the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
