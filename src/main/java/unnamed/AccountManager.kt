package unnamed

import com.component.statistic.base.QjStatistic
import com.service.user.bean.QjUserCenter

/** The signed-in account as the settings tab handles it. */
object AccountManager {
    /** Signs the user out: forgets the account and its token and records the sign-out. */
    @JvmStatic
    fun logout() {
        QjUserCenter.getInstance().setLogout()
        QjStatistic.onLogoutEvent()
    }
}
