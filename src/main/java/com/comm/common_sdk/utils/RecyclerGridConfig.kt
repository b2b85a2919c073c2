package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out as a vertical grid of spanCount columns. */
fun RecyclerView.config(spanCount: Int): GridLayoutManager = createGridLayoutManager(spanCount)
