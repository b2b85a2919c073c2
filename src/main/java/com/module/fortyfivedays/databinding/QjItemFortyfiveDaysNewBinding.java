/*
 * Ties the newer card layout to typed fields: inflate builds R.layout.qj_item_fortyfive_days_new
 * and passes its root to bind. bind finds eleven descendant views by id, from the pager and
 * indicator to the day and night columns and the bottom view, and hands them to the private
 * constructor. The one-argument inflate delegates with no parent. Each field is set once, and a
 * layout missing any of the ids makes bind throw rather than build a partial binding.
 */
package com.module.fortyfivedays.databinding;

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

import com.comm.widget.viewpager2.CustomerViewPager2;
import com.module.fortyfivedays.R;

/** The 45-day card of the home list: a pager of calendar pages and the picked day's day and night. */
public final class QjItemFortyfiveDaysNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerViewPager2 viewPager;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView dayTemp;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final TextView nightTemp;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final View bottomView;

  /**
   * Reached only from bind, once all eleven lookups have returned views.
   */
  private QjItemFortyfiveDaysNewBinding(@NonNull LinearLayout rootView, @NonNull CustomerViewPager2 viewPager, @NonNull RelativeLayout layoutIndicator, @NonNull TextView dayTitle, @NonNull TextView dayTemp, @NonNull TextView dayDesc, @NonNull ImageView dayIcon, @NonNull TextView nightTitle, @NonNull TextView nightTemp, @NonNull TextView nightDesc, @NonNull ImageView nightIcon, @NonNull View bottomView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.layoutIndicator = layoutIndicator;
    this.dayTitle = dayTitle;
    this.dayTemp = dayTemp;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.nightTitle = nightTitle;
    this.nightTemp = nightTemp;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds params from it without attaching; attaching is then done by
    // hand. A null parent with attachToParent true therefore throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the optional add, so a failed lookup leaves the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    // A break out of this block skips the return and reaches the throw below; only a full run of
    // lookups returns.
    missingId: {
      id = R.id.view_pager;
      // Looks among the root's descendants; null means the layout lacks the id.
      CustomerViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_temp;
      TextView dayTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      id = R.id.day_desc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.night_temp;
      TextView nightTemp = ViewBindings.findChildViewById(rootView, id);
      if (nightTemp == null) {
        break missingId;
      }

      id = R.id.night_desc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found, so no argument is null.
      return new QjItemFortyfiveDaysNewBinding((LinearLayout) rootView, viewPager, layoutIndicator, dayTitle, dayTemp, dayDesc, dayIcon, nightTitle, nightTemp, nightDesc, nightIcon, bottomView);
    }
    // Resolves the id to its resource name for the message. For example, if only night_icon is
    // absent, the first nine lookups pass and the message ends with a name of the form
    // package:id/night_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
