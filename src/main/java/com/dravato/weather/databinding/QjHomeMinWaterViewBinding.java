/*
 * Wraps the views of a layout whose root is a HorizontalScrollView containing a QjHomeWaterView.
 * inflate builds the tree and passes its root to bind. bind performs one lookup by id and either
 * returns a binding that holds the water view and the root, or throws if the water view is absent.
 * The root is exposed twice, as getRoot and as scrollViewDayWaterView.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjHomeWaterView;

import unnamed.StringDecoder;

public final class QjHomeMinWaterViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjHomeWaterView hourView;

  /**
   * This is the same object as the root view, taken from the root itself in bind.
   */
  @NonNull
  public final HorizontalScrollView scrollViewDayWaterView;

  private QjHomeMinWaterViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjHomeWaterView hourView,
      @NonNull HorizontalScrollView scrollViewDayWaterView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.scrollViewDayWaterView = scrollViewDayWaterView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching is done afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // hour_view is the only lookup, so it is the only id the error below can name.
    missingId: {
      id = R.id.hour_view;
      QjHomeWaterView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      // A cast of the root, not a search, so it cannot trigger the missing-view error. It throws
      // ClassCastException if the root is not a HorizontalScrollView.
      HorizontalScrollView scrollViewDayWaterView = (HorizontalScrollView) rootView;

      return new QjHomeMinWaterViewBinding((HorizontalScrollView) rootView, hourView,
          scrollViewDayWaterView);
    }
    // This is reached only when hour_view is not found. The message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
