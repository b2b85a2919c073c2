/*
 * Wraps the inflated qj_item_voice_word layout and holds its root RelativeLayout, a FrameLayout
 * and a QjStrokeTextView as final fields. inflate builds the layout and passes it to bind. bind
 * looks up both child ids and constructs the binding only when both exist; otherwise it throws
 * with the missing id's resource name.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.voicenew.R;
import com.module.voicenew.widget.QjStrokeTextView;

import unnamed.StringDecoder;

public final class QjItemVoiceWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout wordAd;

  @NonNull
  public final QjStrokeTextView wordTv;

  private QjItemVoiceWordBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull FrameLayout wordAd, @NonNull QjStrokeTextView wordTv) {
    this.root = root;
    this.rootView = rootView;
    this.wordAd = wordAd;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams. Attachment happens separately, so bind gets the
    // layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_voice_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVoiceWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the month binding, the root cast comes first, so a wrong root type fails with
      // ClassCastException before any lookup.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.word_ad;
      FrameLayout wordAd = ViewBindings.findChildViewById(rootView, id);
      if (wordAd == null) {
        break missingId;
      }

      id = R.id.word_tv;
      QjStrokeTextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // root and rootView receive the same view.
      return new QjItemVoiceWordBinding((RelativeLayout) rootView, rootView_, wordAd, wordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
