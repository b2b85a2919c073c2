/*
 * Binds the qj_fragment_news_video_layout layout, whose root is an AdRelativeLayoutContainer, to
 * twelve child views found by id. These include a refresh layout, a recycler view, a status view
 * and the pieces of a refresh header. inflate produces the root and hands it to bind. bind
 * resolves each id in order and builds the instance only when all are present; otherwise it throws
 * with the name of the first id not found. videoContainer is not a child: it is the root itself,
 * shared with getRoot.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.module.weathernews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final StatusView statusView;

  /**
   * Assigned from the root cast in bind, so it always refers to the same view as rootView and
   * getRoot.
   */
  @NonNull
  public final AdRelativeLayoutContainer videoContainer;

  @NonNull
  public final ChildRecyclerView videoRecyclerView;

  @NonNull
  public final View viewBottom;

  private QjFragmentNewsVideoLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull RelativeLayout newsRecommendsRefresh,
      @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull RelativeLayout rlInfoStreamLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter, @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle, @NonNull StatusView statusView,
      @NonNull AdRelativeLayoutContainer videoContainer,
      @NonNull ChildRecyclerView videoRecyclerView, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
    this.statusView = statusView;
    this.videoContainer = videoContainer;
    this.videoRecyclerView = videoRecyclerView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    // Returns the concrete AdRelativeLayoutContainer type, so callers get the container's own
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind always gets this root. When attachToParent
    // is true the caller must supply a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.qj_fragment_news_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in the declared order and break out at the first null. That order fixes which id
    // is named when more than one view is absent from the layout.
    missingId: {
      id = R.id.news_recommends_refresh;
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      TextView newsRecommendsRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      RelativeLayout newsRecommendsRefreshTipsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // Looked up like any other child, so a layout lacking this id fails here even if the
      // remaining views exist.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      RelativeLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      ImageView srlClassicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast happens mid-chain, after status_view is found and before video_recycler_view is
      // searched. If the root has another type, ClassCastException is thrown here and the two
      // later lookups never run, so no missing-view message is produced for them.
      AdRelativeLayoutContainer videoContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.video_recycler_view;
      ChildRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All twelve lookups returned non-null at this point, which the non-null fields depend on;
      // the root is cast a second time to the same type for the rootView field.
      return new QjFragmentNewsVideoLayoutBinding((AdRelativeLayoutContainer) rootView,
          newsRecommendsRefresh, newsRecommendsRefreshImage, newsRecommendsRefreshTips,
          newsRecommendsRefreshTipsLlyt, rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter,
          srlClassicsIcon, srlClassicsTitle, statusView, videoContainer, videoRecyclerView,
          viewBottom);
    }
    // id still holds the last id assigned before the break. For example, if only view_bottom is
    // absent, every earlier lookup succeeds and the name reported is that of R.id.view_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is concatenated with the resource name and thrown as
    // NullPointerException, so the failure type matches a null dereference even though nothing was
    // dereferenced.
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
