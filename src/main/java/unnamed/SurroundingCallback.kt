package unnamed

import com.service.surrounding.bean.QjSurroundingEntity

/** Hands over a city's surrounding cities. */
fun interface SurroundingCallback {
    fun onResult(list: List<@JvmSuppressWildcards QjSurroundingEntity>?)
}
