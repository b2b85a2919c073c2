/*
 * Backs the font-size settings screen by turning clicks into LiveData flags the view observes, and
 * by applying a confirmed choice to the shared font scale setting. A confirm click raises
 * showConfirmDialog. The confirmed choice is reported to statistics first and then applied.
 * pageFinishClick is set to true by onPageFinish and back to false by onPageFinishCompletion.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.component.statistic.helper.QjStatisticHelper

import unnamed.FontScaleSetting
import unnamed.StringDecoder

class QjFontSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    val showConfirmDialog = MutableLiveData<Boolean>()

    /**
     * Looked up on first use, so the singleton is only fetched once a font change is confirmed.
     */
    private val fontSizeHelper by lazy { FontScaleSetting.getInstance() }


    /**
     * 确认修改字体
     */
    fun confirmChangeFont(checkBigFont: Boolean) {
        // The statistic label is picked by checkBigFont and reported before the font setting is
        // changed.
        var operateValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (checkBigFont) {
            operateValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        QjStatisticHelper.fontSettingsClick(operateValue)

        fontSizeHelper.setBigFont(checkBigFont)

    }

    /**
     * 点击确认修改按钮
     */
    fun onConfirmClick() {
        showConfirmDialog.value = true
    }

    /**
     * 页面显示完
     */
    val pageFinishClick = MutableLiveData<Boolean>()

    fun onPageFinish() {
        pageFinishClick.value = true
    }

    fun onPageFinishCompletion() {
        pageFinishClick.value = false
    }


}
