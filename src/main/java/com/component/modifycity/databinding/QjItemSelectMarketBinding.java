/*
 * Binds qj_item_select_market, a LinearLayout row with a RadiusImageView icon and a TextView name.
 * Both inflate overloads lead into bind, which looks up image_icon and then text_name. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusImageView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjItemSelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imageIcon;

  @NonNull
  public final TextView textName;

  private QjItemSelectMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below. parent still shapes the root's layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSelectMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order decides which id is reported: if both views are missing, the message names
    // image_icon, because text_name is never searched.
    missingId: {
      id = R.id.image_icon;
      RadiusImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the NullPointerException below.
      return new QjItemSelectMarketBinding((LinearLayout) rootView, imageIcon, textName);
    }
    // The message ends with the resource name of the id held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
