/*
 * Resolves a colour resource to its ARGB int through ContextCompat, for the given context.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
