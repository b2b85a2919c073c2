/*
 * View binding for the qj_activity_ad_test layout. inflate builds the view tree unattached, adds
 * it to the parent if asked, and passes it to bind. bind looks up each child by id and wraps them
 * in one holder whose fields never change. The root is a ConstraintLayout, exposed both through
 * getRoot and as layoutRoot. If any child is missing, bind throws rather than returning a partly
 * filled binding.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityAdTestBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView testAdFlash;

  @NonNull
  public final TextView testAdInsert;

  @NonNull
  public final TextView testAdVideo;

  @NonNull
  public final Button testMidasCustom;

  @NonNull
  public final TextView testYywInsert;

  private QjActivityAdTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView testAdFlash, @NonNull TextView testAdInsert, @NonNull TextView testAdVideo,
      @NonNull Button testMidasCustom, @NonNull TextView testYywInsert) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutRoot = layoutRoot;
    this.testAdFlash = testAdFlash;
    this.testAdInsert = testAdInsert;
    this.testAdVideo = testAdVideo;
    this.testMidasCustom = testMidasCustom;
    this.testYywInsert = testYywInsert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, and bind still
    // receives the inflated root itself. A true attachToParent therefore needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.qj_activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAdTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the child that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.test_ad_flash;
      TextView testAdFlash = ViewBindings.findChildViewById(rootView, id);
      if (testAdFlash == null) {
        break missingId;
      }

      id = R.id.test_ad_insert;
      TextView testAdInsert = ViewBindings.findChildViewById(rootView, id);
      if (testAdInsert == null) {
        break missingId;
      }

      id = R.id.test_ad_video;
      TextView testAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (testAdVideo == null) {
        break missingId;
      }

      id = R.id.test_midas_custom;
      Button testMidasCustom = ViewBindings.findChildViewById(rootView, id);
      if (testMidasCustom == null) {
        break missingId;
      }

      id = R.id.test_yyw_insert;
      TextView testYywInsert = ViewBindings.findChildViewById(rootView, id);
      if (testYywInsert == null) {
        break missingId;
      }

      return new QjActivityAdTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot,
          testAdFlash, testAdInsert, testAdVideo, testMidasCustom, testYywInsert);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to a decoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
