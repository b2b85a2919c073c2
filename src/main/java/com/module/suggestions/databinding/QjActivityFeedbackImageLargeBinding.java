/*
 * View binding for the large image screen, whose root holds one ImageView. inflate creates the
 * layout unattached, adds it to the parent when asked, and calls bind. bind returns a binding only
 * if image_large_icon is found, and otherwise throws a NullPointerException naming that id.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.suggestions.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackImageLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLargeIcon;

  private QjActivityFeedbackImageLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLargeIcon) {
    this.rootView = rootView;
    this.imageLargeIcon = imageLargeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout parameters without attaching
    // it. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_activity_feedback_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_large_icon;
      ImageView imageLargeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLargeIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; another root type throws
      // ClassCastException.
      return new QjActivityFeedbackImageLargeBinding((RelativeLayout) rootView, imageLargeIcon);
    }
    // With a single lookup, the only id this message can name is image_large_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
