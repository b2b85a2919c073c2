/*
 * View binding for a layout whose root is a LinearLayout, holding a line chart, a frame, a
 * horizontal scroll view and four text views. inflate inflates the layout by resource id,
 * optionally adds it to a parent, and passes it to bind. bind looks up each child by id in a fixed
 * order and, if any is absent, throws NullPointerException with that id's resource name.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjActivityMainBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjSingleLineChartView chartview;

  @NonNull
  public final FrameLayout layoutTopItem;

  @NonNull
  public final QjIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private QjActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull QjSingleLineChartView chartview, @NonNull FrameLayout layoutTopItem,
      @NonNull QjIndexHorizontalScrollView scrollView, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.layoutTopItem = layoutTopItem;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the binding can add it itself; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131493364, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id names the child that was not
    // found.
    missingId: {
      id = 2131296648;
      QjSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = 2131298162;
      FrameLayout layoutTopItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopItem == null) {
        break missingId;
      }

      // This id comes from the constraintlayout library's R class rather than a numeric literal.
      id = R.id.scrollView;
      QjIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299306;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131299308;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131299337;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131299346;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new QjActivityMainBinding((LinearLayout) rootView, chartview, layoutTopItem,
          scrollView, textFirst, textFourth, textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message is a prefix string joined with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
