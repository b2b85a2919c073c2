/*
 * Binds a layout whose root is a LinearLayout holding one ImageView, finding that view once and
 * exposing it as a typed field. inflate never attaches during inflation and attaches by hand when
 * asked. bind either returns the holder or throws an exception naming the missing id.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjVoiceNotificationPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  private QjVoiceNotificationPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgNotifyIcon) {
    this.rootView = rootView;
    this.msgNotifyIcon = msgNotifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(2131493823, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceNotificationPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup, the break skips the constructor and id still holds the id that was
      // searched for.
      id = 2131298483;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new QjVoiceNotificationPlayBinding((LinearLayout) rootView, msgNotifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
