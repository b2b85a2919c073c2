package com.comm.common_sdk.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list a vertical linear layout. */
fun RecyclerView.initLayoutManager(context: Context? = null) {
    layoutManager = LinearLayoutManager(context ?: this.context, RecyclerView.VERTICAL, false)
}

/** Gives the list a vertical linear layout with no item animation. */
fun RecyclerView.setupLinearRecycler() {
    initLayoutManager()
    itemAnimator = null
}

/** Sets up a list that lives inside a scrolling page: vertical, not scrolling by itself. */
fun setupRecyclerView(recyclerView: RecyclerView) {
    recyclerView.initLayoutManager()
    recyclerView.isNestedScrollingEnabled = false
}
