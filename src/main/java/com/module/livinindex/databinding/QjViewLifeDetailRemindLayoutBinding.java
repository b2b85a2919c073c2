/*
 * Gives typed access to the two font-size text views of the life-detail remind layout, whose root
 * is a LinearLayout. inflate creates that layout and passes its root to bind. bind resolves both
 * text views by id in order and builds the binding only when both exist. If either is missing, a
 * NullPointerException naming its id is thrown instead.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.module.livinindex.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetailRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView lifeTvBaike;

  @NonNull
  public final FontSizeTextView lifeTvBaikeRemind;

  private QjViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView lifeTvBaike, @NonNull FontSizeTextView lifeTvBaikeRemind) {
    this.rootView = rootView;
    this.lifeTvBaike = lifeTvBaike;
    this.lifeTvBaikeRemind = lifeTvBaikeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached; the addView call below attaches it when asked and
    // needs a non-null parent for that.
    View root = inflater.inflate(R.layout.qj_view_life_detail_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If life_tv_baike is absent, the break leaves id set to it and life_tv_baike_remind is never
    // searched.
    missingId: {
      id = R.id.life_tv_baike;
      FontSizeTextView lifeTvBaike = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaike == null) {
        break missingId;
      }

      id = R.id.life_tv_baike_remind;
      FontSizeTextView lifeTvBaikeRemind = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaikeRemind == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new QjViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, lifeTvBaike,
          lifeTvBaikeRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
