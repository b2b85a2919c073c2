/*
 * Binds the tab-holder layout, a LinearLayout root holding a RecyclerView and a title TextView, to
 * typed fields. The inflate overloads inflate the layout, attach it to a parent only on request,
 * and pass the root to bind. bind looks up both children in turn and throws if either is absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.livinindex.R;

import unnamed.StringDecoder;

public final class QjViewLifeTabHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView tvMdlTitle;

  private QjViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRlv, @NonNull TextView tvMdlTitle) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
    this.tvMdlTitle = tvMdlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects;
    // an attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_tab_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that the failure path can report whichever child
      // was missing first: item_rlv is checked before tv_mdl_title.
      id = R.id.item_rlv;
      RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemRlv == null) {
        break missingId;
      }

      id = R.id.tv_mdl_title;
      TextView tvMdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMdlTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new QjViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRlv, tvMdlTitle);
    }
    // Only the breaks reach here, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
