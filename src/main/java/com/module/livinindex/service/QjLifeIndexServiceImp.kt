/*
 * Decides which life-index screen to open, either the tab screen or a detail screen, and for one
 * living code it may switch to an angling page. For that code, when the global flag is not false,
 * openLifeIndex calls requestFishInfo. That method runs the fish-info request on the IO scheduler,
 * delivers the reply on the main thread, and picks one of two callbacks: the angling path, which
 * goes through the lazily resolved anglingDelegate, or the plain detail activity. Every other
 * code, and every failure, ends in startLifeIndexDetail. The class is registered with ARouter, so
 * other modules reach it by path.
 */
package com.module.livinindex.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.bean.FishInfoBean
import com.service.angling.QjAnglingServerDelegate
import com.service.lifes.QjLifeIndexServerDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppContextHolder4
import unnamed.ErrorHandlerFactory
import unnamed.FishInfoApi
import unnamed.GlobalConfig
import unnamed.HeaderProvider
import unnamed.RetrofitHolder
import unnamed.StringDecoder

@Route(path = "/life/server")
class QjLifeIndexServiceImp : QjLifeIndexServerDelegate {
    override fun init(context: Context?) {
    }

    override fun openLifeIndexTab(context: Context) {
        var intent = Intent(context, QjLifeIndexTabActivity::class.java)
        context.startActivity(intent)
    }

    override fun openLifeIndex(context: Context, livingCode: String, livingName: String, source: String) {
        if (TextUtils.equals(livingCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // Any result other than false takes the fish-info path.
            if (GlobalConfig.isOpenFEnabled() != false) {
                // Both lambdas run later, on the main thread, from the subscriber, so the screen
                // opens only after the network reply or error arrives.
                requestFishInfo(
                    fun() {
                        openDetailOrAngling(context, livingCode, livingName, source)
                    },
                    fun() {
                        startLifeIndexDetail(context, livingCode, livingName, source)
                    },
                )
            } else {
                startLifeIndexDetail(context, livingCode, livingName, source)
            }
        } else {
            startLifeIndexDetail(context, livingCode, livingName, source)
        }
    }

    /**
     * The value is resolved through ARouter on first access and then cached by lazy, including a
     * null result, so a missing provider is not looked up again.
     */
    val anglingDelegate: QjAnglingServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjAnglingServerDelegate::class.java)
    }

    /**
     * Code, name and source go into the intent as extras, each under a key decoded at call time.
     */
    private fun startLifeIndexDetail(context: Context, livingCode: String, livingName: String, source: String) {
        var intent = Intent(context, QjLifeindexDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingCode)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingName)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    private fun openDetailOrAngling(context: Context, livingCode: String, livingName: String, source: String) {
        // Copied to a local because a delegated property cannot be smart cast after the null
        // check.
        val delegate = anglingDelegate
        if (delegate == null) {
            startLifeIndexDetail(context, livingCode, livingName, source)
        } else {
            delegate.openAnglingDetail(context, "")

        }
    }

    @SuppressLint("CheckResult")
    private fun requestFishInfo(turnFishDetail: () -> Unit, turnLifeIndexDetail: () -> Unit) {
        // The Retrofit instance must already exist; if it is null, this line throws before either
        // callback can run.
        val retrofit = RetrofitHolder.RetrofitManager.instance.getRetrofit()!!
        // The returned Disposable is not kept, which is why CheckResult is suppressed above;
        // subscription starts the request immediately.
        retrofit.create(FishInfoApi::class.java).getFishInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HeaderProvider.instance().headers())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<FishInfoBean>>(ErrorHandlerFactory(AppContextHolder4.getContext()).build()) {
                /**
                 * 可以获取错误信息,返回给业务层使用
                 *
                 * @param t 错误信息
                 */
                override fun onError(t: Throwable) {
                    // The error handler built from the factory processes the error first, then the
                    // fallback still opens the ordinary detail screen.
                    super.onError(t)
                    turnLifeIndexDetail()
                }

                override fun onNext(t: BaseResponse<FishInfoBean>) {

                    // Only non-null data with haveFishingInfo true takes the fish path; null data
                    // or false both fall back to the detail screen.
                    val fishInfoBean = t.data
                    if (fishInfoBean != null) {
                        if (fishInfoBean.haveFishingInfo) {
                            turnFishDetail()
                        } else {
                            turnLifeIndexDetail()
                        }
                    } else {
                        turnLifeIndexDetail()
                    }
                }
            })
    }
}
