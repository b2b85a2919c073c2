/*
 * Holds the root LinearLayout and three child views (two TextViews and an ImageView) of the
 * qj_msg_notification_view_style_two layout. Both inflate overloads finish in bind. bind resolves
 * the children by id in a fixed order and either returns the binding or throws
 * NullPointerException carrying the first missing id's resource name.
 */
package com.dravato.main.databinding;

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

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewStyleTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgNotifyDesc;

  @NonNull
  public final ImageView msgNotifyIcon;

  @NonNull
  public final TextView msgNotifyTitle;

  private QjMsgNotificationViewStyleTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgNotifyDesc, @NonNull ImageView msgNotifyIcon,
      @NonNull TextView msgNotifyTitle) {
    this.rootView = rootView;
    this.msgNotifyDesc = msgNotifyDesc;
    this.msgNotifyIcon = msgNotifyIcon;
    this.msgNotifyTitle = msgNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, the view bind works on; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_style_two, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must then be non-null; attaching after
      // inflation keeps the bound view the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewStyleTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed check leaves the block with id holding the id just tried; if msg_notify_title
    // alone is missing, both earlier lookups succeed and id ends as R.id.msg_notify_title.
    missingId: {
      id = R.id.msg_notify_desc;
      TextView msgNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyDesc == null) {
        break missingId;
      }

      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.msg_notify_title;
      TextView msgNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyTitle == null) {
        break missingId;
      }

      return new QjMsgNotificationViewStyleTwoBinding((LinearLayout) rootView, msgNotifyDesc,
          msgNotifyIcon, msgNotifyTitle);
    }
    // id names the first view not found; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
