/*
 * Wraps the inflated qj_alert_warn_prevent_grade layout, whose root is a LinearLayout, and keeps
 * direct references to four child views so callers need not look them up by id again. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id and
 * builds the instance. Calling bind alone wraps a tree that was inflated elsewhere. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the same views.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjAlertWarnPreventGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottonLine;

  @NonNull
  public final ImageView gradeIm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after it has checked that no looked-up view is null.
   */
  private QjAlertWarnPreventGradeBinding(@NonNull LinearLayout rootView,
      @NonNull View bottonLine, @NonNull ImageView gradeIm, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottonLine = bottonLine;
    this.gradeIm = gradeIm;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it. The call still returns the layout root instead of the parent; attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so leaving this block early leaves id holding the
    // first child that was not found, which is reported below.
    missingId: {
      id = R.id.bottonLine;
      View bottonLine = ViewBindings.findChildViewById(rootView, id);
      if (bottonLine == null) {
        break missingId;
      }

      id = R.id.grade_im;
      ImageView gradeIm = ViewBindings.findChildViewById(rootView, id);
      if (gradeIm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new QjAlertWarnPreventGradeBinding((LinearLayout) rootView, bottonLine, gradeIm,
          tvContent, tvName);
    }
    // The exception message ends with the resource name of the missing id; for example, a layout
    // that lacks tv_name gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
