/*
 * Binds a FrameLayout-rooted layout with ten public view fields. Nine are children found by id: a
 * QjDashLineView, a LinearLayout, two QjMarqueeTextViews, an ImageView, three QjFontTextViews and
 * a plain View. The tenth, itemHoursRootview, is the root itself. The inflate overloads load the
 * layout resource, attach it only on request, and hand the root to bind. bind checks the ids in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming it;
 * otherwise it passes every view to the private constructor.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.widget.QjDashLineView;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjqjVideoHour24ViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QjDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final QjFontTextView itemHoursTime;

  @NonNull
  public final QjMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final QjFontTextView itemHoursWindLevel;

  /**
   * Typed as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View view;

  private QjqjVideoHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull QjDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull QjMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull QjFontTextView itemHoursTempe,
      @NonNull QjFontTextView itemHoursTime, @NonNull QjMarqueeTextView itemHoursWindDirection,
      @NonNull QjFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493844, parent, false);
    // Inflation never attaches the view; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. If, say, the first four are present but
      // itemHoursTempe is not, id is 2131297327 when the block exits, only that id is reported,
      // and the later ids are never checked.
      id = 2131296770;
      QjDashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = 2131297309;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = 2131297324;
      QjMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = 2131297325;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it has no id and can never be
      // reported missing. A root that is not a FrameLayout fails here with ClassCastException,
      // before the remaining lookups.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = 2131297327;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = 2131297328;
      QjFontTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = 2131297329;
      QjMarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = 2131297330;
      QjFontTextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      id = 2131300134;
      // This is the last lookup; getting past it means every child id was found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every argument is non-null here, which the @NonNull fields depend on.
      return new QjqjVideoHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRootview, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // Only the break path gets here; the remembered id is turned into its resource name and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
