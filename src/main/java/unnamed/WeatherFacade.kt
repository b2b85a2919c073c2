/*
 * Routes weather-page lifecycle events, fragment class lookups, upgrade dialogs and login or user
 * listeners to a QjWeatherForecastService and a QjUserService, each fetched from ServiceLocator on
 * first use. Every method reaches its service through a safe call, so when the lookup yields null
 * the call does nothing and any query returns null. Activity callbacks such as onActivityResult,
 * onNewIntent and back handling are forwarded unchanged.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.user.QjUserService
import com.service.videoplayer.QjWeatherForecastService

/**
 * 天气模块门面。
 * 
 * <p>提供对天气模块服务的统一访问，内部通过延迟加载获取服务实例，
 * 调用处返回 Nullable 结果，方便使用者在需要时进行空判断。
 */
object WeatherFacade {

    /**
     * 返回服务实例（可能为 null），外部在使用时自行做空判断。
     */
    private val weatherServiceLazy = lazy { ServiceLocator.getInstance().getService(QjWeatherForecastService::class.java) }
    /**
     * Resolved separately from the weather service, so using only the login or user listener
     * methods never triggers the weather lookup.
     */
    private val userServiceLazy = lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }

    /**
     * Each read goes through the lazy holder; a null result is cached as well, so a lookup that
     * returned null is not repeated.
     */
    val weatherService: QjWeatherForecastService?
        get() = weatherServiceLazy.value

    /**
     * 绑定外部容器 Activity。
     */
    fun bindActivity(activity: Activity) {
        weatherService?.resumeTasks(activity)
    }

    /**
     * 初始化天气模块。
     * 
     * @param context Android上下文
     */
    fun initWeather(context: Context?) {
        // With a null context the let block is skipped, so neither the preload nor the service
        // lookup happens.
        context?.let { weatherService?.preload(it) }
    }

    /**
     * 获取天气关联的Fragment类。
     * 
     * @param context Android上下文
     * @return Fragment类对象
     */
    fun getForecastFragmentClass(context: Context): Class<out Fragment>? {
        // Null when the service is absent, so callers must handle a missing fragment class.
        return weatherService?.getHomeFragmentClass(context)
    }

    /**
     * 获取天气模块 Fragment 类。
     */
    fun getWeatherFragmentClass(context: Context): Class<out Fragment>? {
        // The class comes from the service's getVoiceDetailFragmentClass.
        return weatherService?.getVoiceDetailFragmentClass(context)
    }

    /**
     * 绑定天气模块 Fragment。
     */
    fun bindFragment(fragment: Fragment) {
        weatherService?.attachFragment(fragment)
    }

    /**
     * 处理天气模块的Activity结果。
     * 
     * <p>转发Activity的onActivityResult回调到天气模块。
     * 
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent数据
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        weatherService?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 更新天气模块的返回键处理回调.
     *
     * @param back 返回键处理回调.
     */
    fun setBackHandler(back: () -> Unit) {
        // The callback is handed to the service's onBackPressed, which decides when to invoke it;
        // this method never runs it directly.
        weatherService?.onBackPressed(back)
    }

    /**
     * 更新天气模块使用的定位城市信息。
     */
    fun updateLocationCity(cityInfo: OsLocationCityInfo?) {
        weatherService?.onLocationReceived(cityInfo)
    }

    /**
     * 转发系统 onNewIntent 回调。
     */
    fun handleNewIntent(intent: Intent) {
        weatherService?.onNewIntent(intent)
    }

    /**
     * 刷新天气页面
     */
    fun refreshForecast() {
        weatherService?.enableForecast()
    }

    /**
     * 清除天气页面的状态
     */
    fun clearForecast() {
        weatherService?.releaseTasks()
    }

    fun resumeForecast() {
        // Forwards to cancelPendingTask on the service.
        weatherService?.cancelPendingTask()
    }

    /**
     * 显示天气模块的升级对话框。
     *
     * @param showInfoEntity 升级信息展示实体
     * @param showNewCallback 显示新版本时的事件回调
     * @param onDialogDismiss 对话框关闭时的事件回调
     */
    fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: UpgradeEventListener,
        onDialogDismiss: DialogDismissListener,
    ) {
        // When the weather service is null nothing is shown and neither listener is invoked by
        // this method.
        weatherService?.showUpgradeDialog(yes, no, showInfoEntity, close, showNewCallback, onDialogDismiss)
    }

    /**
     * 获取天气模块使用的用户服务实例。
     */
    fun getUserService(): QjUserService? {
        return userServiceLazy.value
    }

    /**
     * 注册登录状态变化监听器。
     *
     * @param callback 登录状态回调监听器
     */
    fun registerLoginListener(callback: LoginCallback) {
        // Uses the user service only, so a login listener can be registered even when the weather
        // service is absent.
        getUserService()?.registerRefreshListener(callback)
    }

    /**
     * 注册用户状态变化监听器。
     *
     * @param callback 用户状态回调监听器
     */
    fun addUserListener(callback: UserStateCallback) {
        getUserService()?.registerUserListener(callback)
    }

    /** 获取当前天气页面选中的城市名称 */
    fun getForecastCityName(): String? {
        // Read from the service's getPrimaryValue; null when the service is absent.
        return weatherService?.getPrimaryValue()
    }

    /** 获取当前天气页面选中的城市编码 */
    fun getForecastCityCode(): String? {
        // Read from the service's getSecondaryValue; null when the service is absent.
        return weatherService?.getSecondaryValue()
    }

}
