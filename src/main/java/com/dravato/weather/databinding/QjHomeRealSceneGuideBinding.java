/*
 * Gives typed access to the views of a layout whose root is a RelativeLayout holding one Lottie
 * animation view and three text views. inflate builds the view tree and passes its root to bind,
 * and bind can also be called alone on a tree that is already inflated. bind finds each child by
 * id in a fixed order. It either returns a binding whose final fields keep those views, or throws
 * naming the first id it could not find.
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

public final class QjHomeRealSceneGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeMotionHandGuide;

  @NonNull
  public final TextView tvHomeRealSceneGuideContent;

  @NonNull
  public final TextView tvHomeRealSceneGuideTitle;

  @NonNull
  public final TextView tvHomeRealSceneTry;

  private QjHomeRealSceneGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavHomeMotionHandGuide,
      @NonNull TextView tvHomeRealSceneGuideContent, @NonNull TextView tvHomeRealSceneGuideTitle,
      @NonNull TextView tvHomeRealSceneTry) {
    this.rootView = rootView;
    this.lavHomeMotionHandGuide = lavHomeMotionHandGuide;
    this.tvHomeRealSceneGuideContent = tvHomeRealSceneGuideContent;
    this.tvHomeRealSceneGuideTitle = tvHomeRealSceneGuideTitle;
    this.tvHomeRealSceneTry = tvHomeRealSceneTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the layout's own root, which bind
    // needs. A non-null parent still supplies layout params for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.qj_home_real_scene_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw after it, so the return inside is
    // reached only when all four views were found.
    missingId: {
      id = R.id.lav_home_motion_hand_guide;
      LottieAnimationView lavHomeMotionHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeMotionHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_content;
      TextView tvHomeRealSceneGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_title;
      TextView tvHomeRealSceneGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_try;
      TextView tvHomeRealSceneTry = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneTry == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new QjHomeRealSceneGuideBinding((RelativeLayout) rootView, lavHomeMotionHandGuide,
          tvHomeRealSceneGuideContent, tvHomeRealSceneGuideTitle, tvHomeRealSceneTry);
    }
    // id still holds the value set just before the failed lookup. For example, if the animation
    // and content are found but the title is not, it names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
