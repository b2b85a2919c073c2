/*
 * Binds the qj_no_more_data_item layout, which is inflated straight into a caller-supplied parent.
 * The parent then acts as the binding's root. inflate adds the layout's children to the parent and
 * then binds the parent. bind requires two child views and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjNoMoreDataItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlWeather15dayExpandCollapse;

  @NonNull
  public final TextView tv15dayWeather;

  /**
   * rootView is the parent passed to inflate, not a view created by inflating, so getRoot returns
   * the container that holds these children.
   */
  private QjNoMoreDataItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlWeather15dayExpandCollapse, @NonNull TextView tv15dayWeather) {
    this.rootView = rootView;
    this.rlWeather15dayExpandCollapse = rlWeather15dayExpandCollapse;
    this.tv15dayWeather = tv15dayWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no standalone root and must be inflated into a parent, so a null parent fails
    // here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}));
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // bind searches parent for the children.
    inflater.inflate(R.layout.qj_no_more_data_item, parent);
    return bind(parent);
  }

  @NonNull
  public static QjNoMoreDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, and id is set before each, so a break leaves id on the first
    // view that was missing.
    missingId: {
      id = R.id.rl_weather_15day_expand_collapse;
      RelativeLayout rlWeather15dayExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather15dayExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_15day_weather;
      TextView tv15dayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayWeather == null) {
        break missingId;
      }

      return new QjNoMoreDataItemBinding(rootView, rlWeather15dayExpandCollapse, tv15dayWeather);
    }
    // Turns the missing id into its full resource name and appends it to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
