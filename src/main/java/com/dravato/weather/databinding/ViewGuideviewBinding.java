/*
 * Binds a layout whose only referenced view is its ConstraintLayout root, so both fields hold that
 * same object. The inflate methods create the layout and pass it to bind, which does no child
 * lookups and only checks for null and casts.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ViewGuideviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same ConstraintLayout as root, since bind passes that one view for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewGuideviewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideviewBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no child ids to check, so the only failure handled here
    // is a null view, and the message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    return new ViewGuideviewBinding((ConstraintLayout) rootView, rootView2);
  }
}
