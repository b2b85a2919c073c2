/*
 * Binds the daily guide dialog layout to typed references for six child views: three text views,
 * an image view and two linear layouts under a ConstraintLayout root. The inflate methods build
 * the view tree and delegate to bind, which can also wrap a view inflated elsewhere. bind checks
 * each child id in order and throws a NullPointerException with the first missing view's resource
 * name instead of returning a partial binding. The private constructor only stores what bind
 * found, so every public field refers to a view inside the root returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ViewGuideDialogDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView surplusText;

  /**
   * Private; instances come only from bind, and only after all six views were found.
   */
  private ViewGuideDialogDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentText, @NonNull TextView dialogCancel, @NonNull ImageView dialogOk,
      @NonNull LinearLayout firstLine, @NonNull LinearLayout secondLine,
      @NonNull TextView surplusText) {
    this.rootView = rootView;
    this.currentText = currentText;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.surplusText = surplusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to create layout params. The manual
    // addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_dialog_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogDayBinding bind(@NonNull View rootView) {
    // Each check writes id before looking it up. When dialog_ok is the first view missing,
    // current_text and dialog_cancel have already been found and id equals R.id.dialog_ok at the
    // break.
    int id;
    missingId: {
      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.surplus_text;
      TextView surplusText = ViewBindings.findChildViewById(rootView, id);
      if (surplusText == null) {
        break missingId;
      }

      // Built only once all six lookups succeed; the cast throws ClassCastException when rootView
      // is not a ConstraintLayout.
      return new ViewGuideDialogDayBinding((ConstraintLayout) rootView, currentText, dialogCancel,
          dialogOk, firstLine, secondLine, surplusText);
    }
    // The message joins the decoded prefix with the full name of the missing resource, so only the
    // first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
