/*
 * Binds a search-box layout with a RelativeLayout root: a text field, a search icon, and a clear
 * icon inside its own RelativeLayout. inflate builds the tree, and bind resolves the four children
 * by id in order. A binding is returned only when every one of them is present.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjSearchCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final ImageView ivSearchCityClear;

  @NonNull
  public final ImageView ivSearchCitySearchIcon;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  private QjSearchCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchCityContent, @NonNull ImageView ivSearchCityClear,
      @NonNull ImageView ivSearchCitySearchIcon, @NonNull RelativeLayout rlSearchCityClear) {
    this.rootView = rootView;
    this.etSearchCityContent = etSearchCityContent;
    this.ivSearchCityClear = ivSearchCityClear;
    this.ivSearchCitySearchIcon = ivSearchCitySearchIcon;
    this.rlSearchCityClear = rlSearchCityClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSearchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately after inflating; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_search_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchCityItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the missing view. For example, if
      // only rl_search_city_clear is absent, three lookups succeed, id becomes that view's id, the
      // fourth lookup returns null, and the exception names rl_search_city_clear.
      id = R.id.et_search_city_content;
      EditText etSearchCityContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCityContent == null) {
        break missingId;
      }

      id = R.id.iv_search_city_clear;
      ImageView ivSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCityClear == null) {
        break missingId;
      }

      id = R.id.iv_search_city_search_icon;
      ImageView ivSearchCitySearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCitySearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_city_clear;
      // Typed as RelativeLayout, so a view of another class with this id fails the implicit cast
      // with ClassCastException.
      RelativeLayout rlSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityClear == null) {
        break missingId;
      }

      return new QjSearchCityItemBinding((RelativeLayout) rootView, etSearchCityContent,
          ivSearchCityClear, ivSearchCitySearchIcon, rlSearchCityClear);
    }
    // Reached only after a break; getResourceName expands id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
