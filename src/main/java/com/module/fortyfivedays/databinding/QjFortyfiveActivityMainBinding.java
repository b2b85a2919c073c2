/*
 * View binding for a screen layout with a RelativeLayout root, exposing its title bar parts, a
 * status view, a frame and a parent recycler view. inflate creates the layout from its resource
 * id, attaches it only on request, and hands it to bind. bind resolves each child by id in a fixed
 * order; the first missing one stops the search and leads to a NullPointerException naming it.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.marquee.XtOverlappingRenderLinearLayout;
import com.comm.widget.marquee.XtOverlappingRenderMarqueeTextView;
import com.comm.widget.recyclerview.ParentRecyclerView;

import unnamed.StringDecoder;

public final class QjFortyfiveActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutContainerRoot refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageBack;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final RelativeLayout layoutContainerRoot;

  @NonNull
  public final XtOverlappingRenderLinearLayout llOut;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final XtOverlappingRenderMarqueeTextView tvTitle;

  @NonNull
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ParentRecyclerView weatherRecyclerview;

  private QjFortyfiveActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageBack, @NonNull StatusView jkStatusView,
      @NonNull RelativeLayout layoutContainerRoot, @NonNull XtOverlappingRenderLinearLayout llOut,
      @NonNull RelativeLayout relTitle, @NonNull LinearLayout titleView,
      @NonNull XtOverlappingRenderMarqueeTextView tvTitle, @NonNull FrameLayout weatherMainJdad,
      @NonNull ParentRecyclerView weatherRecyclerview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.jkStatusView = jkStatusView;
    this.layoutContainerRoot = layoutContainerRoot;
    this.llOut = llOut;
    this.relTitle = relTitle;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherRecyclerview = weatherRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added explicitly; passing attachToParent true with a null
    // parent fails.
    View root = inflater.inflate(2131493498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so after a break it identifies the view that was
    // missing.
    missingId: {
      id = 2131297232;
      TextView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = 2131297494;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // The container field is the root itself, so no lookup or failure is possible for it.
      RelativeLayout layoutContainerRoot = (RelativeLayout) rootView;

      id = 2131298294;
      XtOverlappingRenderLinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = 2131298865;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = 2131299382;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131299542;
      XtOverlappingRenderMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131300263;
      FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = 2131300287;
      ParentRecyclerView weatherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerview == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException.
      return new QjFortyfiveActivityMainBinding((RelativeLayout) rootView, imageBack, jkStatusView,
          layoutContainerRoot, llOut, relTitle, titleView, tvTitle, weatherMainJdad,
          weatherRecyclerview);
    }
    // The resource name is resolved only on this failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
