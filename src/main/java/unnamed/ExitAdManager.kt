/*
 * Requests exit ads through AdManager5 and shows a successful ad's view in an AdDialog2, together
 * with a QjVideoAdTipExitView that lets the user stay or leave. Only one dialog is tracked, in the
 * companion's currentDialog, and the success, error, click and close paths dismiss whatever is
 * showing. After a request, showAd finishes the activity when there is no ad or an error, and
 * requestAd reports through onAdFinished instead. The showTipAd path never shows a dialog; it only
 * dismisses one, or finishes the activity on error. Stay and leave choices from showAd are
 * recorded through trackClick.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.module.video.widget.QjVideoAdTipExitView

// 退出广告
class ExitAdManager {
  companion object {

    // 当前正在显示的弹窗
    private var currentDialog: AdDialog2? = null

    // 显示退出广告
    @JvmStatic
    fun showAd(activity: Activity?, position: String?) {
      val params = OsAdRequestParams()
      params.setActivity(activity)
      params.setAdPosition(position)
      // If getInstance returns null, no ad is requested and the activity stays open.
      AdManager5.getInstance()?.loadAd(params, ExitAdListener(activity))
    }

    // 关闭弹窗
    private fun dismissDialog() {
      // Any exception from dismiss is only logged. currentDialog is not cleared, so later calls
      // check isShowing again on the same dialog.
      try {
        currentDialog?.let {
          if (it.isShowing) {
            it.dismiss()
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    // 记录点击
    private fun trackClick(action: String) {
      // The event code, page and element come from rx1.a; only clickContent varies, carrying the
      // action passed in.
      val eventBean = QjEventBean().apply {
        eventCode = rx1.a(byteArrayOf(), byteArrayOf())
        pageId = rx1.a(byteArrayOf(), byteArrayOf())
        elementContent = rx1.a(byteArrayOf(), byteArrayOf())
        clickContent = "$action"
      }
      QjStatistic.onClick(eventBean)
    }

    // 视频页的退出广告：无广告时直接返回，有广告时由提示决定留下或退出
    @JvmStatic
    fun requestAd(activity: Activity?, position: String?, callback: AdCallback7?) {
      val params = OsAdRequestParams()
      params.setActivity(activity).setAdPosition(position)
      AdManager5.getInstance().loadAd(params, object : AdListener2 {
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
          val adView = adModel?.adView
          // The previous dialog is dismissed before currentDialog is replaced, so it cannot be
          // left on screen without a reference.
          dismissDialog()
          // A missing activity or ad view counts as finished, so the caller goes on as if the user
          // had chosen to leave.
          if (activity == null || adView == null) {
            callback?.onAdFinished()
            return
          }
          val tipView = QjVideoAdTipExitView(activity, object : QjVideoAdTipExitView.ExitTipCallback {
            // Staying only closes the dialog and skips the callback, so the caller remains on the
            // page.
            override fun onKeepOn() {
              dismissDialog()
            }

            override fun onExit() {
              dismissDialog()
              callback?.onAdFinished()
            }
          })
          currentDialog = AdDialog2(activity, adView, tipView)
          currentDialog!!.show()
        }

        override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
          dismissDialog()
          callback?.onAdFinished()
        }

        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
        }

        // Closing the ad hides the dialog but does not call onAdFinished.
        override fun onAdClose(adModel: OsAdCommModel<*>?) {
          dismissDialog()
        }
      })
    }

    fun showTipAd(activity: Activity?, position: String?, callback: TsAdExitTipView.ExitTipCallback?) {
      val params = OsAdRequestParams()
      params.setActivity(activity).setAdPosition(position)
      AdManager5.getInstance().loadAd(params, object : AdListener2 {
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
          dismissDialog()
        }

        // When no tip ad loads, the activity finishes at once.
        override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
          dismissDialog()
          activity?.finish()
        }

        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
          dismissDialog()
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
        }

        override fun onAdClose(adModel: OsAdCommModel<*>?) {
          dismissDialog()
        }
      })
    }

    // 广告监听器
    private class ExitAdListener(
      private val activity: Activity?
    ) : AdListener2 {
      override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
        val adView = adModel?.adView

        dismissDialog()

        // With no ad view to show, the exit goes ahead immediately.
        if (adView == null) {
          activity?.finish()
          return
        }

        // With a null activity, no dialog is shown and nothing finishes.
        activity?.let {
          val tipView = QjVideoAdTipExitView(it, object : QjVideoAdTipExitView.ExitTipCallback {
            override fun onKeepOn() {
              // 留下
              trackClick(rx1.a(byteArrayOf(), byteArrayOf()))
              dismissDialog()
            }

            override fun onExit() {
              // 退出
              trackClick(rx1.a(byteArrayOf(), byteArrayOf()))
              // The activity is finished first, and the dialog is dismissed afterwards.
              activity?.finish()
              dismissDialog()
            }
          })

          currentDialog = AdDialog2(it, adView, tipView)
          currentDialog!!.show()
        }
      }

      override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
        dismissDialog()
        activity?.finish()
      }

      /**
       * Clicking the ad closes the dialog but leaves the activity open.
       */
      override fun onAdClicked(adModel: OsAdCommModel<*>?) {
        dismissDialog()
      }

      override fun onAdExposed(adModel: OsAdCommModel<*>?) {
        // Exposure is only logged; the dialog stays up.
        Logger2.log(rx1.a(byteArrayOf(), byteArrayOf()))
      }

      override fun onAdClose(adModel: OsAdCommModel<*>?) {
        dismissDialog()
      }
    }
  }
}
