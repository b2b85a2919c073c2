/*
 * Binds layout qj_layout_item_air_quatlity_aqiposition, whose RelativeLayout root is exposed both
 * through getRoot and as layoutRoot, with four required text views below it. inflate builds the
 * layout and calls bind. bind casts the root first and then finds tv_address, tv_distance,
 * tv_grade and tv_number in turn, throwing NullPointerException with the resource name of the
 * first one that is absent.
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

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuatlityAqipositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final QjFontTextView tvDistance;

  @NonNull
  public final QjRadiusTextView tvGrade;

  @NonNull
  public final QjFontTextView tvNumber;

  /**
   * Private; bind passes the root twice, once as rootView and once as layoutRoot.
   */
  private QjLayoutItemAirQuatlityAqipositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAddress,
      @NonNull QjFontTextView tvDistance, @NonNull QjRadiusTextView tvGrade,
      @NonNull QjFontTextView tvNumber) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent, if any, shapes its layout params, and
    // addView attaches it when requested.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root that is not a
      // RelativeLayout throws ClassCastException at once.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      // tvDistance and tvNumber share the QjFontTextView type, and tvGrade uses QjRadiusTextView;
      // each lookup casts to the declared type, so a view of the wrong class throws
      // ClassCastException.
      QjFontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      QjRadiusTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // Last lookup: if it succeeds, every field is known to be non-null and the binding can be
      // built.
      QjFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new QjLayoutItemAirQuatlityAqipositionBinding((RelativeLayout) rootView, layoutRoot,
          tvAddress, tvDistance, tvGrade, tvNumber);
    }
    // id always holds one of the four looked-up ids here, because the root cast sets none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
