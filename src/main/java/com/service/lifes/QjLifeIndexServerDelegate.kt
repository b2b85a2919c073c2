package com.service.lifes

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The life-index module's service: opens its pages. */
interface QjLifeIndexServerDelegate : IProvider {
    /** The list of all indexes. */
    fun openLifeIndexTab(context: Context)

    /** One index's page (the angling page where the index is fishing and the back end has angling data). */
    fun openLifeIndex(context: Context, livingCode: String, livingName: String, source: String)

    fun openLifeIndexDetail(context: Context, livingCode: String, livingName: String, source: String) =
        openLifeIndex(context, livingCode, livingName, source)

    /** Leaves a card's few indexes for the list of all indexes. */
    fun onExit(context: Context) = openLifeIndexTab(context)
}
