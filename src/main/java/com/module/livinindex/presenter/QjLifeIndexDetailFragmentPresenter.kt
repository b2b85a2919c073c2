/*
 * Presenter pairing LifeIndexModel with LifeIndexView whose only behaviour is reading a stored
 * time in milliseconds, falling back to the device clock. Its collaborators are lateinit fields
 * that this class never assigns.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ImageLoader2
import unnamed.LifeIndexModel
import unnamed.LifeIndexView
import unnamed.PreferenceStore2
import unnamed.StringDecoder

class QjLifeIndexDetailFragmentPresenter(model: LifeIndexModel, rootView: LifeIndexView) :
    BasePresenter<LifeIndexModel, LifeIndexView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    // Stored time, or the current time when nothing is stored (-1).
    fun getSystemServiceTimeLong(): Long {
        // A stored value of exactly -1 cannot be told apart from no value, so it also yields
        // System.currentTimeMillis().
        return PreferenceStore2.getInstance().getLong(
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ), -1L
        ).takeIf { it != -1L } ?: System.currentTimeMillis()
    }

    lateinit var mImageLoader: ImageLoader2
    lateinit var mAppManager: ActivityStackManager
    lateinit var mApplication: Application

}
