/*
 * Registers the help-and-feedback service under "/helperFeedback/service". It reports whether
 * SettingsStore holds a positive saved id, opens the help-and-feedback screen from the given
 * context and writes a log entry at init.
 */
package com.module.suggestions.impl

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import com.service.feedback.QjHelperFeedbackService

import unnamed.Logger2
import unnamed.SettingsStore
import unnamed.StringDecoder

@Route(path = "/helperFeedback/service")
class QjHelperFeedbackServiceImpl : QjHelperFeedbackService {
    override fun hasSavedId(): Boolean {
        // Any id of zero or below counts as none saved.
        return SettingsStore.getSavedId() > 0
    }

    override fun startHelperAndFeedback(context: Context) {
        // No extras are attached, so the screen opens in its default state.
        context.startActivity(Intent(context, QjHelperAndFeedbackActivity::class.java))
    }

    override fun init(context: Context?) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
