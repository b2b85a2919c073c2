/*
 * Binds the child views of the qj_redpacket_dialog_next layout to typed final fields. Both inflate
 * overloads build the hierarchy unattached, optionally add it to the parent afterwards, and hand
 * the root to bind. bind looks up nine views by id in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise the first absent id aborts with a NullPointerException
 * naming that resource.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.redpacket.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final TsFontTextView hourText;

  @NonNull
  public final TsFontTextView minuteText;

  @NonNull
  public final TextView money;

  @NonNull
  public final ConstraintLayout moneyClt;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final TextView moneyRight;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TsFontTextView secondText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private QjRedpacketDialogNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull TsFontTextView hourText,
      @NonNull TsFontTextView minuteText, @NonNull TextView money,
      @NonNull ConstraintLayout moneyClt, @NonNull TextView moneyLeft,
      @NonNull TextView moneyRight, @NonNull ImageView ok,
      @NonNull TsFontTextView secondText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.money = money;
    this.moneyClt = moneyClt;
    this.moneyLeft = moneyLeft;
    this.moneyRight = moneyRight;
    this.ok = ok;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root rather than the
    // parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_next, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogNextBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was absent.
    int id;
    // A null lookup breaks out of this block. For example, if moneyClt is missing, id still equals
    // R.id.moneyClt when control reaches the exception, and the later views are never searched.
    missingId: {
      id = R.id.cancel;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hourText;
      TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyClt;
      ConstraintLayout moneyClt = ViewBindings.findChildViewById(rootView, id);
      if (moneyClt == null) {
        break missingId;
      }

      id = R.id.moneyLeft;
      TextView moneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.moneyRight;
      TextView moneyRight = ViewBindings.findChildViewById(rootView, id);
      if (moneyRight == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.secondText;
      TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the layout root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new QjRedpacketDialogNextBinding((ConstraintLayout) rootView, cancel, hourText,
          minuteText, money, moneyClt, moneyLeft, moneyRight, ok, secondText);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
