/*
 * Holds typed references into the qj_alert_warning_custom_tab layout, whose root is a
 * RelativeLayout, including a QjBoldTextView, a FrameLayout and an ImageView. inflate creates the
 * tree, optionally attaches it to a parent, and passes it to bind. bind looks up the three
 * children in a fixed order and builds the binding only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dravato.weather.databinding;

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

import com.dravato.weather.R;
import com.dravato.weather.newz.QjBoldTextView;

import unnamed.StringDecoder;

public final class QjAlertWarningCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjBoldTextView customText;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  /**
   * Private so that every instance comes from bind with all children already found.
   */
  private QjAlertWarningCustomTabBinding(@NonNull RelativeLayout rootView,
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
  public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.qj_alert_warning_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarningCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_text;
      // The generic lookup returns the view typed as the declared QjBoldTextView. A view of
      // another class under this id would fail with ClassCastException on assignment.
      QjBoldTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.textBgBottom;
      ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBgBottom == null) {
        break missingId;
      }

      return new QjAlertWarningCustomTabBinding((RelativeLayout) rootView, customText,
          layoutBgAnimation, textBgBottom);
    }
    // Reached only through a break above, so id is the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
