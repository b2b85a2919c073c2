/*
 * Binds a FrameLayout-rooted layout to seven children: one ImageView, one RecyclerView, four
 * TextViews and a plain View. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in declared order and constructs the final-field binding only when all seven exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRain;

  @NonNull
  public final RecyclerView recyclerViewRain;

  @NonNull
  public final TextView textContentRainDays;

  @NonNull
  public final TextView textContentRainLatest;

  @NonNull
  public final TextView textTitleRainDays;

  @NonNull
  public final TextView textTitleRainLatest;

  /**
   * This field is typed as plain View, so any widget type at this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private QjFortyfiveHolderItemRainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageRain, @NonNull RecyclerView recyclerViewRain,
      @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest,
      @NonNull TextView textTitleRainDays, @NonNull TextView textTitleRainLatest,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageRain = imageRain;
    this.recyclerViewRain = recyclerViewRain;
    this.textContentRainDays = textContentRainDays;
    this.textContentRainLatest = textContentRainLatest;
    this.textTitleRainDays = textTitleRainDays;
    this.textTitleRainLatest = textTitleRainLatest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's parent-dependent layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind must receive. The
    // attachToParent flag is applied by the addView call instead, which needs a non-null parent.
    View root = inflater.inflate(2131493502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // On a failed lookup, control leaves this block with id holding that lookup's value. For
    // example, when textContentRainLatest is missing, the first three lookups have passed and the
    // error names that fourth id.
    missingId: {
      id = 2131297259;
      ImageView imageRain = ViewBindings.findChildViewById(rootView, id);
      if (imageRain == null) {
        break missingId;
      }

      id = 2131298850;
      RecyclerView recyclerViewRain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRain == null) {
        break missingId;
      }

      id = 2131299300;
      TextView textContentRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainDays == null) {
        break missingId;
      }

      id = 2131299301;
      TextView textContentRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainLatest == null) {
        break missingId;
      }

      id = 2131299352;
      TextView textTitleRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainDays == null) {
        break missingId;
      }

      id = 2131299353;
      TextView textTitleRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainLatest == null) {
        break missingId;
      }

      id = 2131300158;
      // This is the last lookup; once it succeeds, the throw after the block is not reached on
      // this call.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type, even when all
      // seven children were found.
      return new QjFortyfiveHolderItemRainBinding((FrameLayout) rootView, imageRain,
          recyclerViewRain, textContentRainDays, textContentRainLatest, textTitleRainDays,
          textTitleRainLatest, viewDivider);
    }
    // getResourceName turns the failed id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
