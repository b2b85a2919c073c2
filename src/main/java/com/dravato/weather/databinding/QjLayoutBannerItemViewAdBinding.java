/*
 * Wraps the qj_layout_banner_item_view_ad layout, whose root is a CardView. inflate creates the
 * tree and calls bind. bind casts the root and requires one child with id frame_container. If
 * frame_container is absent, bind throws a NullPointerException naming it.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutBannerItemViewAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root CardView itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView adRootContainer;

  @NonNull
  public final FrameLayout frameContainer;

  private QjLayoutBannerItemViewAdBinding(@NonNull CardView rootView,
      @NonNull CardView adRootContainer, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.adRootContainer = adRootContainer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_banner_item_view_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutBannerItemViewAdBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup. A root of another type throws ClassCastException before
    // frame_container is checked.
    CardView adRootContainer = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.frame_container;
      // The search covers descendants only, so frame_container must sit below the CardView.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new QjLayoutBannerItemViewAdBinding((CardView) rootView, adRootContainer,
          frameContainer);
    }
    // Reached only when frame_container is missing. Its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
