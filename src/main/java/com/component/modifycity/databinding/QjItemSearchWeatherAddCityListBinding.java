/*
 * Binds qj_item_search_weather_add_city_list, whose whole layout is a single MarqueeTextView. The
 * root and tvItemAreaName are therefore the same view, and no child lookup is needed.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherAddCityListBinding implements ViewBinding {
  @NonNull
  private final MarqueeTextView rootView;

  @NonNull
  public final MarqueeTextView tvItemAreaName;

  private QjItemSearchWeatherAddCityListBinding(@NonNull MarqueeTextView rootView,
      @NonNull MarqueeTextView tvItemAreaName) {
    this.rootView = rootView;
    this.tvItemAreaName = tvItemAreaName;
  }

  @Override
  @NonNull
  public MarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. When attachToParent is true it is added afterwards, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.qj_item_search_weather_add_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only check here is for a null root, and it throws
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The cast fails with ClassCastException when the inflated root is not a MarqueeTextView. The
    // same object then fills both fields.
    MarqueeTextView tvItemAreaName = (MarqueeTextView) rootView;
    return new QjItemSearchWeatherAddCityListBinding((MarqueeTextView) rootView, tvItemAreaName);
  }
}
