/*
 * Binds a layout whose LinearLayout root has a single required child, tvGoto. inflate creates the
 * tree, optionally attaches it to a parent, and calls bind, which either returns the binding or
 * throws naming the missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjWeatherDays45AdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoto;

  private QjWeatherDays45AdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoto) {
    this.rootView = rootView;
    this.tvGoto = tvGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherDays45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the explicit addView does, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.qj_weather_days_45_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherDays45AdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that the failure path after the block can name it.
      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after tv_goto was found, so a wrong root type fails only
      // after that lookup.
      return new QjWeatherDays45AdBinding((LinearLayout) rootView, tvGoto);
    }
    // Only a failed lookup reaches here; the message ends with the resource name of tv_goto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
