/*
 * Inflates qj_five_day_hold and binds five children under its RelativeLayout root: the site info
 * item, a customer frame layout, the ad frame, the magic indicator and the ViewPager2. bind
 * resolves them in declaration order and throws NullPointerException naming the first one missing.
 * On success every public field is non-null, and getRoot returns the view that was inflated or
 * passed in.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.customer.CustomerFrameLayout;
import com.module.fishing.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjFiveDayHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjAnglingSiteInfoItems anglingSiteInfo;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private QjFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull QjAnglingSiteInfoItems anglingSiteInfo,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAd,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anglingSiteInfo = anglingSiteInfo;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAd = flyAd;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so a parent can supply layout params without the inflater
    // attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qj_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFiveDayHoldBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor to the shared error path with id still set. For
    // example, a layout lacking fly_ad leaves id == R.id.fly_ad, and magic_indicator and viewpager
    // are never searched.
    missingId: {
      id = R.id.anglingSiteInfo;
      QjAnglingSiteInfoItems anglingSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteInfo == null) {
        break missingId;
      }

      id = R.id.customer_frame_layout;
      CustomerFrameLayout customerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameLayout == null) {
        break missingId;
      }

      id = R.id.fly_ad;
      FrameLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new QjFiveDayHoldBinding((RelativeLayout) rootView, anglingSiteInfo,
          customerFrameLayout, flyAd, magicIndicator, viewpager);
    }
    // The resource name of the first absent id goes into the exception message, so the failing
    // child can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
