/*
 * Binds the views of the qj_layout_item_home_video_banner layout: a title, the current video's
 * name, a watch-more frame, a content column and a cover-flow list, all under a FrameLayout root.
 * Both inflate variants build the tree and pass its root to bind. bind looks up each child id in
 * order and feeds the views to the private constructor, or throws a NullPointerException naming
 * the first id it could not find. The root serves twice, as rootView and as layoutVideoRootview.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.custom.RecyclerCoverFlow;
import com.comm.widget.radius.RadiusFrameLayout;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeVideoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentVideoNameTv;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout layoutVideoRootview;

  @NonNull
  public final RadiusFrameLayout layoutVideoWatchMore;

  @NonNull
  public final LinearLayout linearLayoutVideoContent;

  @NonNull
  public final RecyclerCoverFlow recyclerCoverFlow;

  @NonNull
  public final AppCompatTextView tvModelTitle;

  private QjLayoutItemHomeVideoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentVideoNameTv, @NonNull FrameLayout layoutVideoRootview,
      @NonNull RadiusFrameLayout layoutVideoWatchMore, @NonNull LinearLayout linearLayoutVideoContent,
      @NonNull RecyclerCoverFlow recyclerCoverFlow, @NonNull AppCompatTextView tvModelTitle) {
    this.rootView = rootView;
    this.currentVideoNameTv = currentVideoNameTv;
    this.layoutVideoRootview = layoutVideoRootview;
    this.layoutVideoWatchMore = layoutVideoWatchMore;
    this.linearLayoutVideoContent = linearLayoutVideoContent;
    this.recyclerCoverFlow = recyclerCoverFlow;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attach stays false so that the returned view is the
    // layout root that bind expects. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.qj_layout_item_home_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id left at the id that failed. For example, if
    // currentVideoName_tv exists but layout_video_watchMore does not, the exception names
    // layout_video_watchMore.
    missingId: {
      id = R.id.currentVideoName_tv;
      TextView currentVideoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVideoNameTv == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root stands for layout_video_rootview and
      // findChildViewById searches only below it; a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout layoutVideoRootview = (FrameLayout) rootView;

      id = R.id.layout_video_watchMore;
      RadiusFrameLayout layoutVideoWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoWatchMore == null) {
        break missingId;
      }

      id = R.id.linearLayout_video_content;
      LinearLayout linearLayoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoContent == null) {
        break missingId;
      }

      id = R.id.recyclerCoverFlow;
      RecyclerCoverFlow recyclerCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoverFlow == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      AppCompatTextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and layoutVideoRootview are one view.
      return new QjLayoutItemHomeVideoBannerBinding((FrameLayout) rootView, currentVideoNameTv,
          layoutVideoRootview, layoutVideoWatchMore, linearLayoutVideoContent, recyclerCoverFlow,
          tvModelTitle);
    }
    // Reached only through a break; the full resource name of the last id tried is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
