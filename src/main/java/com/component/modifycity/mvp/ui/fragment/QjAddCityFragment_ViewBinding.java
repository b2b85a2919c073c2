/*
 * Generated-style binding for the add-city fragment. Its constructor fills the fragment's four
 * bound fields from the given root view. unbind() nulls them again and permits exactly one call.
 * The fragment's onCreateView and onDestroyView bracket these two steps.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.component.modifycity.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAddCityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind(), which lets a second call be detected.
   */
  private QjAddCityFragment target;

  @UiThread
  public QjAddCityFragment_ViewBinding(QjAddCityFragment target, View source) {
    this.target = target;

    // Each required lookup resolves the id under source as the given class; all four ids must
    // exist in the inflated fragment layout.
    target.smartTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.smartTabLayout, StringDecoder.decode(new byte[] {}, new byte[] {}), SmartTabLayout.class);
    target.addCityViewPager = ViewFinder.findRequiredViewAsType(source, R.id.addCityViewPager, StringDecoder.decode(new byte[] {}, new byte[] {}), ViewPager.class);
    target.bottomAdFl = ViewFinder.findRequiredViewAsType(source, R.id.bottomAdFl, StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
    target.bottomAdSl = ViewFinder.findRequiredViewAsType(source, R.id.bottomAdSl, StringDecoder.decode(new byte[] {}, new byte[] {}), ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAddCityFragment target = this.target;
    // Throws on a repeated unbind(), since target was cleared the first time.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // Dropped before the fields are cleared so the binding stops holding the fragment.
    this.target = null;

    target.smartTabLayout = null;
    target.addCityViewPager = null;
    target.bottomAdFl = null;
    target.bottomAdSl = null;
  }
}
