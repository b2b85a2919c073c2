/*
 * Gives typed access to the views of the life-index detail activity layout, whose root is a
 * FrameLayout. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind resolves the title bar, the detail list, the status view and the refresh layout by id, in
 * that order, and throws on the first one that is missing. Views are only read here; the binding
 * holds the references and nothing else.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.livinindex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjActivityLifeindexDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ParentRecyclerView detailRecyclerView;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private QjActivityLifeindexDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull ParentRecyclerView detailRecyclerView, @NonNull StatusView jkStatusView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.jkStatusView = jkStatusView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given; attachment, if requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_lifeindex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the throw below, so no binding is ever built
    // with a null field.
    missingId: {
      id = R.id.common_title_layout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.detail_recyclerView;
      ParentRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.jk_status_view;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // This is the last required view, so reaching the next line means all four children were
      // found.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException rather than the missing-view exception.
      return new QjActivityLifeindexDetailBinding((FrameLayout) rootView, commonTitleLayout,
          detailRecyclerView, jkStatusView, smartRefreshLayout);
    }
    // id still holds the value from the lookup that failed, so the message names that view and not
    // the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
