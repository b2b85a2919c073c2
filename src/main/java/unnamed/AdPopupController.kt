package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjRankingStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.main.app.QjMainApp
import com.service.user.QjUserService

class AdPopupController {
    private var activity: FragmentActivity? = null
    private var adDialog: AdDialog? = null
    private var secondDialog: AdDialog? = null
    private var currentAdView: View? = null
    private var callback: ResultCallback? = null
    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private object SingletonHolder {
        val instance = AdPopupController()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AdPopupController = SingletonHolder.instance
    }

    fun showAd(activity: FragmentActivity, callback: ResultCallback?) {
        this.activity = activity
        this.callback = callback
        
        loadHuaFeiOrFail()
        scheduleVoteAd()
        
        RankingServiceFacade.attachActivity(activity)
    }

    private fun loadHuaFeiOrFail() {
        if (!AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            !AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            callback?.onResult(false)
            return
        }

        loadHuaFeiAd()
    }

    private fun loadHuaFeiAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager3.getInstance().requestAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity != null && model != null) {
                    val adView = model.getAdView()
                    if (adView != null) {
                        if (activity?.isDestroyed == true) return

                        try {
                            if (adDialog != null && adDialog!!.isShowing) adDialog!!.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback?.onResult(true)
                            return
                        }
                        adDialog = AdDialog(activity!!, adView)
                        setCurrentAdView(adView)
                        adDialog?.show()

                        ViewAnimator.playAnimation(activity!!, adView)
                    }
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeAdDialog()
                if (AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ToastHelper.getInstance().showImageToast(activity, R.mipmap.qj_ic_success)
                    loadRewardAdWithClose()
                } else {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    handleAdResult(1)
                    callback?.onResult(true)
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                if (AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }else{
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeAdDialog()
                callback?.onResult(false)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    closeAdDialog()
                    callback?.onResult(true)
                } else {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                        AdManager3.getInstance().isAdEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        loadToastAd()
                    } else {
                        closeAdDialog()
                        callback?.onResult(true)
                    }
                }
            }
        })
    }

    private fun loadToastAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager3.getInstance().requestAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity != null && model != null) {
                    val adView = model.getAdView()
                    if (adView != null) {
                        if (activity?.isDestroyed == true) return

                        try {
                            if (adDialog != null && adDialog!!.isShowing) {
                                adDialog?.setAdContentViewWithoutRemoveAll(adView)
                                flipAdViews(getCurrentAdView(), adView, 500)
                            } else {
                                adDialog = AdDialog(activity!!, adView)
                                adDialog?.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeAdDialog()
                ToastHelper.getInstance().showImageToast(activity, R.mipmap.qj_ic_success)
                loadRewardAdQuietly()
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeAdDialog()
                callback?.onResult(false)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                if (model != null) {
                    val dialogConfig = AdManager3.getInstance().getPositionType(model.getAdPosition())
                    AdExposureReporter.report(adDialog, activity, dialogConfig)
                } else {
                    closeAdDialog()
                }
                callback?.onResult(true)
                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    private fun loadRewardAdWithClose() {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager3.getInstance().requestAd(params, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                handleAdResult(1)
                callback?.onResult(false)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                handleAdResult(1, true)
                callback?.onResult(true)
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    private fun loadRewardAdQuietly() {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager3.getInstance().requestAd(params, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                handleAdResult(1)
                callback?.onResult(false)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                handleAdResult(1, true)
                callback?.onResult(true)
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    // Loads the vote ad after the configured delay, given in seconds
    private fun scheduleVoteAd() {
        val positionConfig = AdManager3.getInstance().getPositionConfig(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (positionConfig == null) return

        val waitTime = (positionConfig.getDelaySeconds()!!.toInt() * 1000).toLong()
        if (waitTime >= 0) {
            QjMainApp.postDelayed(Runnable { loadVoteAd() }, waitTime)
        }
    }

    private fun loadVoteAd() {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager3.getInstance().requestAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (activity != null && model != null) {
                    val adView = model.getAdView()
                    if (adView != null) {
                        if (activity?.isDestroyed == true) return
                        try {
                            if (secondDialog != null && secondDialog!!.isShowing) secondDialog!!.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback?.onResult(true)
                            return
                        }
                        secondDialog = AdDialog(activity!!, adView)
                        secondDialog?.show()

                        ViewAnimator.playAnimation(activity!!, adView)
                    }
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeSecondDialog()
                QjRankingStatisticHelper.voteEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onResult(true)
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeSecondDialog()
                callback?.onResult(false)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                QjRankingStatisticHelper.voteEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                closeSecondDialog()
                callback?.onResult(true)
            }
        })
    }

    private fun closeAdDialog() {
        try {
            if (adDialog != null && adDialog!!.isShowing) adDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeSecondDialog() {
        try {
            if (secondDialog != null && secondDialog!!.isShowing) secondDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun flipAdViews(oldView: View?, newView: View?, time: Long) {
        oldView?.visibility = View.VISIBLE
        newView?.visibility = View.GONE

        val y = oldView!!.width / 2.0f
        val z = activity?.resources?.displayMetrics?.density!! * 10000
        val animatorOld = ObjectAnimator.ofFloat(oldView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 90f).apply {
            oldView.pivotX = y
            oldView.cameraDistance = z
        }
        val animatorNew = ObjectAnimator.ofFloat(newView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), -90f, 0f).apply {
            newView?.pivotX = y
            newView?.cameraDistance = z
        }

        animatorOld.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                Logger2.log(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                oldView.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorNew.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                Logger2.log(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                adDialog?.setAdContentView(newView)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorOld.setDuration(time).start()
        // The new view starts shortly before the old one finishes
        QjMainApp.postDelayed(Runnable { revealView(animatorNew, time, newView) }, time - 50)
    }

    private fun revealView(animator: ObjectAnimator, delay: Long, view: View?) {
        animator.setDuration(delay).start()
        view?.visibility = View.VISIBLE
    }

    fun setCurrentAdView(currentAdView: View?) {
        this.currentAdView = currentAdView
    }

    fun getCurrentAdView(): View? {
        return currentAdView
    }

    // type 1 opens the tab page, type 2 the address page
    private fun handleAdResult(type: Int, hasDouble: Boolean = false) {
        Logger2.log(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasDouble)
        when (type) {
            2 -> {
                val userService = ServiceLocator.getInstance().getService(QjUserService::class.java)
                userService?.openAddressPage(activity)
            }
            1 -> {
                if (hasDouble) {
                    PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hasDouble)
                    PreferenceStore2.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
                val userService = ServiceLocator.getInstance().getService(QjUserService::class.java)
                userService?.openTabPage(activity, type)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): AdPopupController {
            return SingletonHolder.instance
        }
    }
}
