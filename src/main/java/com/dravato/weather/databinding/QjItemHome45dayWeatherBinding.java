/*
 * Binds the inflated item layout to typed references for fifteen child views under a FrameLayout
 * root. Either inflate overload inflates the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and constructs the binding only when every lookup returns a view.
 * The first id with no view ends binding with a NullPointerException whose message names that id's
 * resource, so callers never receive a binding holding a null field.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.main.view.QjFortyFiveChartView;
import com.dravato.weather.widget.QjSwitchTextView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the fifteen public fields are its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A custom chart view; bind's assignment casts the found view to this type, so a view of another
   * type under this id throws ClassCastException during binding.
   */
  @NonNull
  public final QjFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final QjSwitchTextView switchView;

  @NonNull
  public final RelativeLayout tv24hourMoreRlyt;

  @NonNull
  public final TextView tv24hourVoice;

  @NonNull
  public final RelativeLayout tv24hourVoiceRlyt;

  @NonNull
  public final ImageView tv24hourVoiceTips;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final FrameLayout videoAdRlyt;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private QjItemHome45dayWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull QjSwitchTextView switchView, @NonNull RelativeLayout tv24hourMoreRlyt,
      @NonNull TextView tv24hourVoice, @NonNull RelativeLayout tv24hourVoiceRlyt,
      @NonNull ImageView tv24hourVoiceTips, @NonNull TextView tv24hoursMore,
      @NonNull ImageView tv24hoursMoreTips, @NonNull TextView tvModelTitle,
      @NonNull FrameLayout videoAdRlyt) {
    this.rootView = rootView;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.recyclerView = recyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tv24hourMoreRlyt = tv24hourMoreRlyt;
    this.tv24hourVoice = tv24hourVoice;
    this.tv24hourVoiceRlyt = tv24hourVoiceRlyt;
    this.tv24hourVoiceTips = tv24hourVoiceTips;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.tvModelTitle = tvModelTitle;
    this.videoAdRlyt = videoAdRlyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(2131493580, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Every lookup first stores its id, then breaks out on null; after the block, id therefore
    // names the view that stopped binding.
    missingId: {
      id = 2131298111;
      // Lookups run in the order the fields are declared, and binding stops at the first absent
      // id, so later ids are never checked once one fails.
      QjFortyFiveChartView layoutChart = ViewBindings.findChildViewById(rootView, 2131298111);
      if (layoutChart == null) {
        break missingId;
      }

      id = 2131298113;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, 2131298113);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131298127;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, 2131298127);
      if (layoutWeatherList == null) {
        break missingId;
      }

      id = 2131298285;
      RelativeLayout llHomeFifteenRoot = ViewBindings.findChildViewById(rootView, 2131298285);
      if (llHomeFifteenRoot == null) {
        break missingId;
      }

      // A RecyclerView is bound like any other view here; its adapter and layout manager are left
      // for the caller to set.
      id = 2131298852;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131298852);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298869;
      FrameLayout relFifteenTop = ViewBindings.findChildViewById(rootView, 2131298869);
      if (relFifteenTop == null) {
        break missingId;
      }

      // The found view must be a QjSwitchTextView, or the implicit cast on assignment fails.
      id = 2131299205;
      QjSwitchTextView switchView = ViewBindings.findChildViewById(rootView, 2131299205);
      if (switchView == null) {
        break missingId;
      }

      id = 2131299551;
      RelativeLayout tv24hourMoreRlyt = ViewBindings.findChildViewById(rootView, 2131299551);
      if (tv24hourMoreRlyt == null) {
        break missingId;
      }

      id = 2131299552;
      TextView tv24hourVoice = ViewBindings.findChildViewById(rootView, 2131299552);
      if (tv24hourVoice == null) {
        break missingId;
      }

      id = 2131299553;
      RelativeLayout tv24hourVoiceRlyt = ViewBindings.findChildViewById(rootView, 2131299553);
      if (tv24hourVoiceRlyt == null) {
        break missingId;
      }

      id = 2131299554;
      ImageView tv24hourVoiceTips = ViewBindings.findChildViewById(rootView, 2131299554);
      if (tv24hourVoiceTips == null) {
        break missingId;
      }

      id = 2131299555;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, 2131299555);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = 2131299556;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, 2131299556);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = 2131299693;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, 2131299693);
      if (tvModelTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifteen children were found.
      id = 2131300035;
      FrameLayout videoAdRlyt = ViewBindings.findChildViewById(rootView, 2131300035);
      if (videoAdRlyt == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only at this point, so a root of another type fails here
      // after all lookups succeed.
      return new QjItemHome45dayWeatherBinding((FrameLayout) rootView, layoutChart, layoutContent,
          layoutWeatherList, llHomeFifteenRoot, recyclerView, relFifteenTop, switchView,
          tv24hourMoreRlyt, tv24hourVoice, tv24hourVoiceRlyt, tv24hourVoiceTips, tv24hoursMore,
          tv24hoursMoreTips, tvModelTitle, videoAdRlyt);
    }
    // For example, if recyclerView were absent, id would hold 2131298852 and getResourceName would
    // turn that into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a binding with a missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
