/*
 * Creates typed references into layout qj_layout_guide_popupwindow_left, whose root is a
 * RelativeLayout. inflate produces the tree and then binds it, while bind alone serves a root
 * created elsewhere. The lookups run in a fixed order (image_arrow, image_show, tv_title,
 * view_close), and any miss stops binding and throws with the missing id's resource name.
 * layoutRootView and the root are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutGuidePopupwindowLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClose;

  /**
   * Private; every argument comes from a successful lookup or from the root cast in bind.
   */
  private QjLayoutGuidePopupwindowLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageShow,
      @NonNull RelativeLayout layoutRootView, @NonNull TextView tvTitle, @NonNull View viewClose) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageShow = imageShow;
    this.layoutRootView = layoutRootView;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutGuidePopupwindowLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutGuidePopupwindowLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, happens through the
    // addView call below.
    View root = inflater.inflate(R.layout.qj_layout_guide_popupwindow_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutGuidePopupwindowLeftBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the error path; passing all checks
    // returns the binding.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // The root is reused as layoutRootView, with no search and no change to id.
      RelativeLayout layoutRootView = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      // Plain View type, so the class of the view with id view_close does not matter.
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      return new QjLayoutGuidePopupwindowLeftBinding((RelativeLayout) rootView, imageArrow,
          imageShow, layoutRootView, tvTitle, viewClose);
    }
    // The resource name of id, the one id not found, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
