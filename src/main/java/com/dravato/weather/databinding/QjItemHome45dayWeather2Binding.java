/*
 * Binds an inflated item layout to typed references for its twelve child views, so callers reach
 * them through final fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only after every lookup succeeds. The root must be a ConstraintLayout, since bind casts
 * it. A missing child stops binding with a NullPointerException naming that id's resource, so a
 * partly filled binding is never returned.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeather2Binding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final LinearLayout layoutItemDetail;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final QjFontTextView title;

  @NonNull
  public final RelativeLayout vLeft;

  @NonNull
  public final RelativeLayout vRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private QjItemHome45dayWeather2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView iconSignVideoAd,
      @NonNull LinearLayout layoutItemDetail, @NonNull View middle,
      @NonNull TextView textLeftContent, @NonNull TextView textLeftTitle,
      @NonNull TextView textRightContent, @NonNull TextView textRightTitle,
      @NonNull TextView textSignContent, @NonNull QjFontTextView title,
      @NonNull RelativeLayout vLeft, @NonNull RelativeLayout vRight) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.middle = middle;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.title = title;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself, so bind always receives
    // the layout's root and never the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(2131493581, parent, false);
    if (attachToParent) {
      // Adding happens after inflation; callers passing attachToParent true must also supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each failed lookup breaks out of this block with id already holding the id it tried, so the
    // code after the block knows which view was absent; the only normal exit is the return.
    missingId: {
      id = 2131296555;
      // findChildViewById returns null when no view under the root has this id, and its generic
      // result is cast to the declared type on assignment.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, 2131296555);
      if (bottomView == null) {
        break missingId;
      }

      id = 2131297222;
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, 2131297222);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = 2131298147;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, 2131298147);
      if (layoutItemDetail == null) {
        break missingId;
      }

      // Looked up through the imported constraintlayout R class rather than a numeric literal; the
      // null check works the same way.
      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, R.id.middle);
      if (middle == null) {
        break missingId;
      }

      id = 2131299315;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, 2131299315);
      if (textLeftContent == null) {
        break missingId;
      }

      id = 2131299316;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, 2131299316);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = 2131299335;
      TextView textRightContent = ViewBindings.findChildViewById(rootView, 2131299335);
      if (textRightContent == null) {
        break missingId;
      }

      id = 2131299336;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, 2131299336);
      if (textRightTitle == null) {
        break missingId;
      }

      id = 2131299340;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, 2131299340);
      if (textSignContent == null) {
        break missingId;
      }

      id = R.id.title;
      QjFontTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = 2131299963;
      RelativeLayout vLeft = ViewBindings.findChildViewById(rootView, 2131299963);
      if (vLeft == null) {
        break missingId;
      }

      id = 2131299967;
      RelativeLayout vRight = ViewBindings.findChildViewById(rootView, 2131299967);
      if (vRight == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new QjItemHome45dayWeather2Binding((ConstraintLayout) rootView, bottomView,
          iconSignVideoAd, layoutItemDetail, middle, textLeftContent, textLeftTitle,
          textRightContent, textRightTitle, textSignContent, title, vLeft, vRight);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // textSignContent were absent, id would still be 2131299340 and that id's name would be used.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the first missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
