/*
 * Binds the quick-add fragment layout, exposing its city RecyclerView and its StatusView as typed
 * fields on a NestedScrollView root. inflate creates the view tree and forwards it to bind. bind
 * resolves both children by id and fails with the missing id's name if either is absent. The
 * constructor just stores the views, so the fields are fixed once a binding exists.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjFragmentQuickAddBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView cityRecycleView;

    @NonNull
    public final StatusView statusView;

    private QjFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView cityRecycleView, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.cityRecycleView = cityRecycleView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps layout params from the parent; the
        // explicit addView then attaches only when asked, and in that case parent must not be
        // null.
        View root = inflater.inflate(R.layout.qj_fragment_quick_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentQuickAddBinding bind(@NonNull View rootView) {
        int id;
        // A break here skips the return and leaves id set to the lookup that failed. For example,
        // if cityRecycleView is found but statusView is not, id is R.id.statusView and the error
        // names that view.
        missingId: {
            id = R.id.cityRecycleView;
            RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (cityRecycleView == null) {
                break missingId;
            }

            id = R.id.statusView;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The root must be a NestedScrollView for this cast to succeed, otherwise a
            // ClassCastException is thrown.
            return new QjFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView, statusView);
        }
        // Turns the failing numeric id into its resource name so the exception names the missing
        // view, appended to the string from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
