/*
 * Applies a list of ViewModifier actions to a view that is held only weakly. runActions binds each
 * modifier while the view is alive and clears the list once the view is gone. After dispose clears
 * both, isDisposed reports true.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class ViewActionDisposable(view: View, val actions: ArrayList<ViewModifier>): Disposable2, td {

    private val viewRef: WeakReference<View> = WeakReference(view)

    override fun runActions() {
        val view = viewRef.get()
        if (view == null) {
            actions.clear()
            return
        }
        for (modifier in actions) {
            modifier.bindView(view)
        }
    }

    override fun dispose() {
        viewRef.clear()
        actions.clear()
    }

    override fun isDisposed(): Boolean {
        return viewRef.get() == null
    }

}
