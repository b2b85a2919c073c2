/*
 * Wraps one Living instance as a list row of view type 5.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeTabViewHolderBean constructor(var rootBean: Living): CommItemBean() {

    override fun getViewType(): Int {
        return 5
    }
}
