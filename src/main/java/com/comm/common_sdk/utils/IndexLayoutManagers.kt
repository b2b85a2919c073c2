package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A linear list of [orientation] that lays out [preloadSize] pixels beyond its edge. */
fun RecyclerView.createLinearLayoutManager(preloadSize: Int, orientation: Int): LinearLayoutManager =
    createPreloadLinearLayoutManager(preloadSize, orientation)

/** As [createLinearLayoutManager], for [recyclerView]. */
fun createGridLayoutManager(recyclerView: RecyclerView, preloadSize: Int, orientation: Int): LinearLayoutManager =
    recyclerView.createPreloadLinearLayoutManager(preloadSize, orientation)

/** A grid of [spanCount] tabs a row, for [recyclerView]. */
fun createTabLayoutManager(recyclerView: RecyclerView, spanCount: Int): GridLayoutManager =
    recyclerView.createGridLayoutManager(spanCount)
