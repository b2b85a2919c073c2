/*
 * Wraps the qj_push_remind_switch layout, whose root view is itself a SwitchButton, so the root is
 * the only view held. Both inflate overloads end in bind.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchButton rootView;

  private QjPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root for bind; parent only provides layout params while attachToParent
    // stays false.
    View root = inflater.inflate(R.layout.qj_push_remind_switch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPushRemindSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // No child lookup is needed; the cast throws ClassCastException if the inflated root is not a
    // SwitchButton.
    SwitchButton view = (SwitchButton) rootView;
    return new QjPushRemindSwitchBinding(view);
  }
}
