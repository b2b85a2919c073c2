/*
 * Picks the name shown for a followed city, reading location text from QjEdSubDelegateService only
 * when isPosition is 1.
 */
package com.component.modifycity.utils

import com.component.modifycity.service.QjEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 获取城市的显示名称，定位城市优先显示详细地址
 *
 */
fun AttentionCityEntity.getShowName(): String? {
    //当前的cityname
    var cityName:String?=null
    if (this.isPosition==1){
        // 定位城市
        val locationDistrict=QjEdSubDelegateService.instance.locationDistrict
        // A blank district makes the stored cityName win, even if a detailed address is set.
        cityName=if (locationDistrict.isNullOrBlank()){
            this.cityName
        }else{
            //获取详细的位置信息
            val locationDetailAddress=QjEdSubDelegateService.instance.locationDetailAddress
            if (locationDetailAddress.isNullOrBlank()){
                locationDistrict
            }else{
                locationDetailAddress
            }
        }
    }else{
        cityName=this.cityName
    }
    return cityName
}
