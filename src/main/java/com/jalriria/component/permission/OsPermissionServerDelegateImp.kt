/*
 * Keeps a single PermissionHelper for the whole delegate and routes every permission check and
 * request through it, rebuilding it only when the caller's fragment or activity differs from the
 * one it was built for. The two getters share the one permissionRequest field, so a call from
 * either kind of host can replace the helper the other kind was using. Both request methods
 * install a listener that forwards granted and denied results to the caller's callback, then start
 * the request. Any exception along that path is caught and printed rather than rethrown.
 */
package com.jalriria.component.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.permission.service.OsPermissionServerDelegate
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.PermissionListener

@Route(path = "/server/permission")
class OsPermissionServerDelegateImp : OsPermissionServerDelegate {

    /**
     * One instance is shared by fragment and activity calls, so the last getter that rebuilt it
     * decides which host it is tied to.
     */
    private var permissionRequest: PermissionHelper? = null

    /**
     * With a null fragment, an existing helper is reused whatever host it was built for, and a
     * hostless one is created only when none exists yet.
     */
    fun getPermissionForFragment(fragment: Fragment?): PermissionHelper {
        if (fragment == null) {
            if (permissionRequest == null) {
                permissionRequest = PermissionHelper()
            }
        } else if (permissionRequest == null || permissionRequest?.isDifferentFragment(fragment) == true) {
            // 已有实例不对应该 fragment 时才重新创建
            permissionRequest = PermissionHelper(fragment)
        }
        // The assertion holds because every branch either keeps a non-null instance or assigns a
        // new one.
        return permissionRequest!!
    }

    fun getPermissionForActivity(fragmentActivity: FragmentActivity?): PermissionHelper {
        if (fragmentActivity == null) {
            if (permissionRequest == null) {
                permissionRequest = PermissionHelper()
            }
        } else if (permissionRequest == null || permissionRequest?.isDifferentActivity(fragmentActivity) == true) {
            // 已有实例不对应该 activity 时才重新创建
            permissionRequest = PermissionHelper(fragmentActivity)
        }
        return permissionRequest!!
    }

    override fun requestPermissions(fragmentActivity: FragmentActivity, tag: String?, permissionCallback: PermissionCallback?, vararg permissions: String?) {
        try {
            // This getter call can replace the shared helper before the listener is attached, so
            // the listener and the request below go to the same instance.
            val permissionHelper = getPermissionForActivity(fragmentActivity)
            // 将申请结果转发给调用方的回调
            permissionHelper.setCallback(
                    object : PermissionListener {
                        override fun onGranted() {
                            permissionCallback?.onGranted()
                        }

                        override fun onDenied() {
                            permissionCallback?.onDenied()
                        }
                    }
            )
            // The listener is set before this call so that this request's outcome reaches
            // permissionCallback; if that callback is null, the outcome is dropped.
            permissionHelper.request(*permissions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestPermissions(fragment: Fragment, permissionCallback: PermissionCallback?, vararg permissions: String?) {
        try {
            val permissionHelper = getPermissionForFragment(fragment)
            // 将申请结果转发给调用方的回调
            permissionHelper.setCallback(
                    object : PermissionListener {
                        override fun onGranted() {
                            permissionCallback?.onGranted()
                        }

                        override fun onDenied() {
                            permissionCallback?.onDenied()
                        }
                    }
            )
            permissionHelper.request(*permissions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hasPermission(fragment: Fragment, permission: String): Boolean {
        // A plain check also goes through the getter, so it can rebuild the shared helper for this
        // fragment.
        return getPermissionForFragment(fragment).hasPermission(permission)
    }

    override fun hasPermission(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean {
        return getPermissionForActivity(fragmentActivity).hasPermission(permission)
    }

    override fun init(context: Context?) {

    }

}
