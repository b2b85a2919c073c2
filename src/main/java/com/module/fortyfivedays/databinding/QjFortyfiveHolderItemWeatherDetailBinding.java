/*
 * Wraps the views of the 45-day weather detail item layout so callers get typed references instead
 * of calling findViewById themselves. Either inflate overload inflates the layout and passes the
 * new root to bind. bind looks up each child by id, in a fixed order, and builds the binding only
 * when every one is found. The first missing id aborts the lookup and is reported by resource name
 * in a NullPointerException. The instance holds only final fields, so it is fixed once built.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.module.fortyfivedays.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemWeatherDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as fortyFiveDaysRoot, since bind casts the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  /**
   * Not looked up by id: bind takes it straight from the root view, so it and rootView always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fortyFiveDaysRoot;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final RadiusTextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Private, so bind is the only way an instance is created, and it passes views already checked
   * to be non-null.
   */
  private QjFortyfiveHolderItemWeatherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull LinearLayout fortyFiveDaysRoot,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutMiddle,
      @NonNull TextView textDirectionWind, @NonNull RadiusTextView textGoToDetail,
      @NonNull TextView textPressureUnit, @NonNull TextView textTemperature,
      @NonNull TextView textTopHumidity, @NonNull TextView textTopPressure,
      @NonNull TextView textTopWindLevel, @NonNull TextView textWeatherDesc,
      @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.fortyFiveDaysRoot = fortyFiveDaysRoot;
    this.imageIconWeather = imageIconWeather;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTemperature = textTemperature;
    this.textTopHumidity = textTopHumidity;
    this.textTopPressure = textTopPressure;
    this.textTopWindLevel = textTopWindLevel;
    this.textWeatherDesc = textWeatherDesc;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // LayoutParams from that parent, and the attach step is then done by hand below.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the LinearLayout inflated from this layout; any other root type fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so after a break it names the view that was
    // not found.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below, and only a full run
    // reaches the return.
    missingId: {
      id = R.id.fortyFiveDaysDetail;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; a view with that id but of another class fails the cast instead of breaking out.
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, R.id.fortyFiveDaysDetail);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here.
      LinearLayout fortyFiveDaysRoot = (LinearLayout) rootView;

      id = R.id.imageIconWeather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, R.id.imageIconWeather);
      if (imageIconWeather == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, R.id.layoutMiddle);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.textDirectionWind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, R.id.textDirectionWind);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.textGoToDetail;
      RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, R.id.textGoToDetail);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.textPressureUnit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, R.id.textPressureUnit);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.textTemperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, R.id.textTemperature);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.textTopHumidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, R.id.textTopHumidity);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.textTopPressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, R.id.textTopPressure);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.textTopWindLevel;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, R.id.textTopWindLevel);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.textWeatherDesc;
      TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, R.id.textWeatherDesc);
      if (textWeatherDesc == null) {
        break missingId;
      }

      id = R.id.txtPressureView;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, R.id.txtPressureView);
      if (txtPressureView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new QjFortyfiveHolderItemWeatherDetailBinding((LinearLayout) rootView,
          fortyFiveDaysDetail, fortyFiveDaysRoot, imageIconWeather, layoutMiddle, textDirectionWind,
          textGoToDetail, textPressureUnit, textTemperature, textTopHumidity, textTopPressure,
          textTopWindLevel, textWeatherDesc, txtPressureView);
    }
    // The id named here is the first one in the lookup order that was missing, even if later ones
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name, so the message ends with the missing
    // view's id name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
