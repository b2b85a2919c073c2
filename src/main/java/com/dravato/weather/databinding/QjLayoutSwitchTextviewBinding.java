/*
 * Binds the switch-textview layout, whose RelativeLayout root carries chart and list text views
 * plus a tips image. Both inflate overloads end in bind; the shorter one passes no parent and no
 * attachment. bind resolves button_chart, button_list and switch_textview_tips in that order and
 * throws a NullPointerException naming the first one not found.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutSwitchTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonChart;

  @NonNull
  public final TextView buttonList;

  @NonNull
  public final ImageView switchTextviewTips;

  private QjLayoutSwitchTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonChart, @NonNull TextView buttonList,
      @NonNull ImageView switchTextviewTips) {
    this.rootView = rootView;
    this.buttonChart = buttonChart;
    this.buttonList = buttonList;
    this.switchTextviewTips = switchTextviewTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_switch_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSwitchTextviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets every failed lookup share one throw. id carries the last attempted
    // id out of it, for example R.id.button_list when only that view is absent.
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

      id = R.id.switch_textview_tips;
      ImageView switchTextviewTips = ViewBindings.findChildViewById(rootView, id);
      if (switchTextviewTips == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children were found.
      return new QjLayoutSwitchTextviewBinding((RelativeLayout) rootView, buttonChart, buttonList,
          switchTextviewTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
  }
}
