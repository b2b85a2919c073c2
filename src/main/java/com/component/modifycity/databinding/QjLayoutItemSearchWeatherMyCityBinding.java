/*
 * Gives typed handles to six child views of an item layout: a recycler list, several text views, a
 * linear container and an image. inflate creates the view tree and passes it to bind. bind
 * resolves each child by id in declared order and builds the binding only when all six are found,
 * so a returned binding never holds a null field.
 */
package com.component.modifycity.databinding;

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

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherMyCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 attentionRcl;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final LinearLayout llEditAttentionCity;

  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEditAttentionCity;

  private QjLayoutItemSearchWeatherMyCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 attentionRcl, @NonNull TextView ecEditBtn,
      @NonNull LinearLayout llEditAttentionCity, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView tv1, @NonNull TextView tvEditAttentionCity) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.llEditAttentionCity = llEditAttentionCity;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tv1 = tv1;
    this.tvEditAttentionCity = tvEditAttentionCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and attaches by hand afterwards; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_my_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id naming exactly the missing
      // view. For example, if ec_edit_btn is absent, attention_rcl is found, id becomes the
      // ec_edit_btn id, that lookup returns null, and the exception below names ec_edit_btn.
      id = R.id.attention_rcl;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A found view of a different class fails the implicit cast with ClassCastException.
      RecyclerViewAtViewPager2 attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ec_edit_btn;
      TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.ll_edit_attention_city;
      LinearLayout llEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (llEditAttentionCity == null) {
        break missingId;
      }

      id = R.id.rl_top_location_root;
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_edit_attention_city;
      TextView tvEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAttentionCity == null) {
        break missingId;
      }

      return new QjLayoutItemSearchWeatherMyCityBinding((ConstraintLayout) rootView, attentionRcl,
          ecEditBtn, llEditAttentionCity, rlTopLocationRoot, tv1, tvEditAttentionCity);
    }
    // After a break, converts the failing id to its resource name and throws NullPointerException
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
