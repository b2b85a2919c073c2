/*
 * Holds the root LinearLayout and its single ImageView child from the
 * qj_msg_notification_view_style_three layout. Both inflate overloads end in bind, which finds the
 * icon by id and throws NullPointerException naming that id if it is absent.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewStyleThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  private QjMsgNotificationViewStyleThreeBinding(@NonNull LinearLayout rootView,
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
  public static QjMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_style_three, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The icon is the only lookup, so id can only be R.id.msg_notify_icon when the block is
      // left.
      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new QjMsgNotificationViewStyleThreeBinding((LinearLayout) rootView, msgNotifyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
