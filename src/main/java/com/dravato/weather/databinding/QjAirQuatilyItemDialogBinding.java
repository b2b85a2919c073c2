/*
 * Binds a FrameLayout-rooted item layout to four TextViews and an ImageView. Both inflate
 * overloads end in bind, which resolves the five ids in order, from dialog_brief through
 * image_icon. bind returns a binding only if every lookup succeeds. On the first miss it stops and
 * throws a NullPointerException carrying the resource name of that id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_quatily_item_dialog.xml} layout
 * file.
 */
public final class QjAirQuatilyItemDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBrief;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTips;

  @NonNull
  public final ImageView imageIcon;

  private QjAirQuatilyItemDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBrief, @NonNull TextView dialogName, @NonNull TextView dialogOk,
      @NonNull TextView dialogTips, @NonNull ImageView imageIcon) {
    this.rootView = rootView;
    this.dialogBrief = dialogBrief;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
    this.dialogTips = dialogTips;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated FrameLayout itself instead of parent.
    View root = inflater.inflate(R.layout.qj_air_quatily_item_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Each id is recorded before its lookup, so a break leaves id pointing at the absent view. For
    // example, if dialog_ok is missing, id is R.id.dialog_ok and dialog_tips and image_icon are
    // never looked up.
    missingId: {
      id = R.id.dialog_brief;
      TextView dialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (dialogBrief == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_tips;
      TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups, so a wrong root type surfaces only once
      // every child is present.
      return new QjAirQuatilyItemDialogBinding((FrameLayout) rootView, dialogBrief, dialogName,
          dialogOk, dialogTips, imageIcon);
    }
    // Only a break reaches here; the id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
