/*
 * Holder for a list row with nothing to fill: it only binds the item view and has no fields or
 * setData method.
 */
package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewBinder;

public class QjNewsEmptyHolder extends RecyclerView.ViewHolder {

    public QjNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ViewBinder.bind(this, itemView);
    }
}
