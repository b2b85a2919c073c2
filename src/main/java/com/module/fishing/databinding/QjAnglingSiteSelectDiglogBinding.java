/*
 * Binds the qj_angling_site_select_diglog layout, a LinearLayout root with three required
 * children: the canle TextView, the dialogItem LinearLayout and the txtTitle TextView. Inflate
 * creates the tree and forwards it to bind. Bind finds each child in order and throws a
 * NullPointerException naming the first one that is missing, so a returned binding always has all
 * three views.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteSelectDiglogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canle;

  @NonNull
  public final LinearLayout dialogItem;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * child has been found.
   */
  private QjAnglingSiteSelectDiglogBinding(@NonNull LinearLayout rootView, @NonNull TextView canle,
      @NonNull LinearLayout dialogItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.dialogItem = dialogItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root. The branch below attaches it
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_angling_site_select_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run canle, then dialog_item, then txt_title. If canle is found but dialog_item is
    // not, id stays at dialog_item and txt_title is never searched.
    missingId: {
      id = R.id.canle;
      TextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.dialog_item;
      LinearLayout dialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogItem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new QjAnglingSiteSelectDiglogBinding((LinearLayout) rootView, canle, dialogItem,
          txtTitle);
    }
    // The id left by the break is turned into its resource name and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
