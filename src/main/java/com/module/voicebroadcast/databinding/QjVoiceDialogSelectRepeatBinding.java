/*
 * Binds the qj_voice_dialog_select_repeat layout, whose root is a ConstraintLayout, to a
 * RecyclerView and three text views. inflate creates the tree from the layout resource and
 * delegates to bind. bind looks up the four children in order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only path that creates an instance, and it checks every view first.
   */
  private QjVoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutRecyclerview = layoutRecyclerview;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_voice_dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: recyclerview, cancel, confirm, title. For example, if both text_confirm
      // and text_title are missing, only text_confirm is reported.
      id = R.id.layout_recyclerview;
      RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new QjVoiceDialogSelectRepeatBinding((ConstraintLayout) rootView, layoutRecyclerview,
          textCancel, textConfirm, textTitle);
    }
    // Looks up the resource name of the id that failed, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[]{}).concat(missingId));
  }
}
