package unnamed

import android.view.View

/** What one of the standard dialogs reports about itself and its buttons. */
interface DialogCallback3 : PermissionListener {
    override fun onShow()

    override fun onDismiss()

    override fun onNegativeClick(v: View)

    override fun onPositiveClick(v: View)

    override fun onPermissionsDenied(deniedList: List<String?>)

    override fun onOpenChanged(open: Boolean)
}
