package com.component.modifycity.liseners

import com.component.modifycity.entitys.QjAreaInfoResponseEntity

/** A province, city or district tapped in the step-by-step city finder. */
interface QjAreaOnClickListener {
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity?)
}
