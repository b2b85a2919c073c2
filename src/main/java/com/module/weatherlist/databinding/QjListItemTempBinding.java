/*
 * Wraps the seven child views of the qj_list_item_temp row layout, which shows a name, an icon, a
 * rank number and high and low temperatures, in typed final fields under a RelativeLayout root.
 * Both inflate overloads end in bind. bind resolves every child by id before constructing, so
 * callers can use each public field without null checks. A missing child aborts binding with an
 * exception instead of yielding a partial binding.
 */
package com.module.weatherlist.databinding;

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

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.weatherlist.R;

import unnamed.StringDecoder;

public final class QjListItemTempBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TsFontTextView rankFuhao;

  @NonNull
  public final TsFontTextView rankHighTemp;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TsFontTextView rankLowTemp;

  @NonNull
  public final TextView rankNumber;

  private QjListItemTempBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TsFontTextView rankFuhao, @NonNull TsFontTextView rankHighTemp,
      @NonNull ImageView rankIcon, @NonNull TsFontTextView rankLowTemp,
      @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankFuhao = rankFuhao;
    this.rankHighTemp = rankHighTemp;
    this.rankIcon = rankIcon;
    this.rankLowTemp = rankLowTemp;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent gives the root the parent's
    // layout params. The manual addView below then attaches at most once, and it needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_list_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the most recent lookup, so after a break it names the first missing child.
    // If the first six views exist and rank_number does not, id is R.id.rank_number when control
    // reaches the throw.
    missingId: {
      id = R.id.rank_area_name;
      MarqueeTextView rankAreaName = ViewBindings.findChildViewById(rootView, id);
      if (rankAreaName == null) {
        break missingId;
      }

      id = R.id.rank_current;
      RelativeLayout rankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rankCurrent == null) {
        break missingId;
      }

      id = R.id.rank_fuhao;
      TsFontTextView rankFuhao = ViewBindings.findChildViewById(rootView, id);
      if (rankFuhao == null) {
        break missingId;
      }

      id = R.id.rank_high_temp;
      TsFontTextView rankHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankHighTemp == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_low_temp;
      TsFontTextView rankLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankLowTemp == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the root view is a
      // RelativeLayout.
      return new QjListItemTempBinding((RelativeLayout) rootView, rankAreaName, rankCurrent,
          rankFuhao, rankHighTemp, rankIcon, rankLowTemp, rankNumber);
    }
    // getResourceName turns the int id into a package-qualified name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
