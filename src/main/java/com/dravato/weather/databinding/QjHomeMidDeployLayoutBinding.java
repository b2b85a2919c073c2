/*
 * Wraps the views of a layout whose root is a ConstraintLayout. It exposes that root again as
 * clHomeMidDeployRoot, plus an ImageView, a RelativeLayout and two TextViews. inflate builds the
 * tree and passes its root to bind. bind looks up the four children by id in a fixed order and
 * either returns a binding that holds final references to all of them or throws for the first one
 * it cannot find. The binding keeps only the references.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjHomeMidDeployLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns it from the root itself rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout clHomeMidDeployRoot;

  @NonNull
  public final ImageView ivHomeMidDeploy;

  @NonNull
  public final RelativeLayout rlHomeMidDeployHintLayout;

  @NonNull
  public final TextView tvHomeMidDeployHint;

  @NonNull
  public final TextView tvHomeMidDeployTitle;

  private QjHomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
      @NonNull RelativeLayout rlHomeMidDeployHintLayout, @NonNull TextView tvHomeMidDeployHint,
      @NonNull TextView tvHomeMidDeployTitle) {
    this.rootView = rootView;
    this.clHomeMidDeployRoot = clHomeMidDeployRoot;
    this.ivHomeMidDeploy = ivHomeMidDeploy;
    this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
    this.tvHomeMidDeployHint = tvHomeMidDeployHint;
    this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens separately, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_mid_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each lookup overwrites id before its null test, so a break leaves the id of the first
    // missing view. For example, if the image and the hint layout are found but
    // tv_home_mid_deploy_hint is not, the error names that id and tv_home_mid_deploy_title is
    // never searched.
    missingId: {
      // The root, obtained by a cast and not a lookup, so it throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout clHomeMidDeployRoot = (ConstraintLayout) rootView;

      id = R.id.iv_home_mid_deploy;
      ImageView ivHomeMidDeploy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMidDeploy == null) {
        break missingId;
      }

      id = R.id.rl_home_mid_deploy_hint_layout;
      // The search covers every descendant of the root, so these views are found whether they sit
      // directly under the root or inside the hint layout.
      RelativeLayout rlHomeMidDeployHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMidDeployHintLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_hint;
      TextView tvHomeMidDeployHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployHint == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_title;
      TextView tvHomeMidDeployTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployTitle == null) {
        break missingId;
      }

      return new QjHomeMidDeployLayoutBinding((ConstraintLayout) rootView, clHomeMidDeployRoot,
          ivHomeMidDeploy, rlHomeMidDeployHintLayout, tvHomeMidDeployHint, tvHomeMidDeployTitle);
    }
    // This is reached only through a break. The message ends with the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
