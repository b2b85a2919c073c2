package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.editcity.bean.EditUpDateEntity

/** The city-management module's tabs: the search-weather and settings pages. */
interface SettingTabDelegate : IProvider {
    fun provideSearchWeatherFragment(context: Context): Class<Fragment>?

    fun provideSettingFragment(context: Context): Class<Fragment>?

    fun refreshLeftViewTodayWeather(areaCode: String?, entity: EditUpDateEntity?)
}
