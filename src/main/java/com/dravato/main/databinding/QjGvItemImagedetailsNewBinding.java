/*
 * Wraps the qj_gv_item_imagedetails_new layout, whose FrameLayout root must contain an ImageView
 * iv and a TextView tv_nums. inflate builds the tree, and bind finds both children or throws a
 * NullPointerException that names the first missing id.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjGvItemImagedetailsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNums;

  private QjGvItemImagedetailsNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from the parent but is attached only by the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_gv_item_imagedetails_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. iv
    // is checked before tv_nums.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type fails with
      // a ClassCastException.
      return new QjGvItemImagedetailsNewBinding((FrameLayout) rootView, iv, tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
