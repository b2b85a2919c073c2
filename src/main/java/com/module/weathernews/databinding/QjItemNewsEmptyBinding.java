/*
 * Wraps the qj_item_news_empty layout, whose LinearLayout root is the only view it holds. inflate
 * creates the root and optionally adds it to a parent; bind wraps it without looking up any
 * children.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.weathernews.R;

import unnamed.StringDecoder;

public final class QjItemNewsEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private QjItemNewsEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemNewsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemNewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true the root is added below,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.qj_item_news_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemNewsEmptyBinding bind(@NonNull View rootView) {
        // A null root fails here with only the decoded message, since there is no missing child
        // whose resource name could be added.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The cast is the only check on the root's type; any view that is not a LinearLayout
        // throws ClassCastException.
        return new QjItemNewsEmptyBinding((LinearLayout) rootView);
    }
}
