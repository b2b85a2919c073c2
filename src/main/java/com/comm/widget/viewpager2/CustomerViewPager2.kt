/*
 * Wraps a ViewPager2 that fills this frame, and passes the adapter, the page limit and the current
 * page through to it. Page-change callbacks use the class's own callback type: each one is wrapped
 * in a ViewPager2 callback that forwards all three events unchanged.
 */
package com.comm.widget.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The app's own pager of horizontal pages: a ViewPager2 inside, with page-change callbacks of its
 * own type.
 */
class CustomerViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context).also {
        // The view system saves and restores state only for views that have an id, so the pager
        // gets a generated one.
        it.id = generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Hears the pager's moves. */
    abstract class OnPageChangeCallback {
        open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        open fun onPageSelected(position: Int) {
        }

        open fun onPageScrollStateChanged(state: Int) {
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        pager.adapter = adapter
    }

    fun getAdapter(): RecyclerView.Adapter<*>? = pager.adapter

    fun setOffscreenPageLimit(limit: Int) {
        // ViewPager2 accepts only a value of 1 or more, or its default of -1. Any other value
        // throws IllegalArgumentException.
        pager.offscreenPageLimit = limit
    }

    fun setCurrentItem(item: Int) {
        // This goes through ViewPager2.setCurrentItem(int), which scrolls smoothly to the page.
        pager.currentItem = item
    }

    fun getCurrentItem(): Int = pager.currentItem

    fun registerOnPageChangeCallback(callback: OnPageChangeCallback) {
        // Each call registers a new wrapper that is never stored, so a callback cannot be
        // unregistered. Registering the same one twice delivers every event twice.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                callback.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                callback.onPageScrollStateChanged(state)
            }
        })
    }
}
