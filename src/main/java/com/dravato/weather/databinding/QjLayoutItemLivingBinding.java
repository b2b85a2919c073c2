/*
 * Binds the qj_layout_item_living layout: a LinearLayout root holding a read-more button and a
 * RecyclerView grid. inflate builds the tree and passes it to bind. bind finds the two children by
 * id and throws a NullPointerException naming the first one that is missing. The root itself is
 * kept as both rootView and livingItemRootview.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 查看更多
   */
  @NonNull
  public final RadiusTextView buttonReadMore;

  @NonNull
  public final RecyclerView livingItemGridview;

  @NonNull
  public final LinearLayout livingItemRootview;

  private QjLayoutItemLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView buttonReadMore, @NonNull RecyclerView livingItemGridview,
      @NonNull LinearLayout livingItemRootview) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.livingItemGridview = livingItemGridview;
    this.livingItemRootview = livingItemRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root rather than parent is returned and bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported: if both children are missing, the exception
    // names button_read_more, because it is checked first.
    missingId: {
      id = R.id.button_read_more;
      RadiusTextView buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.living_item_gridview;
      RecyclerView livingItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (livingItemGridview == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only below the root; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout livingItemRootview = (LinearLayout) rootView;

      // The cast root is passed twice, so getRoot and livingItemRootview return the same view.
      return new QjLayoutItemLivingBinding((LinearLayout) rootView, buttonReadMore,
          livingItemGridview, livingItemRootview);
    }
    // The full resource name of the id that failed becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
