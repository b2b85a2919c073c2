/*
 * Binds a loading dialog layout: a RelativeLayout root that also serves as rlStepFindLoading, plus
 * a Lottie animation view. bind only needs the animation view to be found. The root field comes
 * from a cast, so rlStepFindLoading and getRoot return the same object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjRequestDataLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlStepFindLoading;

  @NonNull
  public final LottieAnimationView viewLottie;

  private QjRequestDataLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStepFindLoading, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.rlStepFindLoading = rlStepFindLoading;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_request_data_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding bind(@NonNull View rootView) {
    // Looks up the child view; a missing id is reported below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this step cannot break and sets no id. id is
      // first assigned just below, which keeps it definitely assigned before the only break.
      RelativeLayout rlStepFindLoading = (RelativeLayout) rootView;

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new QjRequestDataLoadingDialogBinding((RelativeLayout) rootView, rlStepFindLoading,
          viewLottie);
    }
    // The only reachable failure is a missing view_lottie, so the name reported is always that
    // id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
