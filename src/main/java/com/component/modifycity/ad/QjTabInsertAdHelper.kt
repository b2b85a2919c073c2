/*
 * Shows an insert ad in a dialog. loadAd records the activity, builds request params from it and
 * the position, and asks the ad engine service to load. On success the returned view is wrapped in
 * an AdDialog and shown, and the click, close and error callbacks dismiss it. One shared instance
 * holds the activity and dialog across calls, so a later loadAd changes the activity that earlier
 * callbacks see.
 */
package com.component.modifycity.ad

import android.app.Activity
import android.text.TextUtils
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import unnamed.AdDialog
import unnamed.AdListener

class QjTabInsertAdHelper {
    /**
     * Only the latest dialog is tracked; each successful load replaces this reference.
     */
    private var mDialog: AdDialog? = null


    companion object {

        @JvmStatic
        fun getInstance() = InsterHolder.INSTANCE
    }

    object InsterHolder {
        var INSTANCE = QjTabInsertAdHelper()
    }

    var mActivity: Activity? = null
    fun loadAd(adPosition: String?, activity: Activity?) {
        // Assigned before the checks, so a call with a null activity still clears the stored one.
        mActivity = activity
        if (mActivity == null)
            return
        if (TextUtils.isEmpty(adPosition))
            return

        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams
                .setActivity(mActivity)
                .setAdPosition(adPosition)


        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                closeAd()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                closeAd()
            }

            override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
                closeAd()
            }

            // Exposure needs no handling; the dialog stays open.
            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                mActivity ?: return

                val adView = model?.adView ?: return


                // The activity may have changed or been destroyed between the request and this
                // callback, and a dialog needs a live activity.
                if (mActivity == null || mActivity!!.isDestroyed) return
                //防止重复弹窗
                try {
                    if (mDialog != null && mDialog!!.isShowing) kotlin.run {
                        mDialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mDialog = AdDialog(mActivity!!, adView)
                mDialog?.show()

            }

        })

    }

    private fun closeAd() {
        // Errors from the showing check or dismiss are caught and printed, so closing never throws
        // out of an ad callback.
        try {
            mDialog?.run {
                if (isShowing) kotlin.run {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
