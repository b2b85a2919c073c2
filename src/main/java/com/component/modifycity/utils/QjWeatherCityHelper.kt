/*
 * Builds an AttentionCityEntity for a newly followed city from one of three sources: an area info
 * response, a search result, or an area entity. Each builder copies the area code, name, city type
 * and parent code, stamps attentionTime with the current time, and sets insertFrom to 1.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.QjDateFormatter

class QjWeatherCityHelper {
    companion object{
        /**
         * 构建关注城市实体
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: QjAreaInfoResponseEntity): AttentionCityEntity {
            val attCityEntity= AttentionCityEntity()
            attCityEntity.areaCode=areaInfoResponseEntity.areaCode
            // The shown name comes from areaName here, and getShowName falls back to it.
            attCityEntity.cityName=areaInfoResponseEntity.areaName
            // attentionTime is taken from QjDateFormatter when the entity is built, not from the
            // source data.
            attCityEntity.attentionTime=QjDateFormatter.instance.currentTime()
            attCityEntity.cityType=areaInfoResponseEntity.cityType
            attCityEntity.parentAreaCode=areaInfoResponseEntity.parentAreaCode
            attCityEntity.insertFrom=1
            return attCityEntity
        }

        /**
         * 根据搜索结果构建关注城市实体
         */
        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity): AttentionCityEntity {
            // It sets the same fields as the area-info builder, only in a different order, so
            // equal input values give equal entities.
            val attCityEntity= AttentionCityEntity()
            attCityEntity.areaCode=searchCityResponseEntity.areaCode
            attCityEntity.cityName=searchCityResponseEntity.areaName
            attCityEntity.attentionTime=QjDateFormatter.instance.currentTime()
            attCityEntity.insertFrom=1
            attCityEntity.parentAreaCode=searchCityResponseEntity.parentAreaCode
            attCityEntity.cityType=searchCityResponseEntity.cityType
            return attCityEntity
        }


        /**
         * 构建关注城市实体
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: QjAreaEntity): AttentionCityEntity {
            // This overload is chosen by argument type and shares the first builder's name. Here
            // the city name is read from name rather than areaName.
            val attCityEntity= AttentionCityEntity()
            attCityEntity.areaCode=areaEntity.areaCode
            attCityEntity.cityName=areaEntity.name
            attCityEntity.attentionTime=QjDateFormatter.instance.currentTime()
            attCityEntity.insertFrom=1
            attCityEntity.cityType=areaEntity.cityType
            attCityEntity.parentAreaCode=areaEntity.parentAreaCode
            return attCityEntity
        }
    }
}
