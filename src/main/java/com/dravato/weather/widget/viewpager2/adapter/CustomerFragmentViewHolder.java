/*
 * Wraps a new full-size FrameLayout as a RecyclerView item holder. create builds and configures
 * the container, and getContainer hands it back so fragment content can be placed inside.
 */
package com.dravato.weather.widget.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Basic implementation of {@link RecyclerView.ViewHolder} for fragments
 * containing a {@link FrameLayout} which will serve as a container for the fragment
 */
public final class CustomerFragmentViewHolder extends RecyclerView.ViewHolder {
    private CustomerFragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    public static CustomerFragmentViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // A generated id gives each holder's container its own id, so it can be found or targeted
        // by id apart from the others.
        container.setId(ViewCompat.generateViewId());
        // Disabling save stops the framework from saving or restoring this container's view state
        // under its generated id.
        container.setSaveEnabled(false);
        return new CustomerFragmentViewHolder(container);
    }

    @NonNull
    public FrameLayout getContainer() {
        // The cast holds because the only constructor takes a FrameLayout.
        return (FrameLayout) this.itemView;
    }
}
