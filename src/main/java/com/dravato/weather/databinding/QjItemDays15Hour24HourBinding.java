/*
 * Binds a LinearLayout-rooted layout to four child views found by id: two TextViews, an ImageView
 * and a QjFontTextView. inflate produces the view, bind resolves the children in a fixed order,
 * and the private constructor stores them. A returned binding therefore holds only non-null
 * references.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursAqi;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final TextView itemHoursTime;

  @NonNull
  public final QjFontTextView textCurrentValue;

  private QjItemDays15Hour24HourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursAqi, @NonNull ImageView itemHoursIcon,
      @NonNull TextView itemHoursTime, @NonNull QjFontTextView textCurrentValue) {
    this.rootView = rootView;
    this.itemHoursAqi = itemHoursAqi;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTime = itemHoursTime;
    this.textCurrentValue = textCurrentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // what bind casts. The parent is added to separately, only when the flag asks for it.
    View root = inflater.inflate(2131493562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that child's id
    // and skips the constructor.
    missingId: {
      id = 2131297322;
      TextView itemHoursAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursAqi == null) {
        break missingId;
      }

      id = 2131297325;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = 2131297328;
      TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = 2131299302;
      QjFontTextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentValue == null) {
        break missingId;
      }

      // The children were found beneath the root by findChildViewById, which does not match the
      // root itself. Here the root is cast and throws ClassCastException if the layout's top view
      // is not a LinearLayout.
      return new QjItemDays15Hour24HourBinding((LinearLayout) rootView, itemHoursAqi, itemHoursIcon,
          itemHoursTime, textCurrentValue);
    }
    // Resolves the numeric id to its resource name, so the NullPointerException message identifies
    // which child view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
