/*
 * Binds the download notification layout, a RelativeLayout root containing an icon, a ProgressBar,
 * a title text, a nested RelativeLayout with id v_parent and a start-or-cancel image. inflate
 * creates the view tree, and bind resolves the five children by id in order. It produces the
 * holder only once all five are present; otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjNotificationViewDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * vParent comes from a child lookup, so it is a different view from the root even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout vParent;

  @NonNull
  public final ImageView vStartOrCancel;

  private QjNotificationViewDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vParent, @NonNull ImageView vStartOrCancel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
    this.vStartOrCancel = vStartOrCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNotificationViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNotificationViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_notification_view_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNotificationViewDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel-case, so the layout must declare exactly
      // progressBar for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_parent;
      RelativeLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.v_start_or_cancel;
      ImageView vStartOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (vStartOrCancel == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null views, which keeps the
      // @NonNull promises on the fields.
      return new QjNotificationViewDownloadBinding((RelativeLayout) rootView, ivIcon, progressBar,
          tvTitle, vParent, vStartOrCancel);
    }
    // id holds whichever of the five ids failed. For example, a missing v_start_or_cancel is
    // reported only after the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
