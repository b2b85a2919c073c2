/*
 * Registered with ARouter at the route path below as the SettingTabDelegate. It keeps references
 * to the current settings-tab fragment and the search-weather fragment, and sends each update to
 * whichever of them is set. The drawer listener is remembered, so it reaches a fragment whether
 * the listener or the fragment is registered first. Calls made while neither fragment is set do
 * nothing.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.QjSearchWeatherFragment
import com.component.modifycity.widget.QjSettingTabFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

import unnamed.DrawerListener

@Route(path = "/setting/settingServiceImpl")
class QjSettingTabDelegateImpl : SettingTabDelegate{

    /**
     * Null until setCurrentFragment receives a QjSettingTabFragment; later calls replace it.
     */
    var xtSettingTabFragment : QjSettingTabFragment? = null
    var xtSearchWeatherFragment: QjSearchWeatherFragment? = null

    /**
     * Stored so that fragments registered after it still get the same listener.
     */
    private var leftDrawerListener: DrawerListener? = null


    /**
     * Nothing to set up here; the context is ignored.
     */
    override fun init(context: Context?) {
    }

    /**
     * A fragment of any other type is ignored and leaves the stored reference unchanged.
     */
    override fun setCurrentFragment(fragment: Fragment) {
        if (fragment is QjSettingTabFragment) {
            xtSettingTabFragment = fragment
            leftDrawerListener?.apply {
                xtSettingTabFragment?.setLeftListener(this)
            }
        }
    }

    override fun setCurrentSearchWeatherFragment(fragment: Fragment) {
        if (fragment is QjSearchWeatherFragment) {
            xtSearchWeatherFragment = fragment
            leftDrawerListener?.apply {
                xtSearchWeatherFragment?.leftDrawerListener = this
            }
        }
    }

    /**
     * The value, null included, is stored and then pushed to both fragments if they are already
     * set.
     */
    override fun setLeftDrawerListener(leftDrawerListener: DrawerListener?) {
        this.leftDrawerListener = leftDrawerListener
        xtSettingTabFragment?.setLeftListener(leftDrawerListener)
        xtSearchWeatherFragment?.leftDrawerListener = leftDrawerListener
    }

    /**
     * Each fragment gets its own mutable copy, so changes one makes to its list are not seen by
     * the other or the caller.
     */
    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        xtSettingTabFragment?.apply {
            this.updateAttentionCityUI(mAttentionList.toMutableList())
        }
        xtSearchWeatherFragment?.apply {
            this.updateAttentionCityUI(mAttentionList.toMutableList())
        }
    }

    /**
     * Returns only the class for the caller to instantiate; the context parameter is not used.
     */
    override fun provideSettingFragment(context: Context): Class<Fragment> =
            QjSettingTabFragment::class.java as Class<Fragment>

    override fun provideSearchWeatherFragment(context: Context): Class<Fragment> =
            QjSearchWeatherFragment::class.java as Class<Fragment>


    /**
     * 定位成功后更新已关注城市数据
     */
    override fun locationSuccessUpdateAttentionCitys() {

        xtSettingTabFragment?.apply {
            this.locationSuccessUpdate()
        }
        xtSearchWeatherFragment?.apply {
            this.locationSuccessUpdate()
        }
    }

    /**
     * Both fragments receive the same arguments, with nulls passed through unchanged.
     */
    override fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {

        xtSettingTabFragment?.apply {
            this.refreshTodayWeather(areaCode,editUpDateEntity)
        }

        xtSearchWeatherFragment?.apply {
            this.refreshTodayWeather(areaCode,editUpDateEntity)
        }

    }

}
