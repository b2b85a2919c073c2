/*
 * View binding for the qj_activity_appwidget_setting_4x1 layout, whose LinearLayout root holds a
 * title bar and a frame container. inflate creates the views unattached, adds them to the parent
 * if asked, and passes the root to bind. bind finds both children by id and throws, naming the
 * missing id, if either is absent.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityAppwidgetSetting4x1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private QjActivityAppwidgetSetting4x1Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens afterwards;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_appwidget_setting_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the child that
    // was missing.
    missingId: {
      id = R.id.common_title_layout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new QjActivityAppwidgetSetting4x1Binding((LinearLayout) rootView, commonTitleLayout,
          frameLayout);
    }
    // The numeric id becomes a readable resource name appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
