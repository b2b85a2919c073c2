/*
 * Binds the second settings row layout, whose root is a ConstraintLayout, to typed fields. inflate
 * turns the layout resource into a view tree and passes the root to bind. bind then resolves six
 * children by id in a fixed order. The first id not found aborts with an exception naming it;
 * otherwise the private constructor stores the views once in final fields.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class ItemCommonSettingLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLeftRemind;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvCityName;

  @NonNull
  public final FontSizeTextView tvItemDes;

  @NonNull
  public final FontSizeTextView tvItemText;

  private ItemCommonSettingLayoutTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLeftRemind, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvCityName, @NonNull FontSizeTextView tvItemDes,
      @NonNull FontSizeTextView tvItemText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLeftRemind = ivLeftRemind;
    this.switchButton = switchButton;
    this.tvCityName = tvCityName;
    this.tvItemDes = tvItemDes;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching is left to the check below,
    // so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_common_setting_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, which names its id.
    int id;
    // Order matters only for the error message: the id assigned last before a break is the one
    // reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_left_remind;
      ImageView ivLeftRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRemind == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      FontSizeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      FontSizeTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type and runs after all
      // six children are found.
      return new ItemCommonSettingLayoutTwoBinding((ConstraintLayout) rootView, bottomLine,
          ivLeftRemind, switchButton, tvCityName, tvItemDes, tvItemText);
    }
    // Example: with bottom_line and iv_left_remind found but switchButton absent, id equals
    // R.id.switchButton and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
