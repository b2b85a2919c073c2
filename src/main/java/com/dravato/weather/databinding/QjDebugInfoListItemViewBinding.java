/*
 * Binds one row of the debug info list: a content text, a tag text and a selection radio button,
 * under a LinearLayout root. Callers go through inflate, which inflates the row and passes it to
 * bind, or call bind on an existing row view. bind resolves the three children in order and builds
 * the binding only when all three are present. Otherwise it throws an exception that carries the
 * resource name of the first missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjDebugInfoListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugInfoContent;

  @NonNull
  public final TextView debugInfoTag;

  @NonNull
  public final RadioButton debugSelectedRadioBtn;

  private QjDebugInfoListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debugInfoContent, @NonNull TextView debugInfoTag,
      @NonNull RadioButton debugSelectedRadioBtn) {
    this.rootView = rootView;
    this.debugInfoContent = debugInfoContent;
    this.debugInfoTag = debugInfoTag;
    this.debugSelectedRadioBtn = debugSelectedRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the row itself, and addView
    // attaches it afterwards if asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(2131493439, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDebugInfoListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three ids are checked one by one in this order, so if both the tag and the radio
      // button are missing, only the tag's id is reported.
      id = 2131296792;
      TextView debugInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoContent == null) {
        break missingId;
      }

      id = 2131296793;
      TextView debugInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoTag == null) {
        break missingId;
      }

      id = 2131296794;
      RadioButton debugSelectedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugSelectedRadioBtn == null) {
        break missingId;
      }

      return new QjDebugInfoListItemViewBinding((LinearLayout) rootView, debugInfoContent,
          debugInfoTag, debugSelectedRadioBtn);
    }
    // id still holds the value from the failed lookup, so its resource name identifies exactly
    // which child view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
