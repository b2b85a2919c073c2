/*
 * Declares the permission module as an ARouter provider, with request and check calls for either
 * an activity or a fragment. Only the activity forms also take a tag. Permission names arrive as a
 * vararg whose entries may be null, and the callback may be null too.
 */
package com.zalrilor.permission.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.PermissionCallback

/** The permission module: checks and requests Android permissions for a page. */
interface OsPermissionServerDelegate : IProvider {
    fun requestPermissions(
        fragmentActivity: FragmentActivity,
        tag: String?,
        permissionCallback: PermissionCallback?,
        vararg permissions: String?
    )

    fun requestPermissions(fragment: Fragment, permissionCallback: PermissionCallback?, vararg permissions: String?)

    fun hasPermission(fragment: Fragment, permission: String): Boolean

    fun hasPermission(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean
}
