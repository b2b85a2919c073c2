/*
 * Object whose validate and reset methods both have empty bodies, so calling them has no effect.
 */
package unnamed

import android.content.Context

object ParamValidator {
    fun validate(context: Context, data: String, path: String) {

    }

    fun reset() {

    }
}
