package unnamed

import androidx.fragment.app.FragmentActivity

/** The second home popup ad: loads the popup ad and tells the callback whether it showed. */
class AdPopupLoader(val activity: FragmentActivity, val callback: ResultCallback) {
    fun launch(): Job = AdPopupController2(activity, callback).showAdPopup()
}
