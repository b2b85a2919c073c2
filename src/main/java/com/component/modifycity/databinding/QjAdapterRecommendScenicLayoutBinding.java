/*
 * Gives typed access to a layout with a title, an icon, a more-scenic text and a frame. inflate
 * creates the view tree and passes it to bind, which requires all four children and wraps them
 * with the ConstraintLayout root. If any child is absent, bind throws NullPointerException naming
 * the first missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

public final class QjAdapterRecommendScenicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerview;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final TextView tvMoreScenic;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private QjAdapterRecommendScenicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecyclerview, @NonNull ImageView ivRecommendCityIcon,
      @NonNull TextView tvMoreScenic, @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.flRecyclerview = flRecyclerview;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvMoreScenic = tvMoreScenic;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493406, parent, false);
    // inflate with attach true would return the parent instead of the layout root. Attaching is
    // done separately so bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = 2131296988;
      FrameLayout flRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerview == null) {
        break missingId;
      }

      // This is the same id as the icon in the quick-add layout binding, so both layouts share
      // that view id.
      id = 2131297432;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = 2131299694;
      TextView tvMoreScenic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScenic == null) {
        break missingId;
      }

      id = 2131299718;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      return new QjAdapterRecommendScenicLayoutBinding((ConstraintLayout) rootView, flRecyclerview,
          ivRecommendCityIcon, tvMoreScenic, tvRecommendCityTitle);
    }
    // Reached only on a break. For example, if only tvMoreScenic is missing, id is 2131299694 and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},  new byte[]{}).concat(missingId));
  }
}
