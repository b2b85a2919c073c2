/*
 * Exposes shopping features under the router path "/shopping/server". It starts the luck-draw
 * dialog flow for a caller's activity and returns the shopping fragment class typed as
 * Class<Fragment>, so callers can create it through this service.
 */
package com.module.shopping.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.shopping.fragment.QjShoppingFragment
import com.service.shopping.QjShoppingService

import unnamed.Job
import unnamed.ResultCallback
import unnamed.RightsLuckDrawDialog

@Route(path = "/shopping/server")
class QjShoppingServiceImpl: QjShoppingService {

    override fun showLuckDrawDialog(activity: FragmentActivity, callBack: ResultCallback): Job {
        // Returns the Job that runLuckDrawFlow produces; results reach the caller through
        // callBack.
        return RightsLuckDrawDialog(activity, callBack).runLuckDrawFlow()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getShoppingFragmentClass(context: Context): Class<Fragment> {
        // Generic types are erased at runtime, so this cast is not checked.
        return QjShoppingFragment::class.java as Class<Fragment>
    }

    override fun init(context: Context) {
    }
}
