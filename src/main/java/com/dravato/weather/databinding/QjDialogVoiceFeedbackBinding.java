/*
 * Binds a RelativeLayout-rooted layout with two TextViews, two CheckBoxes and an EditText to typed
 * fields. inflate creates the view from a fixed layout resource and passes it to bind. bind
 * searches for the five children in a fixed order and either returns a complete binding or throws,
 * naming the first absent child.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjDialogVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkContentError;

  @NonNull
  public final CheckBox checkNoVoice;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentText;

  private QjDialogVoiceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkContentError,
      @NonNull CheckBox checkNoVoice, @NonNull TextView commitButton,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkContentError = checkContentError;
    this.checkNoVoice = checkNoVoice;
    this.commitButton = commitButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the view is added afterwards by addView
    // and keeps the layout params taken from parent.
    View root = inflater.inflate(2131493489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that failed;
    // if checkNoVoice is missing, commitButton and contentText are not searched for.
    missingId: {
      id = 2131296625;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296654;
      CheckBox checkContentError = ViewBindings.findChildViewById(rootView, id);
      if (checkContentError == null) {
        break missingId;
      }

      id = 2131296655;
      CheckBox checkNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (checkNoVoice == null) {
        break missingId;
      }

      id = 2131296703;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = 2131296742;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new QjDialogVoiceFeedbackBinding((RelativeLayout) rootView, cancelButton,
          checkContentError, checkNoVoice, commitButton, contentText);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
