/*
 * Binds a LinearLayout-rooted layout that contains six included sub-layouts, each wrapped in its
 * own QjItemDetailDays15WeatherEveydayInfoViewBinding. bind finds each include's root by id and at
 * once calls the nested class's bind on it. A missing view at this level, or inside any include,
 * ends construction with a NullPointerException. Because all six nested bindings share one type,
 * every include must carry that class's ivIcon, txtCent, txtRight and txtTip children.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi;

  /**
   * References the same LinearLayout as rootView, since bind assigns both from the one cast root.
   */
  @NonNull
  public final LinearLayout weathDetailDetailsview;

  private QjItemDetailDays15WeatherDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi,
      @NonNull LinearLayout weathDetailDetailsview) {
    this.rootView = rootView;
    this.includeFeng = includeFeng;
    this.includeNeng = includeNeng;
    this.includeQuality = includeQuality;
    this.includeQy = includeQy;
    this.includeSd = includeSd;
    this.includeZi = includeZi;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true, the root is then added to parent, which requires parent to be
    // non-null.
    View root = inflater.inflate(2131493563, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297284;
      // Each include is first found as a plain View, and the nested bind then resolves its inner
      // children. The nested bind's own exception propagates unchanged and names the inner id
      // rather than this include's id.
      View includeFeng = ViewBindings.findChildViewById(rootView, id);
      if (includeFeng == null) {
        break missingId;
      }
      // Bound before the next include is looked up. If the first include is broken, the error
      // reports its inner view even when later includes are also missing.
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeFeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeFeng);

      id = 2131297285;
      View includeNeng = ViewBindings.findChildViewById(rootView, id);
      if (includeNeng == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeNeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeNeng);

      id = 2131297286;
      View includeQuality = ViewBindings.findChildViewById(rootView, id);
      if (includeQuality == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQuality = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQuality);

      id = 2131297287;
      View includeQy = ViewBindings.findChildViewById(rootView, id);
      if (includeQy == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQy = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQy);

      id = 2131297288;
      View includeSd = ViewBindings.findChildViewById(rootView, id);
      if (includeSd == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeSd = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeSd);

      id = 2131297290;
      View includeZi = ViewBindings.findChildViewById(rootView, id);
      if (includeZi == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeZi = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeZi);

      // Cast from the same root as rootView. A root that is not a LinearLayout fails with
      // ClassCastException, but only after all six includes have been bound.
      LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

      return new QjItemDetailDays15WeatherDetailsViewBinding((LinearLayout) rootView,
          binding_includeFeng, binding_includeNeng, binding_includeQuality, binding_includeQy,
          binding_includeSd, binding_includeZi, weathDetailDetailsview);
    }
    // id still holds the include id whose lookup returned null, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
