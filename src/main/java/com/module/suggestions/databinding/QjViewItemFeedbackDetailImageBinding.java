/*
 * Binds a layout that consists of a single ImageView with no children. bind casts the given view
 * and stores it as both the private root and the public feedbackDetailImageIcon. Both inflate
 * overloads end in that bind call, and no id lookup takes place.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView feedbackDetailImageIcon;

  private QjViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView feedbackDetailImageIcon) {
    this.rootView = rootView;
    this.feedbackDetailImageIcon = feedbackDetailImageIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the ImageView itself is returned and handed to bind.
    View root = inflater.inflate(2131493793, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // A null view throws with the StringDecoder message alone, since there is no id whose name
    // could be appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The cast throws ClassCastException when the view is not an ImageView; both constructor
    // arguments are this same object.
    ImageView feedbackDetailImageIcon = (ImageView) rootView;

    return new QjViewItemFeedbackDetailImageBinding((ImageView) rootView, feedbackDetailImageIcon);
  }
}
