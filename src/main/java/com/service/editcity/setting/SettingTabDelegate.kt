/*
 * Through this ARouter provider, the home screen hands the drawer and settings parts its current
 * fragments, drawer listener and followed cities. In return it gets the fragment classes it should
 * create.
 */
package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import unnamed.DrawerListener

/** The city drawer and settings pages as the home screen sees them (QjSettingTabDelegateImpl). */
interface SettingTabDelegate : IProvider {
    fun setCurrentFragment(fragment: Fragment)

    fun setCurrentSearchWeatherFragment(fragment: Fragment)

    fun setLeftDrawerListener(leftDrawerListener: DrawerListener?)

    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>)

    /**
     * Returns a class, not an instance, so the caller creates the fragment itself.
     */
    fun provideSettingFragment(context: Context): Class<Fragment>

    fun provideSearchWeatherFragment(context: Context): Class<Fragment>

    fun locationSuccessUpdateAttentionCitys()

    fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?)
}
