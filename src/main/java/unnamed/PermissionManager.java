/*
 * Forwards permission checks and requests to the OsPermissionServerDelegate found in
 * ServiceLocator, through one eagerly created shared instance. The delegate is looked up again on
 * every call. When none is registered, hasPermission returns false and both requestPermissions
 * variants return without calling permissionCallback.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrilor.permission.service.OsPermissionServerDelegate;

/**
 * 权限相关管理器,最少常用包装
 */
public class PermissionManager {

    public static PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    /**
     * 获取 权限代理
     */
    public OsPermissionServerDelegate getPermissionDelegate() {
        // Each call queries ServiceLocator afresh, and the methods below call this twice per
        // operation.
        return ServiceLocator.getInstance().getService(OsPermissionServerDelegate.class);
    }

    /**
     * 检查对应权限
     *
     * @param permission 权限名称
     * @return 对应权限是否可用
     */
    public boolean hasPermission(FragmentActivity activity, String permission) {
        if (getPermissionDelegate() != null) {
            // The activity variants pass an empty string as the second argument; the fragment
            // variant has no such argument.
            return getPermissionDelegate().hasPermission(activity, "", permission);
        }
        return false;
    }


    public void requestPermissions(final FragmentActivity activity, final PermissionCallback permissionCallback, final String... permissions) {
        if (getPermissionDelegate() != null) {
            getPermissionDelegate().requestPermissions(activity, "", permissionCallback, permissions);
        }
    }

    /**
     * 放到Fragment中处理权限结果回调
     *
     * @param fragment           Requesting fragment
     * @param permissionCallback the callback,回调
     * @param permissions        Permissions,权限列表
     */
    public void requestPermissions(final Fragment fragment, final PermissionCallback permissionCallback, final String... permissions) {
        if (getPermissionDelegate() != null) {
            getPermissionDelegate().requestPermissions(fragment, permissionCallback, permissions);
        }

    }


}
