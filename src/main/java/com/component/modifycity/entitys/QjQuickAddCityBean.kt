package com.component.modifycity.entitys

//快速添加
 data class QjQuickAddCityBean (val moduleName:String,val moduleIconUrl:String,var cityList:MutableList<QjAreaEntity>?,var itemType:Int=0)
