/*
 * Holds the view tree of the qj_activity_angling_site layout and exposes three of its children as
 * final fields: a ParentRecyclerView, a CommonTitleLayout and a StatusView. Both inflate overloads
 * end in bind, and bind can also take a root that is already inflated. Bind looks up each child by
 * id and throws a NullPointerException on the first one it cannot find, so any instance it returns
 * holds all three views.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjActivityAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentRecyclerView agricultureRecyclerview;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  private QjActivityAnglingSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView agricultureRecyclerview,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView) {
    this.rootView = rootView;
    this.agricultureRecyclerview = agricultureRecyclerview;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters and the
    // call returns the layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.qj_activity_angling_site, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so the break leaves id holding the first
    // child that was not found.
    missingId: {
      id = R.id.agriculture_recyclerview;
      ParentRecyclerView agricultureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (agricultureRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jk_status_view;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      return new QjActivityAnglingSiteBinding((RelativeLayout) rootView, agricultureRecyclerview,
          commonTitleLayout, jkStatusView);
    }
    // Turns that id into its full resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
