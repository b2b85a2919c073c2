/*
 * Gives typed access to the views of the life-detail weather layout, whose root is a LinearLayout.
 * inflate creates that layout and passes its root to bind. bind resolves the tab indicator and
 * then the ViewPager2 by id, and builds the binding only when both are found. If one is missing,
 * the lookups stop with a NullPointerException that names its id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.module.livinindex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjViewLifeDetailWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator lifeIndicatorDetail;

  @NonNull
  public final ViewPager2 lifeViewPager;

  private QjViewLifeDetailWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator lifeIndicatorDetail, @NonNull ViewPager2 lifeViewPager) {
    this.rootView = rootView;
    this.lifeIndicatorDetail = lifeIndicatorDetail;
    this.lifeViewPager = lifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so bind always receives this layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_view_life_detail_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The indicator is looked up first, so if both views are missing the exception names
    // life_indicator_detail.
    missingId: {
      id = R.id.life_indicator_detail;
      MagicIndicator lifeIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.life_view_pager;
      ViewPager2 lifeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lifeViewPager == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new QjViewLifeDetailWeatherLayoutBinding((LinearLayout) rootView, lifeIndicatorDetail,
          lifeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
