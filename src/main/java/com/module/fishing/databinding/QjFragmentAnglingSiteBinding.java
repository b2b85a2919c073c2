/*
 * Inflates qj_fragment_angling_site and exposes its single angling-site data item beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the item by id and throws
 * NullPointerException naming that id if it is absent.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem;

import unnamed.StringDecoder;

public final class QjFragmentAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjAnglingSiteDataItem anglingSite;

  private QjFragmentAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjAnglingSiteDataItem anglingSite) {
    this.rootView = rootView;
    this.anglingSite = anglingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.qj_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anglingSite;
      QjAnglingSiteDataItem anglingSite = ViewBindings.findChildViewById(rootView, id);
      if (anglingSite == null) {
        break missingId;
      }

      // Reached only when the item was found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new QjFragmentAnglingSiteBinding((ConstraintLayout) rootView, anglingSite);
    }
    // id can only be R.id.anglingSite here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
