/*
 * Gives typed access to the views of the qj_activity_weather_main layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that carries that id's resource name. A successful bind
 * gives an instance whose root and eleven view references are final and non-null.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.layout.FloatAdLayout;
import com.dravato.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.StringDecoder;

public final class QjActivityWeatherMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adBottomPush;

  @NonNull
  public final FloatAdLayout adLeft;

  @NonNull
  public final FloatAdLayout adRight;

  @NonNull
  public final ConstraintLayout adTopPush;

  @NonNull
  public final FloatAdLayout adUnderWarn;

  @NonNull
  public final RelativeLayout bottomTabGuide;

  /**
   * Holds the same object as rootView: bind casts the root instead of searching the tree for it.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final View prohibitUseView;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private QjActivityWeatherMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adBottomPush, @NonNull FloatAdLayout adLeft,
      @NonNull FloatAdLayout adRight, @NonNull ConstraintLayout adTopPush,
      @NonNull FloatAdLayout adUnderWarn, @NonNull RelativeLayout bottomTabGuide,
      @NonNull FrameLayout layoutRoot, @NonNull PageNavigationView navTab,
      @NonNull View prohibitUseView, @NonNull RelativeLayout relBottomTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adBottomPush = adBottomPush;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.adTopPush = adTopPush;
    this.adUnderWarn = adUnderWarn;
    this.bottomTabGuide = bottomTabGuide;
    this.layoutRoot = layoutRoot;
    this.navTab = navTab;
    this.prohibitUseView = prohibitUseView;
    this.relBottomTab = relBottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. The root is then added by hand, which keeps
    // bind working on the right view.
    View root = inflater.inflate(R.layout.qj_activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityWeatherMainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id it was searching
    // for, so the code after the block can name the missing view.
    missingId: {
      id = R.id.ad_bottom_push;
      ConstraintLayout adBottomPush = ViewBindings.findChildViewById(rootView, id);
      if (adBottomPush == null) {
        break missingId;
      }

      id = R.id.ad_left;
      FloatAdLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.ad_right;
      FloatAdLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.ad_top_push;
      ConstraintLayout adTopPush = ViewBindings.findChildViewById(rootView, id);
      if (adTopPush == null) {
        break missingId;
      }

      id = R.id.ad_under_warn;
      FloatAdLayout adUnderWarn = ViewBindings.findChildViewById(rootView, id);
      if (adUnderWarn == null) {
        break missingId;
      }

      id = R.id.bottom_tab_guide;
      RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabGuide == null) {
        break missingId;
      }

      // No lookup here; a root that is not a FrameLayout fails with ClassCastException rather than
      // the missing-view exception.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.nav_tab;
      PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.prohibit_use_view;
      View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
      if (prohibitUseView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tab;
      RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have returned non-null views.
      return new QjActivityWeatherMainBinding((FrameLayout) rootView, adBottomPush, adLeft, adRight,
          adTopPush, adUnderWarn, bottomTabGuide, layoutRoot, navTab, prohibitUseView,
          relBottomTab, viewPager);
    }
    // Runs only after a break, and getResourceName turns the int id into its package:type/entry
    // form, such as com.dravato.main:id/nav_tab when navTab was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
