package com.service.dbcitys

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity

/** The followed-cities database as a service: the default city and how many cities are followed. */
interface QjDBServerDelegateSub : IProvider {
    fun queryDefaultedCity(): AttentionCityEntity?

    fun queryAttentionCityCounts(): Int
}
