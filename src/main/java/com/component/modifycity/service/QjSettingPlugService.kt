/*
 * Forwards setting-related actions to a QjSettingTabCallBackDelegate implementation that ARouter
 * finds by its interface type. The delegate is resolved on the first call and then reused. Every
 * method goes through a safe call, so when the lookup yields null each action is skipped without
 * error.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.editcity.setting.QjSettingTabCallBackDelegate

/**
 * 设置插件服务类，对外公共方法入口
 */
object QjSettingPlugService {


    /**
     * Lazy and synchronized by default, so concurrent first calls share one ARouter lookup; a null
     * result is kept and not retried.
     */
    private val settingTabCallBackDelegate by lazy {
        ARouter.getInstance().navigation(QjSettingTabCallBackDelegate::class.java)
    }


    /**
     * 检查是否有新版本
     */
    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.checkAppUpdate(activity)
    }


    /**
     * 跳转webActivity
     */
    fun gotoWebpageActivity(context: Context, url: String) {
        settingTabCallBackDelegate?.gotoWebpageActivity(context, url)
    }

    /**
     * 更新天气提醒
     */
    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.refreshWeatherNotify()
    }

    /**
     * Like the other methods, this does nothing when no delegate was found.
     */
    fun reportTag() {
        settingTabCallBackDelegate?.reportTag()
    }

    /**
     * 退出登录
     */
    fun appLogout(activity: FragmentActivity) {
        settingTabCallBackDelegate?.appLogout(activity)
    }

    /**
     * 隐私协议
     */
    fun gotoPrivacyAgreementActivity(context: Context) {
        settingTabCallBackDelegate?.gotoPrivacyAgreementActivity(context)
    }

}
