/*
 * Wraps the root of the qj_fragment_in_fos_video layout, exposing no child views, so bind only
 * null-checks and casts the root.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjFragmentInFosVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private QjFragmentInFosVideoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; attachToParent true
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_fragment_in_fos_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentInFosVideoBinding bind(@NonNull View rootView) {
        // The only failure paths are this null test, which throws NullPointerException, and the
        // cast below, which requires a LinearLayout root.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return new QjFragmentInFosVideoBinding((LinearLayout) rootView);
    }
}
