package unnamed

import com.module.fishing.bean.QjAnglingSiteBean

/** The angling-site page and fragment as their presenter sees them. */
interface AnglingSiteView {
    fun showLoading() {
    }

    fun hideLoading() {
    }

    fun showMessage(message: String)

    /** The back end's angling sites, or null when none came. */
    fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?)
}
