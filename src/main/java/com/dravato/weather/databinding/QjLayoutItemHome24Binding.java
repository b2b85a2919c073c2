/*
 * Holds direct references to the 26 id views of the qj_layout_item_home_24 row, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind looks up each id of
 * IDS in order, fails at once on a missing one, and passes the filled array to the constructor.
 * The constructor casts each slot to its field's type, so IDS and the constructor's indices must
 * stay in the same order.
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

import com.dravato.weather.R;

/** Views of the home page's two-day and 24-hour row (layout qj_layout_item_home_24). */
public final class QjLayoutItemHome24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout home24hourAdContainer;

  @NonNull
  public final FrameLayout homeRedPacket;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * cast.
   */
  @NonNull
  public final View vHomeRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout homeHourTwoTop;

  @NonNull
  public final LinearLayout homeHourTodayLayout;

  @NonNull
  public final TextView homeHourTodayTemp;

  @NonNull
  public final ImageView homeHourTodayDayIcon;

  @NonNull
  public final TextView homeHourTodayDayDesc;

  @NonNull
  public final ImageView homeHourTodayNightIcon;

  @NonNull
  public final TextView homeHourTodayNightDesc;

  @NonNull
  public final LinearLayout homeHourTomorrowLayout;

  @NonNull
  public final TextView homeHourTomorrowTemp;

  @NonNull
  public final ImageView homeHourTomorrowDayIcon;

  @NonNull
  public final TextView homeHourTomorrowDayDesc;

  @NonNull
  public final ImageView homeHourTomorrowNightIcon;

  @NonNull
  public final TextView homeHourTomorrowNightDesc;

  @NonNull
  public final RelativeLayout hoursLayout;

  @NonNull
  public final RecyclerView homeHourRecyclerview;

  @NonNull
  public final ImageView homeHourGotoLeft;

  @NonNull
  public final ImageView homeHourGotoRight;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout homeHourMoreLayout;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  @NonNull
  public final LinearLayout homeHourVoiceLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every slot is
   * non-null. views[i] belongs to IDS[i]: for example IDS[6] is home_hour_today_temp, so views[6]
   * is cast to TextView. Changing that view's class in the layout fails here with a
   * ClassCastException.
   */
  private QjLayoutItemHome24Binding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.home24hourAdContainer = (FrameLayout) views[0];
    this.homeRedPacket = (FrameLayout) views[1];
    this.vHomeRedPacket = views[2];
    this.recyclerView = (RecyclerView) views[3];
    this.homeHourTwoTop = (LinearLayout) views[4];
    this.homeHourTodayLayout = (LinearLayout) views[5];
    this.homeHourTodayTemp = (TextView) views[6];
    this.homeHourTodayDayIcon = (ImageView) views[7];
    this.homeHourTodayDayDesc = (TextView) views[8];
    this.homeHourTodayNightIcon = (ImageView) views[9];
    this.homeHourTodayNightDesc = (TextView) views[10];
    this.homeHourTomorrowLayout = (LinearLayout) views[11];
    this.homeHourTomorrowTemp = (TextView) views[12];
    this.homeHourTomorrowDayIcon = (ImageView) views[13];
    this.homeHourTomorrowDayDesc = (TextView) views[14];
    this.homeHourTomorrowNightIcon = (ImageView) views[15];
    this.homeHourTomorrowNightDesc = (TextView) views[16];
    this.hoursLayout = (RelativeLayout) views[17];
    this.homeHourRecyclerview = (RecyclerView) views[18];
    this.homeHourGotoLeft = (ImageView) views[19];
    this.homeHourGotoRight = (ImageView) views[20];
    this.bottomLayout = (LinearLayout) views[21];
    this.homeHourMoreLayout = (LinearLayout) views[22];
    this.tv24hoursMore = (TextView) views[23];
    this.tv24hoursMoreTips = (ImageView) views[24];
    this.homeHourVoiceLayout = (LinearLayout) views[25];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The row's root LinearLayout, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container during inflation and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params. Attaching happens only in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_home_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of this array defines the indices the constructor reads: entry 0 fills
   * home24hourAdContainer and entry 25 fills homeHourVoiceLayout.
   */
  private static final int[] IDS = {
      R.id.home24hour_ad_container,
      R.id.home_red_packet,
      R.id.v_home_red_packet,
      R.id.recycler_view,
      R.id.home_hour_two_top,
      R.id.home_hour_today_layout,
      R.id.home_hour_today_temp,
      R.id.home_hour_today_day_icon,
      R.id.home_hour_today_day_desc,
      R.id.home_hour_today_night_icon,
      R.id.home_hour_today_night_desc,
      R.id.home_hour_tomorrow_layout,
      R.id.home_hour_tomorrow_temp,
      R.id.home_hour_tomorrow_day_icon,
      R.id.home_hour_tomorrow_day_desc,
      R.id.home_hour_tomorrow_night_icon,
      R.id.home_hour_tomorrow_night_desc,
      R.id.hours_layout,
      R.id.home_hour_recyclerview,
      R.id.home_hour_goto_left,
      R.id.home_hour_goto_right,
      R.id.bottom_layout,
      R.id.home_hour_more_layout,
      R.id.tv24hours_more,
      R.id.tv24hours_more_tips,
      R.id.home_hour_voice_layout
  };

  @NonNull
  public static QjLayoutItemHome24Binding bind(@NonNull View rootView) {
    View[] views = new View[IDS.length];
    for (int i = 0; i < IDS.length; i++) {
      // Searches the views below rootView for this id; a null result means the inflated layout has
      // no view with that id.
      views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
      if (views[i] == null) {
        // getResourceName gives the id's full resource name, so the crash message names the exact
        // missing id.
        throw new NullPointerException(rootView.getResources().getResourceName(IDS[i]));
      }
    }
    // rootView must be the layout's LinearLayout root; any other view class throws a
    // ClassCastException here.
    return new QjLayoutItemHome24Binding((LinearLayout) rootView, views);
  }
}
