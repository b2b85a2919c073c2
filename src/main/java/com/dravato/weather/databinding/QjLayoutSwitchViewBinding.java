/*
 * Binds a layout with two text views, chart and list, under a LinearLayout root. inflate inflates
 * detached, optionally adds the root to parent, and calls bind. bind finds button_chart, then
 * button_list. It either returns the binding or throws a NullPointerException whose message ends
 * with the missing id's resource name.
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

/**
 * 
 * 列表图表切换
 */
public final class QjLayoutSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonChart;

  @NonNull
  public final TextView buttonList;

  private QjLayoutSwitchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonChart,
      @NonNull TextView buttonList) {
    this.rootView = rootView;
    this.buttonChart = buttonChart;
    this.buttonList = buttonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSwitchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a break, id holds whichever lookup just failed. button_list is searched only after
    // button_chart has been found.
    missingId: {
      id = R.id.button_chart;
      TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
      if (buttonChart == null) {
        break missingId;
      }

      id = R.id.button_list;
      TextView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      // The root is cast here, so it must be a LinearLayout; any other root type throws
      // ClassCastException.
      return new QjLayoutSwitchViewBinding((LinearLayout) rootView, buttonChart, buttonList);
    }
    // Runs only when a lookup broke out; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
  }
}
