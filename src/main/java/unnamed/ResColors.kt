package unnamed

import android.view.View
import androidx.core.content.ContextCompat

/** The colour a resource id names, in this view's context. */
fun View.getResColor(id: Int): Int = ContextCompat.getColor(context, id)
