/*
 * Binds the qj_layout_item_living_child layout: a RelativeLayout root holding an icon and two
 * FontSizeTextView texts. inflate hands the new tree to bind. bind checks the three children by id
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * id. layoutContainer is not looked up; it is the root itself, so it and getRoot return the same
 * view.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView livingItemChildIv;

  @NonNull
  public final FontSizeTextView livingItemDetails;

  @NonNull
  public final FontSizeTextView textDesc;

  private QjLayoutItemLivingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView livingItemChildIv,
      @NonNull FontSizeTextView livingItemDetails, @NonNull FontSizeTextView textDesc) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.livingItemChildIv = livingItemChildIv;
    this.livingItemDetails = livingItemDetails;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_layout_item_living_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If living_item_child_iv is found but living_item_details is not, id still holds
    // R.id.living_item_details when the block breaks, and that name is reported.
    missingId: {
      // Taken first and without an id lookup because the root plays layoutContainer; a root that
      // is not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.living_item_child_iv;
      ImageView livingItemChildIv = ViewBindings.findChildViewById(rootView, id);
      if (livingItemChildIv == null) {
        break missingId;
      }

      id = R.id.living_item_details;
      FontSizeTextView livingItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDetails == null) {
        break missingId;
      }

      id = R.id.text_desc;
      FontSizeTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Both root arguments are the same object: the cast root serves as rootView and as
      // layoutContainer.
      return new QjLayoutItemLivingChildBinding((RelativeLayout) rootView, layoutContainer,
          livingItemChildIv, livingItemDetails, textDesc);
    }
    // Reached only after a break; getResourceName gives the package:id/entry name of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
