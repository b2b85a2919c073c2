/*
 * Holds the root LinearLayout and nine named descendants of the qj_version_update_dialog layout:
 * two Buttons, an ImageView, two nested containers and four TextViews. Both inflate overloads end
 * in bind. bind searches for every descendant by id in a fixed order and builds the binding only
 * when all nine are found. Otherwise it throws NullPointerException carrying the resource name of
 * the first one that is absent.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjVersionUpdateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout's outer view, distinct from the two nested containers
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageBgTitle;

  /**
   * A LinearLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llVersionUpdateLayout;

  /**
   * A RelativeLayout found by id, held beside the LinearLayout of similar name.
   */
  @NonNull
  public final RelativeLayout rlVersionUpdateLayout;

  @NonNull
  public final TextView tvFoundNewVersion;

  @NonNull
  public final TextView tvNewVersionNameDes;

  @NonNull
  public final TextView tvUpgradeRateDes;

  @NonNull
  public final TextView tvVersionUpgradeDes;

  private QjVersionUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imageBgTitle,
      @NonNull LinearLayout llVersionUpdateLayout, @NonNull RelativeLayout rlVersionUpdateLayout,
      @NonNull TextView tvFoundNewVersion, @NonNull TextView tvNewVersionNameDes,
      @NonNull TextView tvUpgradeRateDes, @NonNull TextView tvVersionUpgradeDes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageBgTitle = imageBgTitle;
    this.llVersionUpdateLayout = llVersionUpdateLayout;
    this.rlVersionUpdateLayout = rlVersionUpdateLayout;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvNewVersionNameDes = tvNewVersionNameDes;
    this.tvUpgradeRateDes = tvUpgradeRateDes;
    this.tvVersionUpgradeDes = tvVersionUpgradeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind, with parent only shaping its
    // layout params.
    View root = inflater.inflate(R.layout.qj_version_update_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent is not allowed then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Nine lookups run in this order, each updating id before searching; if, say, btn_yes is
    // missing, id stays R.id.btn_yes and the seven later views are never searched.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image_bg_title;
      ImageView imageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBgTitle == null) {
        break missingId;
      }

      // The nested containers are looked up like any other view, so their own absence also ends
      // binding here.
      id = R.id.ll_version_update_layout;
      LinearLayout llVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.rl_version_update_layout;
      RelativeLayout rlVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_found_new_version;
      TextView tvFoundNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name_des;
      TextView tvNewVersionNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionNameDes == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_rate_des;
      TextView tvUpgradeRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeRateDes == null) {
        break missingId;
      }

      id = R.id.tv_version_upgrade_des;
      TextView tvVersionUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpgradeDes == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast assumes the layout's root element is a LinearLayout.
      return new QjVersionUpdateDialogBinding((LinearLayout) rootView, btnNo, btnYes, imageBgTitle,
          llVersionUpdateLayout, rlVersionUpdateLayout, tvFoundNewVersion, tvNewVersionNameDes,
          tvUpgradeRateDes, tvVersionUpgradeDes);
    }
    // id holds whichever lookup failed first, and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
