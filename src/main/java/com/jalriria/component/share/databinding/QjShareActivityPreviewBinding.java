/*
 * Wraps the views of the qj_share_activity_preview layout in one object. inflate builds the view
 * tree and passes it to bind, which finds each required child by id and hands them all to the
 * private constructor. Callers read the public fields instead of calling findViewById, and getRoot
 * returns the outer LinearLayout to attach or set as content. Each field is set once and is
 * non-null in any returned binding, because bind throws rather than return a partial one.
 */
package com.jalriria.component.share.databinding;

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

import com.jalriria.component.share.R;

import unnamed.StringDecoder;

public final class QjShareActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChatFriend;

  @NonNull
  public final ImageView iconQq;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView textCancel;

  private QjShareActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChatFriend, @NonNull ImageView iconQq, @NonNull ImageView iconWechat,
      @NonNull ImageView imagePreview, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.iconChatFriend = iconChatFriend;
    this.iconQq = iconQq;
    this.iconWechat = iconWechat;
    this.imagePreview = imagePreview;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // params from, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for that container. Attaching
    // is done by hand below, so bind receives the layout root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_share_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break it names the first missing view in the
    // order below. If icon_qq and text_cancel are both absent, the message names icon_qq.
    missingId: {
      id = R.id.icon_chat_friend;
      ImageView iconChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (iconChatFriend == null) {
        break missingId;
      }

      id = R.id.icon_qq;
      ImageView iconQq = ViewBindings.findChildViewById(rootView, id);
      if (iconQq == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here instead of
      // reaching the missing-view path.
      return new QjShareActivityPreviewBinding((LinearLayout) rootView, iconChatFriend, iconQq,
          iconWechat, imagePreview, textCancel);
    }
    // This is reached only through a break. The exception message is the decoded prefix joined to
    // the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
