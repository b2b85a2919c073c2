package unnamed

import com.dravato.main.modules.flash.entitys.QjSplashEntity

/** The answer to the splash image request. */
interface SplashCallback {
    fun onSplashSuccess(splashEntity: QjSplashEntity)

    fun onSplashFailed()
}
