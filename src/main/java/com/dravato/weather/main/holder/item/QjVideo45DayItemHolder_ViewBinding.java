/*
 * Binds the views of QjVideo45DayItemHolder: the constructor fetches 24 required views from source
 * by id and assigns them to the holder's public fields, and unbind nulls every one of them and
 * drops the holder reference. The lookups cover three rain rows (one, two, three), each with a
 * time text, icon and description, plus rise, drop and range views of type QjVideo45DayVoiceView,
 * a list, a more control and a frame container. Adding a field means adding a lookup here and a
 * matching null in unbind.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravato.weather.main.view.QjVideo45DayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideo45DayItemHolder_ViewBinding implements Unbinder {
  public QjVideo45DayItemHolder target;

  @UiThread
  public QjVideo45DayItemHolder_ViewBinding(QjVideo45DayItemHolder target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, 2131299018, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findRequiredViewAsType(source, 2131299428, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // rainLlyt and the other containers and dividers use the untyped lookup, so only their
    // presence, not their class, is checked here.
    target.rainLlyt = ViewFinder.findRequiredView(source, 2131299976, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The three temperature views share one custom type; only their ids tell them apart.
    target.tempRiseLlyt = ViewFinder.findRequiredViewAsType(source, 2131299998, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempDownLlyt = ViewFinder.findRequiredViewAsType(source, 2131299996, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempRangeLlyt = ViewFinder.findRequiredViewAsType(source, 2131299997, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.rainDays = ViewFinder.findRequiredViewAsType(source, 2131299990, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Row one binds no container view of its own, unlike rows two and three, but has a divider
    // like row two.
    target.rainOneTime = ViewFinder.findRequiredViewAsType(source, 2131299984, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneIcon = ViewFinder.findRequiredViewAsType(source, 2131299982, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainOneDesc = ViewFinder.findRequiredViewAsType(source, 2131299980, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneDivide = ViewFinder.findRequiredView(source, 2131299981, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoLlyt = ViewFinder.findRequiredView(source, 2131299994, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoTime = ViewFinder.findRequiredViewAsType(source, 2131299995, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoIcon = ViewFinder.findRequiredViewAsType(source, 2131299993, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainTwoDesc = ViewFinder.findRequiredViewAsType(source, 2131299991, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoDivide = ViewFinder.findRequiredView(source, 2131299992, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeLlyt = ViewFinder.findRequiredView(source, 2131299988, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Row three binds no divider, unlike rows one and two.
    target.rainThreeTime = ViewFinder.findRequiredViewAsType(source, 2131299989, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainThreeIcon = ViewFinder.findRequiredViewAsType(source, 2131299987, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainThreeDesc = ViewFinder.findRequiredViewAsType(source, 2131299986, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, 2131298852, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.more = ViewFinder.findRequiredViewAsType(source, 2131298463, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, 2131298471, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.zanContainer = ViewFinder.findRequiredViewAsType(source, 2131300393, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideo45DayItemHolder target = this.target;
    if (target == null) {
      // A second unbind finds target already null and throws IllegalStateException, so each
      // binding is unbound at most once.
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // All 24 fields are cleared in the order they were bound, so the holder keeps no view
    // references after this.
    target.rootView = null;
    target.playIcon = null;
    target.rainLlyt = null;
    target.tempRiseLlyt = null;
    target.tempDownLlyt = null;
    target.tempRangeLlyt = null;
    target.rainDays = null;
    target.rainOneTime = null;
    target.rainOneIcon = null;
    target.rainOneDesc = null;
    target.rainOneDivide = null;
    target.rainTwoLlyt = null;
    target.rainTwoTime = null;
    target.rainTwoIcon = null;
    target.rainTwoDesc = null;
    target.rainTwoDivide = null;
    target.rainThreeLlyt = null;
    target.rainThreeTime = null;
    target.rainThreeIcon = null;
    target.rainThreeDesc = null;
    target.recyclerView = null;
    target.more = null;
    target.moreRlyt = null;
    target.zanContainer = null;
  }
}
