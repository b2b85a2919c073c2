/*
 * Binds the qj_item_popup_search_weather_label layout: an icon image, a description text and a
 * line view inside a RelativeLayout root. That root is also exposed as vLabelRoot. Inflation
 * always goes through bind, which resolves the three children in the order icon, tvDesc, vLine. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RelativeLayout vLabelRoot;

  @NonNull
  public final View vLine;

  private QjItemPopupSearchWeatherLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvDesc, @NonNull RelativeLayout vLabelRoot,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.vLabelRoot = vLabelRoot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the module's fully qualified R class, because the plain R
    // imported in this file is the constraint layout library's.
    View root = inflater.inflate(com.component.modifycity.R.layout.qj_item_popup_search_weather_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id comes from the imported constraint layout R class, while tvDesc and vLine use the
      // module's own R.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.component.modifycity.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast sits between two lookups. A root of the wrong type therefore throws
      // ClassCastException before vLine is searched, even if vLine is also missing.
      RelativeLayout vLabelRoot = (RelativeLayout) rootView;

      id = com.component.modifycity.R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new QjItemPopupSearchWeatherLabelBinding((RelativeLayout) rootView, icon, tvDesc,
          vLabelRoot, vLine);
    }
    // The exception message ends with the resource name of whichever of the three ids broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
