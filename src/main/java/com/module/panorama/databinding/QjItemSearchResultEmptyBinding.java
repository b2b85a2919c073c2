/*
 * Binds the empty-search-result item layout, a LinearLayout root with one text view, to typed
 * fields. The inflate overloads inflate the layout, attach it by hand when asked, and pass the
 * root to bind. bind finds the single child or throws an exception naming its resource.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.panorama.R;

import unnamed.StringDecoder;

public final class QjItemSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchResultEmpty;

  private QjItemSearchResultEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchResultEmpty) {
    this.rootView = rootView;
    this.tvSearchResultEmpty = tvSearchResultEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root is returned. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_item_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchResultEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is looked up, so a failure always reports tv_search_result_empty.
    missingId: {
      id = R.id.tv_search_result_empty;
      TextView tvSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultEmpty == null) {
        break missingId;
      }

      // Unlike the other item layouts, this root is cast to LinearLayout, and a root of another
      // type throws ClassCastException.
      return new QjItemSearchResultEmptyBinding((LinearLayout) rootView, tvSearchResultEmpty);
    }
    // The message joins the decoded prefix with the full resource name of the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
