/*
 * Binds the qj_include_ad_bottom_layout layout: a RelativeLayout root with a nested RelativeLayout
 * and five text views, named for ad identity, creative content, time, view count and source.
 * inflate creates the root and hands it to bind. bind resolves the six children by id in order,
 * building the instance only when every one is found. Otherwise it throws with the resource name
 * of the first missing id.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjIncludeAdBottomLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; unlike the other fields it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a child, so it is a separate view from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlCreativeLayout;

  @NonNull
  public final TextView tvAdIdentity;

  @NonNull
  public final TextView tvCreativeContent;

  /**
   * Like the other text fields, it is found by id anywhere under the root, not only among its
   * direct children.
   */
  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSource;

  private QjIncludeAdBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCreativeLayout, @NonNull TextView tvAdIdentity,
      @NonNull TextView tvCreativeContent, @NonNull TextView tvGtime, @NonNull TextView tvSeeCount,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.rlCreativeLayout = rlCreativeLayout;
    this.tvAdIdentity = tvAdIdentity;
    this.tvCreativeContent = tvCreativeContent;
    this.tvGtime = tvGtime;
    this.tvSeeCount = tvSeeCount;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attaching is deferred to addView, so bind
    // works on the root in both cases. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_include_ad_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run in this order and stop at the first null. If several ids are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.rl_creative_layout;
      RelativeLayout rlCreativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCreativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_identity;
      TextView tvAdIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdIdentity == null) {
        break missingId;
      }

      id = R.id.tv_creative_content;
      TextView tvCreativeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeContent == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, matching the non-null fields. A root that is not a
      // RelativeLayout fails this cast with ClassCastException instead of the missing-view error.
      return new QjIncludeAdBottomLayoutBinding((RelativeLayout) rootView, rlCreativeLayout,
          tvAdIdentity, tvCreativeContent, tvGtime, tvSeeCount, tvSource);
    }
    // id still holds the id of the failing lookup. For example, if tv_gtime is absent,
    // rl_creative_layout through tv_creative_content were found, and the name reported is that of
    // R.id.tv_gtime.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name and raised as NullPointerException, so a
    // layout missing any of the six ids fails at bind time rather than on later use.
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
