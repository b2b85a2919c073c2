/*
 * Binds the qj_angling_data_item layout, a RelativeLayout root whose twelve required children are
 * nine TextViews, one ImageView and two LinearLayouts, each exposed as a final field. Inflate
 * builds the tree and hands it to bind. Bind checks every child in a fixed order and builds the
 * binding only when all twelve are found. A missing child ends the lookup at once, and the
 * NullPointerException names that child.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjAnglingDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anglingNum;

  @NonNull
  public final TextView anglingState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyThree;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtDegrees;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView weatherState;

  @NonNull
  public final TextView windLeve;

  @NonNull
  public final TextView windType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null. Its arguments follow the declared field order.
   */
  private QjAnglingDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView anglingNum,
      @NonNull TextView anglingState, @NonNull ImageView imgState, @NonNull LinearLayout lyThree,
      @NonNull LinearLayout lyTwo, @NonNull TextView txtContext, @NonNull TextView txtDegrees,
      @NonNull TextView txtHumidity, @NonNull TextView txtPressure, @NonNull TextView weatherState,
      @NonNull TextView windLeve, @NonNull TextView windType) {
    this.rootView = rootView;
    this.anglingNum = anglingNum;
    this.anglingState = anglingState;
    this.imgState = imgState;
    this.lyThree = lyThree;
    this.lyTwo = lyTwo;
    this.txtContext = txtContext;
    this.txtDegrees = txtDegrees;
    this.txtHumidity = txtHumidity;
    this.txtPressure = txtPressure;
    this.weatherState = weatherState;
    this.windLeve = windLeve;
    this.windType = windType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the layout root and parent only
    // shapes its layout parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_angling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if angling_num and
    // angling_state are found but img_state is not, id still holds img_state when the break runs.
    // The views after it are never searched, and the exception names img_state.
    missingId: {
      id = R.id.angling_num;
      TextView anglingNum = ViewBindings.findChildViewById(rootView, id);
      if (anglingNum == null) {
        break missingId;
      }

      id = R.id.angling_state;
      TextView anglingState = ViewBindings.findChildViewById(rootView, id);
      if (anglingState == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ly_three;
      LinearLayout lyThree = ViewBindings.findChildViewById(rootView, id);
      if (lyThree == null) {
        break missingId;
      }

      id = R.id.ly_two;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.txt_context;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txt_degrees;
      TextView txtDegrees = ViewBindings.findChildViewById(rootView, id);
      if (txtDegrees == null) {
        break missingId;
      }

      id = R.id.txt_humidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.weather_state;
      TextView weatherState = ViewBindings.findChildViewById(rootView, id);
      if (weatherState == null) {
        break missingId;
      }

      // Like every other lookup, this one searches by its id and is cast to the declared type. If
      // the layout gives this id to a view of another kind, the error is a ClassCastException, not
      // the missing-id path.
      id = R.id.wind_leve;
      TextView windLeve = ViewBindings.findChildViewById(rootView, id);
      if (windLeve == null) {
        break missingId;
      }

      id = R.id.wind_type;
      TextView windType = ViewBindings.findChildViewById(rootView, id);
      if (windType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast needs the root to be a
      // RelativeLayout.
      return new QjAnglingDataItemBinding((RelativeLayout) rootView, anglingNum, anglingState,
          imgState, lyThree, lyTwo, txtContext, txtDegrees, txtHumidity, txtPressure, weatherState,
          windLeve, windType);
    }
    // The id that failed is turned into its full resource name and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
