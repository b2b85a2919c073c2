/*
 * Routes a back press through fragments. The activity overload takes the support FragmentManager.
 * The manager overload offers the press to each fragment in turn, and pops the back stack only if
 * none of them consumes it.
 */
package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.component.modifycity.callbacks.QjFragmentBackHandler

class QjBackHandlerHelper {

    companion object{
        /**
         * 依次让可见的子Fragment处理返回键，否则弹出回退栈
         * @param fragmentManager
         * @return
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager):Boolean{
            val fragmentList = fragmentManager.fragments
            // Walking the list backwards gives the most recently added fragment the first chance.
            for (i in fragmentList.indices.reversed()) {
                val child = fragmentList[i]
                if (isFragmentBackHandled(child)) {
                    return true
                }
            }
            return if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                true
            } else {
                false
            }
        }

        //找到真正可以处理返回键的Fragment实例判断
        @JvmStatic
        fun isFragmentBackHandled(fragment:Fragment?):Boolean{
            // The checks short-circuit, so onBackPressed runs only on a visible fragment with
            // userVisibleHint true that implements QjFragmentBackHandler. A false result passes
            // the press to the next fragment.
            return fragment!=null&&fragment.isVisible&&fragment.userVisibleHint&&(fragment is QjFragmentBackHandler)&&fragment.onBackPressed()
        }

        /**
         * 主要的处理事件
         */
        @JvmStatic
        fun handleBackPress(fragmentActivity: FragmentActivity):Boolean{
            val fragmentManager = fragmentActivity.getSupportFragmentManager()
            return handleBackPress(fragmentManager)
        }
    }
}
