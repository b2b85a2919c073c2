/*
 * Extension builders that create a layout manager, make it the receiving RecyclerView's layout
 * manager and return it, also setting fixed size, nested scrolling and the item animator. Grid and
 * overflying builders share setupRecyclerView, which always installs a DefaultItemAnimator. The
 * linear and preload builders instead set the animator to null when animation is off. Each call
 * overwrites the earlier manager and animator, so the last builder applied wins.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.CenterScrollListener
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

fun RecyclerView.createGridLayoutManager(
    spanCount: Int,
    orientation: Int = GridLayoutManager.VERTICAL,
    animator:Boolean = false,
    hasFixedSize:Boolean = true,
    isNestedScrollingEnabled:Boolean = true
): GridLayoutManager {
    // A spanCount below 1 makes GridLayoutManager throw IllegalArgumentException.
    val gridLayoutManager = GridLayoutManager(context, spanCount)
    gridLayoutManager.orientation = orientation
    layoutManager = gridLayoutManager
    setupRecyclerView(hasFixedSize, isNestedScrollingEnabled,animator)
    return gridLayoutManager
}


/** A grid that scrolls horizontally when isScrollVerticalHorizontal, else vertically. */
fun RecyclerView.createGridLayoutManager(spanCount: Int, isScrollVerticalHorizontal: Boolean): GridLayoutManager =
    createGridLayoutManager(spanCount, if (isScrollVerticalHorizontal) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL)

fun RecyclerView.createVerticalLinearLayoutManager(
    animator:Boolean = false,
    hasFixedSize:Boolean = true,
    isNestedScrollingEnabled:Boolean = true
): LinearLayoutManager {
    return createLinearLayoutManager(RecyclerView.VERTICAL,animator,hasFixedSize,isNestedScrollingEnabled)
}

fun RecyclerView.createHorizontalLinearLayoutManager(
    animator:Boolean = false,
    hasFixedSize:Boolean = true,
    isNestedScrollingEnabled:Boolean = true
): LinearLayoutManager {
    return createLinearLayoutManager(RecyclerView.HORIZONTAL,animator,hasFixedSize,isNestedScrollingEnabled)
}

/**
 * Used by both orientation shortcuts; all four arguments are required here.
 */
fun RecyclerView.createLinearLayoutManager(
    orientation: Int,
    animator: Boolean,
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean
): LinearLayoutManager {
    val linearLayoutManager = LinearLayoutManager(context)
    linearLayoutManager.orientation = orientation
    layoutManager = linearLayoutManager
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)
    // With animation off the animator is removed, so item changes show no animation at all.
    itemAnimator = if (animator) {
        val defaultItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.supportsChangeAnimations = true
        defaultItemAnimator
    } else {
        null
    }
    return linearLayoutManager
}

fun RecyclerView.createPreloadLinearLayoutManager(
    preloadSize: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    val preloadLinearLayoutManager = object : LinearLayoutManager(context) {
        // Extra pixels laid out beyond the visible area, so items within preloadSize of the edge
        // are created and bound ahead of scrolling.
        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            //预加载区域大小
            return preloadSize
        }
    }
    preloadLinearLayoutManager.orientation = orientation
    layoutManager = preloadLinearLayoutManager
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)
    itemAnimator = if (animator) {
        val defaultItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.supportsChangeAnimations = true
        defaultItemAnimator
    } else {
        null
    }
    return preloadLinearLayoutManager
}

/**
 * The defaults give three visible items, a finite list and a horizontal layout, with
 * CenterScrollListener added.
 */
fun RecyclerView.createOverFlyingLayoutManager(
    minScale: Float = 0.75f,
    itemSpace: Int = 0,
    infinite: Boolean = false,
    maxVisibleItemCount: Int = 3,
    centerScroll: Boolean = true,
    orientation: Int = OrientationHelper.HORIZONTAL,
    animator:Boolean = false,
    hasFixedSize:Boolean = true,
    isNestedScrollingEnabled:Boolean = true
): OverFlyingLayoutManager =
    OverFlyingLayoutManager(minScale, itemSpace, orientation).apply {
        setInfinite(infinite)
        setMaxVisibleItemCount(maxVisibleItemCount)
        if (centerScroll) {
            addOnScrollListener(CenterScrollListener())
        }
        // The label makes the target explicit, since inside apply plain this is the manager.
        this@createOverFlyingLayoutManager.layoutManager = this
        setupRecyclerView(hasFixedSize, isNestedScrollingEnabled,animator)
    }

private fun RecyclerView.setupRecyclerView(
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean,
    animator: Boolean
) {
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)
    // Unlike createLinearLayoutManager, an animator stays installed even when animation is off; it
    // just runs in zero time.
    itemAnimator = DefaultItemAnimator().apply {
        if (animator){
            supportsChangeAnimations = animator
        }else{
            addDuration = 0
            changeDuration = 0 //去除动画时间为0
            moveDuration = 0
            removeDuration = 0
            supportsChangeAnimations = false //设置禁用动画控件的闪烁效果
        }
    }
}

/** A linear layout manager, horizontal unless told, laying out [fixedSize] items across the width when it is above 0. */
fun RecyclerView.createBasicLayoutManager(
    fixedSize: Int = 0,
    orientation: Int = RecyclerView.HORIZONTAL
): LinearLayoutManager {
    val manager = object : LinearLayoutManager(context, orientation, false) {
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
            // Overwrites each child's width before validation. For example, width 1080 with 20
            // padding on each side and fixedSize 4 gives (1080 - 40) / 4 = 260 px, with any
            // remainder dropped. Vertical orientation, fixedSize 0, or a view not yet measured
            // (width 0) leave the child width as set.
            if (fixedSize > 0 && lp != null && orientation == HORIZONTAL && width > 0) {
                lp.width = (width - paddingLeft - paddingRight) / fixedSize
            }
            return super.checkLayoutParams(lp)
        }
    }
    layoutManager = manager
    return manager
}
