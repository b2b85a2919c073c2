/*
 * Gives typed access to the views of layout qj_layout_getphoto_dialog, either by inflating that
 * layout or by wrapping a root view that is already inflated. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by id and creates the
 * binding only when every lookup succeeds; otherwise it throws.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutGetphotoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView fromphoto;

  @NonNull
  public final FrameLayout shareBlueLayout;

  @NonNull
  public final TextView takephoto;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private QjLayoutGetphotoDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView fromphoto, @NonNull FrameLayout shareBlueLayout,
      @NonNull TextView takephoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fromphoto = fromphoto;
    this.shareBlueLayout = shareBlueLayout;
    this.takephoto = takephoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the inflater use the parent for layout params
    // without attaching twice; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_getphoto_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutGetphotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fromphoto;
      TextView fromphoto = ViewBindings.findChildViewById(rootView, id);
      if (fromphoto == null) {
        break missingId;
      }

      // shareBlueLayout is the root itself, so no lookup is made and id is left unchanged; a root
      // that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout shareBlueLayout = (FrameLayout) rootView;

      id = R.id.takephoto;
      TextView takephoto = ViewBindings.findChildViewById(rootView, id);
      if (takephoto == null) {
        break missingId;
      }

      return new QjLayoutGetphotoDialogBinding((FrameLayout) rootView, btnCancel, fromphoto,
          shareBlueLayout, takephoto);
    }
    // The exception message ends with the full resource name of the missing id, for example a name
    // ending in id/takephoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
