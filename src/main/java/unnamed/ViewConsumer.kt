package unnamed

import android.view.View

interface ViewConsumer {
    fun bindView(view: View)
}
