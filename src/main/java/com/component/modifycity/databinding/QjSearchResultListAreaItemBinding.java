/*
 * Turns an inflated area row of the search result list into typed fields. Both inflate overloads
 * end in bind, which finds the required child view and throws if it is absent, so a built instance
 * holds non-null views.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjSearchResultListAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCity;

  @NonNull
  public final FontSizeTextView tvAreaInfo;

  private QjSearchResultListAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCity, @NonNull FontSizeTextView tvAreaInfo) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvAreaInfo = tvAreaInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets addView below do any attaching, while a given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.qj_search_result_list_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCity is the root itself, so llCity and getRoot() return the same RelativeLayout.
      RelativeLayout llCity = (RelativeLayout) rootView;

      id = R.id.tv_area_info;
      FontSizeTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        // Leaves the block with id still set to the missing view's id, which the code below
        // reports.
        break missingId;
      }

      return new QjSearchResultListAreaItemBinding((RelativeLayout) rootView, llCity, tvAreaInfo);
    }
    // Reached only after a failed lookup; the message is the decoded prefix followed by the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
