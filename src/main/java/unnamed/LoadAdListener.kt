package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

/** Loads an ad that shows itself; the app has nothing to add to its events but a log line. */
class LoadAdListener : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        Logger2.d("LoadAdListener", "ad ready " + model?.adPosition)
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        Logger2.d("LoadAdListener", "no ad $code $msg")
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
    }
}
