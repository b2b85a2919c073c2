/*
 * Binds the qj_hot_new_custom_tab layout: a RelativeLayout root holding a bold text view, an
 * animation frame and a bottom image. inflate creates the root and passes it to bind. bind finds
 * the three children by id in order and throws, naming the first missing id, if any is absent.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;
import com.module.weathernews.widget.QjBoldTextView;

import unnamed.StringDecoder;

public final class QjHotNewCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as QjBoldTextView, so the view under custom_text must be that class or a subclass.
   * Otherwise the generic lookup's result fails a cast when assigned.
   */
  @NonNull
  public final QjBoldTextView customText;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  private QjHotNewCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull QjBoldTextView customText, @NonNull FrameLayout layoutBgAnimation,
      @NonNull ImageView textBgBottom) {
    this.rootView = rootView;
    this.customText = customText;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHotNewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHotNewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so bind receives the root itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_hot_new_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHotNewCustomTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_text;
      QjBoldTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBgBottom == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException rather than the missing-view error.
      return new QjHotNewCustomTabBinding((RelativeLayout) rootView, customText,
          layoutBgAnimation, textBgBottom);
    }
    // id holds whichever lookup returned null first. For example, if layout_bg_animation is
    // missing, its name is reported and text_bg_bottom is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
