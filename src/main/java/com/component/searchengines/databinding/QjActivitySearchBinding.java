/*
 * View binding for the qj_activity_search layout. It holds the LinearLayout root, a city EditText,
 * a keyword AutoCompleteTextView and two buttons. Both inflate methods create the layout and pass
 * its root to bind, which finds every child by id and throws if any is missing.
 */
package com.component.searchengines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.searchengines.R;

import unnamed.StringDecoder;

public final class QjActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button searchButton;

  private QjActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText city,
      @NonNull AutoCompleteTextView keyWord, @NonNull Button nextButton,
      @NonNull Button searchButton) {
    this.rootView = rootView;
    this.city = city;
    this.keyWord = keyWord;
    this.nextButton = nextButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. When attachToParent
    // is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.qj_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so when the block breaks, id names the first view that
    // was not found. The block returns only when all four views exist.
    missingId: {
      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.key_word;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new QjActivitySearchBinding((LinearLayout) rootView, city, keyWord, nextButton,
          searchButton);
    }
    // The resource name of the missing id is added to a fixed message in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
