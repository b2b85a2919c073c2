/*
 * Binds the qj_angling_info_item layout, a ConstraintLayout root with nine required children: two
 * LinearLayouts, a BannerViewPager and six TextViews, all exposed as final fields. The inflate
 * overloads build the tree and hand it to bind. Bind looks up each child in field order and builds
 * the binding only when every lookup succeeds. The first miss stops the search and throws a
 * NullPointerException carrying that child's resource name, so callers never receive a partly
 * filled binding.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;
import com.zhpan.bannerview.BannerViewPager;

import unnamed.StringDecoder;

public final class QjAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView adress;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView suitable;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private and takes the children in the same order bind finds them, so
   * instances come only from a successful bind.
   */
  private QjAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView adress,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView distance,
      @NonNull LinearLayout llyRight, @NonNull TextView suitable, @NonNull TextView txtName,
      @NonNull TextView txtNavigation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.adress = adress;
    this.bannerViewPager = bannerViewPager;
    this.distance = distance;
    this.llyRight = llyRight;
    this.suitable = suitable;
    this.txtName = txtName;
    this.txtNavigation = txtNavigation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not parent. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. For example, if address_info, adress and
    // banner_view_pager are found but distance is not, the break leaves id at distance and the
    // later lookups are skipped.
    missingId: {
      id = R.id.address_info;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      // The banner is looked up like the text views. It is cast to BannerViewPager, so a view of
      // another type under this id throws ClassCastException instead of reaching the missing-id
      // path.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.lly_right;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.suitable;
      TextView suitable = ViewBindings.findChildViewById(rootView, id);
      if (suitable == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_navigation;
      TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigation == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new QjAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfo, adress,
          bannerViewPager, distance, llyRight, suitable, txtName, txtNavigation, txtTitle);
    }
    // The id that failed is turned into its full resource name and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
