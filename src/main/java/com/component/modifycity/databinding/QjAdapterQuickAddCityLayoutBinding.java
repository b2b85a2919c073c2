/*
 * Holds direct references to the views of one inflated layout. inflate builds the view tree and
 * hands it to bind, which looks up the three required children by id and builds the binding. If a
 * child is absent, bind throws naming the first id it cannot find. getRoot returns the top
 * ConstraintLayout.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.flow.CommonFlowLayout;

import unnamed.StringDecoder;

public final class QjAdapterQuickAddCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private QjAdapterQuickAddCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull ImageView ivRecommendCityIcon,
      @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build fitting layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493405, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = 2131296666;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = 2131297432;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = 2131299718;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QjAdapterQuickAddCityLayoutBinding((ConstraintLayout) rootView, cityFlowLayout,
          ivRecommendCityIcon, tvRecommendCityTitle);
    }
    // For example, if the flow layout and icon are found but the title is not, id is 2131299718
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},  new byte[]{}).concat(missingId));
  }
}
