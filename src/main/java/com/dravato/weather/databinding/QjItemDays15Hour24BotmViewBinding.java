/*
 * Wraps a LinearLayout layout with one required text view, item_hours_botm_aqi. inflate builds the
 * tree and hands it to bind. bind looks up that one child and throws with its resource name if it
 * is absent, or returns a binding that keeps it and the root.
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

public final class QjItemDays15Hour24BotmViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursBotmAqi;

  private QjItemDays15Hour24BotmViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursBotmAqi) {
    this.rootView = rootView;
    this.itemHoursBotmAqi = itemHoursBotmAqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, so bind sees the
    // LinearLayout it casts. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_botm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the break can only mean item_hours_botm_aqi is missing, so the message
    // always names that id.
    missingId: {
      id = R.id.item_hours_botm_aqi;
      TextView itemHoursBotmAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursBotmAqi == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the text view may sit at any depth under it;
      // the root itself must be a LinearLayout.
      return new QjItemDays15Hour24BotmViewBinding((LinearLayout) rootView, itemHoursBotmAqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
