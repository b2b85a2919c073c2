/*
 * Binds the common settings row layout to typed fields. A caller either inflates the layout
 * resource or hands an already inflated root to bind. Both paths end in bind, which looks up seven
 * child views by id and stops at the first one that is absent. Only when all seven are found does
 * the private constructor store them, with the RelativeLayout root, in final fields.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRemindRed;

  /**
   * Typed as TextView, so bind requires the view under iv_right_arrow to be a TextView or a
   * subclass; any other type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView ivRightArrow;

  /**
   * Comes from an outside switch library; bind only checks that a view with this id exists and
   * casts it to this type.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvItemText;

  @NonNull
  public final FontSizeTextView tvRightText;

  private ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowLl, @NonNull View bottomLine, @NonNull ImageView ivRemindRed,
      @NonNull TextView ivRightArrow, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvItemText, @NonNull FontSizeTextView tvRightText) {
    this.rootView = rootView;
    this.arrowLl = arrowLl;
    this.bottomLine = bottomLine;
    this.ivRemindRed = ivRemindRed;
    this.ivRightArrow = ivRightArrow;
    this.switchButton = switchButton;
    this.tvItemText = tvItemText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent layout params. Callers that add it to a container later
    // should expect default sizing from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies layout params; the explicit
    // addView below does the attaching. Passing attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, which names its id.
    int id;
    // Lookups run in field order, from arrow_ll through tv_right_text, and only the first missing
    // view is reported. A layout lacking both bottom_line and tv_right_text reports bottom_line.
    missingId: {
      id = R.id.arrow_ll;
      LinearLayout arrowLl = ViewBindings.findChildViewById(rootView, id);
      if (arrowLl == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      // The generic lookup result is cast on assignment, so a view of the wrong class here fails
      // with ClassCastException, not the missing-view error.
      TextView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      FontSizeTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A root of the wrong type
      // therefore surfaces here, after every id has been checked.
      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, arrowLl, bottomLine,
          ivRemindRed, ivRightArrow, switchButton, tvItemText, tvRightText);
    }
    // getResourceName turns the remembered id into its package:type/entry name. An id unknown to
    // these resources makes it throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
