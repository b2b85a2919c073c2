/*
 * Exposes the followed-city database to other modules as a router-registered service. Each query
 * forwards to the shared database delegate, and init needs no setup.
 */
package com.component.modifycity.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.dbcitys.QjDBServerDelegateSub
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.IQjServerPath

/** The followed-cities database service, answered by the city module's database. */
@Route(path = IQjServerPath.City.DB_SERVER_DELEGATE)
class QjDBServerDelegateSubImpl : QjDBServerDelegateSub {
    override fun init(context: Context?) {}

    override fun queryDefaultedCity(): AttentionCityEntity? = QjDBSubDelegateService.getInstance().defaultedCity

    /**
     * The delegate has already narrowed the stored count to an Int.
     */
    override fun queryAttentionCityCounts(): Int = QjDBSubDelegateService.getInstance().queryAttentionCityCounts()
}
