/*
 * Binds ButterKnife views for a target, choosing the overload by the runtime type of the source,
 * and reports a test mode derived from a class probe and a stored mode flag.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder

class ViewBinder {
    companion object {
        private var isTestMode = -1

        @JvmStatic
        fun getMode(): Int {
            return isTestMode
        }

        /**
         * True only when ClassProbe.classFound1 is set and the mode equals 1; with the initial
         * value of -1 it returns false.
         */
        fun isTestMode(): Boolean {
            var result = false
            if (ClassProbe.classFound1 && getMode() == 1) {
                result = true
            }
            return result
        }

        @JvmStatic
        fun bind(target: Any?, source: Any?): Unbinder {
            val localUnbinder: Unbinder = when (source) {
                is Activity -> {
                    ButterKnife.bind(target!!, source)
                }
                is View -> {
                    ButterKnife.bind(target!!, source)
                }
                is Dialog -> {
                    ButterKnife.bind(target!!, source)
                }
                else -> Unbinder.EMPTY
            }
            return localUnbinder
        }
    }
}
