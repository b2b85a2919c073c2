package unnamed

import android.content.Context

/** A dimension resource in whole pixels. */
fun Context.dimenPx(id: Int): Int = resources.getDimensionPixelSize(id)
