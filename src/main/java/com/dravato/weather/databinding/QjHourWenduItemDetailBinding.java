/*
 * Exposes the five child views of a LinearLayout item layout: one image view and four text views.
 * It uses the ids ivWeather, tvHour and tvWendu, also bound by QjHourWenduItemBinding, and adds
 * tv_stastus and tv_youliang. inflate creates the tree and calls bind. bind checks the five ids in
 * order and either returns a fully filled binding or throws naming the first id not found.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjHourWenduItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvStastus;

  @NonNull
  public final TextView tvWendu;

  @NonNull
  public final TextView tvYouliang;

  private QjHourWenduItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvHour, @NonNull TextView tvStastus,
      @NonNull TextView tvWendu, @NonNull TextView tvYouliang) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvStastus = tvStastus;
    this.tvWendu = tvWendu;
    this.tvYouliang = tvYouliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent; attaching, if
    // asked, happens just below with addView.
    View root = inflater.inflate(R.layout.qj_hour_wendu_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHourWenduItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is ivWeather, tvHour, tv_stastus, tvWendu, tv_youliang. If, for example,
    // tv_stastus is missing, id holds that id when control breaks out, and the later two are never
    // searched.
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_stastus;
      TextView tvStastus = ViewBindings.findChildViewById(rootView, id);
      if (tvStastus == null) {
        break missingId;
      }

      id = R.id.tvWendu;
      TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.tv_youliang;
      TextView tvYouliang = ViewBindings.findChildViewById(rootView, id);
      if (tvYouliang == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new QjHourWenduItemDetailBinding((LinearLayout) rootView, ivWeather, tvHour, tvStastus,
          tvWendu, tvYouliang);
    }
    // Reached only after a break, when id is an R id whose lookup returned null, so
    // getResourceName can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
