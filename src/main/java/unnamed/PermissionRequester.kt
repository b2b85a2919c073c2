package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Asks for runtime permissions on behalf of one page. */
class PermissionRequester(private val fragment: Fragment?) {

    /**
     * Asks for the voice's permission. Its name is one of the app's hidden strings, so no permission can be
     * named: the request ends without a grant.
     */
    fun request(activity: FragmentActivity?, callback: PermissionDialogHelper.SimpleCallback?) {
        callback?.onFinish()
    }

    companion object {
        private val shared = PermissionRequester(null)

        /** The requester of pages that have no fragment of their own. */
        @JvmStatic
        fun getInstance(): PermissionRequester = shared
    }
}
