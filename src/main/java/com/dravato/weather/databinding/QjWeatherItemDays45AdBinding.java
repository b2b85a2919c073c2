/*
 * Wraps a layout whose root view is itself a QjVp45AdView. inflate loads the layout resource and
 * hands the root to bind, which exposes that same view both as the root and as vpAdDays.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.widget.QjVp45AdView;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45AdBinding implements ViewBinding {
  @NonNull
  private final QjVp45AdView rootView;

  @NonNull
  public final QjVp45AdView vpAdDays;

  private QjWeatherItemDays45AdBinding(@NonNull QjVp45AdView rootView,
      @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public QjVp45AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493836, parent, false);
    // Inflation itself never attaches the view, so the add happens here; passing true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding bind(@NonNull View rootView) {
    // A null root throws at once, before any cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // No child lookup is made: the root is cast, so a root of any other class fails with
    // ClassCastException.
    QjVp45AdView vpAdDays = (QjVp45AdView) rootView;
    return new QjWeatherItemDays45AdBinding((QjVp45AdView) rootView, vpAdDays);
  }
}
