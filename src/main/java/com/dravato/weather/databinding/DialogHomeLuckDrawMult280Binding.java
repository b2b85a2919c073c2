/*
 * Binds the dialog_home_luck_draw_mult_280 layout, whose RelativeLayout root holds a RecyclerView,
 * two Guidelines, two Space views, image views and an rl1 that is a ConstraintLayout here. inflate
 * builds the tree and passes its root to bind. bind resolves ten child ids in order and constructs
 * the object only if all are found. The root is exposed both through getRoot and as rlRootLayout.
 * Any missing id stops binding with an exception naming that id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawMult280Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike in the other luck-draw bindings, rl1 is typed as a ConstraintLayout. The view in the
   * layout must be of that type.
   */
  @NonNull
  public final ConstraintLayout rl1;

  /**
   * Holds the root view cast in bind, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  /**
   * Space views are bound like any other view, so both sp1 and sp2 must exist in the layout.
   */
  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  @NonNull
  public final ImageView yywImage;

  private DialogHomeLuckDrawMult280Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull Space sp1, @NonNull Space sp2,
      @NonNull ImageView vChange, @NonNull ImageView vRule, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.vChange = vChange;
    this.vRule = vRule;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater) {
    // The root returned is unattached and built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root that bind needs.
    // Attachment follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_mult_280, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break exits with id still holding the failing lookup's id. For example, if sp1 is absent,
    // the first four lookups succeed and the message names sp1. Views after it are not checked.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment. A
      // view with this id of another type throws ClassCastException, not the missing-view
      // exception.
      ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step can only fail with ClassCastException.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.v_change;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.v_rule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new DialogHomeLuckDrawMult280Binding((RelativeLayout) rootView, adContainer, gl1, gl2,
          recyclerView, rl1, rlRootLayout, sp1, sp2, vChange, vRule, yywImage);
    }
    // Only a break leads here. The saved id becomes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by that name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
