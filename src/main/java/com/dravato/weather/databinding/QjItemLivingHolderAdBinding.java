/*
 * Wraps the qj_item_living_holder_ad layout, whose root is an AdRelativeLayoutContainer. inflate
 * builds the tree and calls bind. bind casts the root, then requires one child with id
 * view_default. A missing view_default makes bind throw a NullPointerException naming that id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  /**
   * This is not a child view. bind casts the root itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjItemLivingHolderAdBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root of another type therefore fails with
    // ClassCastException before view_default is checked.
    AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

    int id;
    missingId: {
      id = R.id.view_default;
      // findChildViewById searches below the root only, so view_default must be a descendant, not
      // the root.
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      // The root is cast a second time here for the constructor's first argument. Both root
      // arguments are the same view.
      return new QjItemLivingHolderAdBinding((AdRelativeLayoutContainer) rootView, commAdContainer,
          viewDefault);
    }
    // Reached only when view_default is missing. The resource name of that id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
