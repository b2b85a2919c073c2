/*
 * Binds an add-city dialog layout holding a title, a content text and a yes button under a
 * RelativeLayout root. inflate builds the view tree, and bind collects the three children,
 * throwing NullPointerException named after the first id not found.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjDialogAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TsFontTextView dialogTitle;

  /**
   * Uses the same id as the yes button in the delete-confirmation binding.
   */
  @NonNull
  public final Button yes;

  private QjDialogAddCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull TsFontTextView dialogTitle, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493447, parent, false);
    // attachToParent true requires a non-null parent, despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogAddCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id first, so a break leaves id naming the failing view.
      id = 2131296817;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = 2131296823;
      TsFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = 2131300357;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root.
      return new QjDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if dialogTitle is missing, id is 2131296823 when this line builds the message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},  new byte[]{}).concat(missingId));
  }
}
