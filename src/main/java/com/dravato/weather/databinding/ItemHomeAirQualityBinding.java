/*
 * Binds the item_home_air_quality layout, with a RelativeLayout root that is reused as rlRoot, to
 * typed fields. inflate inflates the layout, may attach it, and passes the root to bind. bind
 * checks four text views by id and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ItemHomeAirQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTextLeft1;

  @NonNull
  public final TextView tvTextLeft2;

  @NonNull
  public final TsFontTextView tvTextRight;

  private ItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMain, @NonNull TextView tvTextLeft1,
      @NonNull TextView tvTextLeft2, @NonNull TsFontTextView tvTextRight) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvMain = tvMain;
    this.tvTextLeft1 = tvTextLeft1;
    this.tvTextLeft2 = tvTextLeft2;
    this.tvTextRight = tvTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it
    // explicitly after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-id error. Every break below follows an id
      // assignment, so id is always set when the error path reads it.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvMain;
      // For example, if tvMain is present but tvTextLeft2 and tvTextRight are absent, the break
      // fires at tvTextLeft2 and that resource is reported.
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvTextLeft1;
      TextView tvTextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft1 == null) {
        break missingId;
      }

      id = R.id.tvTextLeft2;
      TextView tvTextLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft2 == null) {
        break missingId;
      }

      id = R.id.tvTextRight;
      TsFontTextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      return new ItemHomeAirQualityBinding((RelativeLayout) rootView, rlRoot, tvMain, tvTextLeft1,
          tvTextLeft2, tvTextRight);
    }
    // Converts the numeric id into its full resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
