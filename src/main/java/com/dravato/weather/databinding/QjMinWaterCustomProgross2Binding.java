/*
 * Binds the qj_min_water_custom_progross2 layout to typed fields: a RelativeLayout root holding a
 * QjMinWaterTimeView and a SeekBar. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up both children and throws on the first one that is absent; otherwise it
 * builds the binding, so neither field is ever null.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjMinWaterTimeView;

import unnamed.StringDecoder;

public final class QjMinWaterCustomProgross2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeView minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  private QjMinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeView minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params based on parent,
    // then attaches explicitly only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_min_water_custom_progross2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // A break leaves id set to the lookup that failed; min_water_time_view is checked before
    // seekBar, so when both are missing the time view is the one named.
    missingId: {
      id = R.id.min_water_time_view;
      QjMinWaterTimeView minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new QjMinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
