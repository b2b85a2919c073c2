/*
 * View extension helpers for layout sizes, margins and throttled clicks. Each setter changes the
 * existing layoutParams and assigns them back, which makes the view request a new layout, then
 * returns the view for chaining. Margin setters change nothing unless the params are
 * MarginLayoutParams.
 */
@file:JvmName("ViewUtilsKt")

package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker

/**
 * The view must already have layout params; with none, setting height throws.
 */
fun View.setHeight(height:Int):View {
    val layoutParams = this.layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
    return this
}

fun View.setBottomMargin(bottomMargin:Int):View {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.bottomMargin = bottomMargin
        this.layoutParams = layoutParams
    }
    return this
}

fun View.setTopMargin(topMargin:Int):View {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = topMargin
        this.layoutParams = layoutParams
    }
    return this
}

/**
 * Unnamed sides default to 0, so setMargins2(top = 8) also resets left, right and bottom to 0.
 */
fun View.setMargins2(left:Int = 0,top:Int = 0,right:Int = 0,bottom : Int = 0):View {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left,top,right,bottom)
        this.layoutParams = layoutParams
    }
    return this
}

/**
 * Every click is reported to Tracker before the fast-click check, so filtered clicks are still
 * tracked; a null listener only tracks.
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    setOnClickListener {
        Tracker.onClick(it);
        // 快速重复点击时忽略
        if (ClickDebounce.isFastClick()) return@setOnClickListener
        listener?.onClick(it)
    }
}

/**
 * Replaces both width and height, and needs existing layout params just like setHeight.
 */
fun View.setSize(width: Int, height: Int): View {
    val params = this.layoutParams
    params.width = width
    params.height = height
    this.layoutParams = params
    return this
}
