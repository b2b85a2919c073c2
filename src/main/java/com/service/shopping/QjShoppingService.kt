package com.service.shopping

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.Job
import unnamed.ResultCallback

/** The shopping module: its tab fragment and the rights luck-draw dialog it runs. */
interface QjShoppingService : IProvider {
    fun showLuckDrawDialog(activity: FragmentActivity, callBack: ResultCallback): Job

    /** The shopping popup of the home page: the same luck-draw dialog. */
    fun openShopping(activity: FragmentActivity, callBack: ResultCallback): Job? = showLuckDrawDialog(activity, callBack)

    fun getShoppingFragmentClass(context: Context): Class<Fragment>
}
