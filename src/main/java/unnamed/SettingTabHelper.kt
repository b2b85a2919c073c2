/*
 * Provides one lazily created, synchronized singleton that opens a page by a route built through
 * ServiceLocator and forwards location updates, drawer listeners and attention-city lists to a
 * SettingTabDelegate. The delegate is looked up from ServiceLocator on first use and then cached.
 * While that lookup returns null, each call tries the lookup again and the forwarding methods
 * silently do nothing.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.SettingTabDelegate

class SettingTabHelper {

    companion object {
        private val instanceLazy: Lazy<SettingTabHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingTabHelper() }

        fun getInstance(): SettingTabHelper {
            return instanceLazy.value
        }
    }

    //设置页代理，首次使用时获取
    private var settingDelegate: SettingTabDelegate? = null

    fun getSettingDelegate(): SettingTabDelegate? {
        if (settingDelegate == null) {
            settingDelegate = ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        }
        return settingDelegate
    }

    /**
     * 通过路由路径跳转页面
     */
    fun openPage() {
        try {
            ServiceLocator.getInstance().build(
                StringDecoder.decode(byteArrayOf(),

                    byteArrayOf())
            ).navigation()
        } catch (e: java.lang.Exception) {
            // Navigation failures are printed and swallowed, so callers get no sign that the page
            // did not open.
            e.printStackTrace()
        }
    }

    /** The city settings page, opened by its route. */
    fun openSettingTab() = openPage()

    fun notifyLocationUpdated() {
        getSettingDelegate()?.locationSuccessUpdateAttentionCitys()
    }

    /**
     * 将左侧抽屉的监听器传递给设置页代理
     */
    fun setLeftDrawerListener(listener: DrawerListener?) {
        getSettingDelegate()?.setLeftDrawerListener(listener)
    }

    fun updateAttentionList(mAttentionList: List<AttentionCityEntity>) {
        getSettingDelegate()?.updateLeftDrawerUI(mAttentionList)
    }
}
