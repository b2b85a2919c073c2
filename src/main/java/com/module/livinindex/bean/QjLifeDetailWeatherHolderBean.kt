/*
 * Wraps the same kind of detail item list as the remind holder, but reports view type 1.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailWeatherHolderBean constructor(var itemDatas: List<LifeIndexDetailBeanItem>): CommItemBean() {

    override fun getViewType(): Int {
        return 1
    }

}
