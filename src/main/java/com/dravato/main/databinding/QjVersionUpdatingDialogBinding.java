/*
 * Holds the root RelativeLayout of the qj_version_updating_dialog layout along with its percentage
 * TextView and ProgressBar. Both inflate overloads end in bind. bind finds the text view first,
 * then the progress bar. It either returns the binding or throws NullPointerException naming the
 * first of the two that is missing.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjVersionUpdatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionDownloadPercentTxt;

  @NonNull
  public final ProgressBar versionUpdateProgressBar;

  private QjVersionUpdatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView versionDownloadPercentTxt,
      @NonNull ProgressBar versionUpdateProgressBar) {
    this.rootView = rootView;
    this.versionDownloadPercentTxt = versionDownloadPercentTxt;
    this.versionUpdateProgressBar = versionUpdateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, inflate returns the layout root, which bind requires; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.qj_version_updating_dialog, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // These ids are camelCase in the layout, so the R.id names match the field names directly.
      id = R.id.versionDownloadPercentTxt;
      TextView versionDownloadPercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionDownloadPercentTxt == null) {
        break missingId;
      }

      // Reached only if the percentage text was found; a missing progress bar leaves id as
      // R.id.versionUpdateProgressBar.
      id = R.id.versionUpdateProgressBar;
      ProgressBar versionUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateProgressBar == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a RelativeLayout.
      return new QjVersionUpdatingDialogBinding((RelativeLayout) rootView,
          versionDownloadPercentTxt, versionUpdateProgressBar);
    }
    // Resolves the id of the first absent view into the resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
