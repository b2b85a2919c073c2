/*
 * Binds the qj_layout_paycenter_item_99 layout's three child views (an ImageView, a TsFontTextView
 * and a nested ConstraintLayout) to final fields. inflate passes the new tree to bind, which
 * checks the ids in order and throws, naming the first one it cannot find.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItem99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView tvCenter;

  @NonNull
  public final ConstraintLayout vParent2;

  private QjLayoutPaycenterItem99Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterPriceItemLimitedTime, @NonNull TsFontTextView tvCenter,
      @NonNull ConstraintLayout vParent2) {
    this.rootView = rootView;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.tvCenter = tvCenter;
    this.vParent2 = vParent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; the addView below then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break exits with the failing id; if tv_center is
    // missing, id equals R.id.tv_center and v_parent2 is not looked up.
    missingId: {
      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TsFontTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.v_parent2;
      // Matches only below rootView, never rootView itself, so this is a separate ConstraintLayout
      // from the root.
      ConstraintLayout vParent2 = ViewBindings.findChildViewById(rootView, id);
      if (vParent2 == null) {
        break missingId;
      }

      return new QjLayoutPaycenterItem99Binding((ConstraintLayout) rootView,
          paycenterPriceItemLimitedTime, tvCenter, vParent2);
    }
    // The failing id's package:id/entry name, appended to the decoded prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
