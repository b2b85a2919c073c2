/*
 * Binds the search-weather fragment layout: a ParentRecyclerView, a search container, an image
 * view and a left placeholder, all held on a LinearLayout root. The inflate overloads create the
 * views and call bind. bind looks up each child in a fixed order, and the constructor stores them
 * in final fields. The root is exposed twice, as getRoot() and as vRoot, so both refer to the same
 * object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjFragmentSearchWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ParentRecyclerView recyclerView;

    @NonNull
    public final LinearLayout vRoot;

    @NonNull
    public final LinearLayout vSearch;

    @NonNull
    public final ImageView weatherMainMine;

    @NonNull
    public final LinearLayout weatherPlaceholderLeft;

    private QjFragmentSearchWeatherBinding(@NonNull LinearLayout rootView,
            @NonNull ParentRecyclerView recyclerView, @NonNull LinearLayout vRoot,
            @NonNull LinearLayout vSearch, @NonNull ImageView weatherMainMine,
            @NonNull LinearLayout weatherPlaceholderLeft) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.vRoot = vRoot;
        this.vSearch = vSearch;
        this.weatherMainMine = weatherMainMine;
        this.weatherPlaceholderLeft = weatherPlaceholderLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching the view; attaching happens only
        // through addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_fragment_search_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentSearchWeatherBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing child. id keeps that child's id
        // for the error message, so a layout missing both v_search and weatherMainMine reports
        // only v_search.
        missingId: {
            id = R.id.recyclerView;
            ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself is also exposed as vRoot
            LinearLayout vRoot = (LinearLayout) rootView;
            // The field vSearch is bound to the resource id v_search. Renaming either side needs
            // the layout id and this lookup to stay in step.
            id = R.id.v_search;
            LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
            if (vSearch == null) {
                break missingId;
            }

            id = R.id.weatherMainMine;
            ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainMine == null) {
                break missingId;
            }

            id = R.id.weatherPlaceholderLeft;
            LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
            if (weatherPlaceholderLeft == null) {
                break missingId;
            }

            // The root cast and the vRoot value are the same object. A root that is not a
            // LinearLayout fails with ClassCastException at the earlier vRoot cast, before this
            // line runs.
            return new QjFragmentSearchWeatherBinding((LinearLayout) rootView, recyclerView, vRoot,
                    vSearch, weatherMainMine, weatherPlaceholderLeft);
        }
        // Only runs after a break. The exception message is the decoded string followed by the
        // resource name of the id that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
