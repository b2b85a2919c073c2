package com.service.feedback

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The help and feedback module as a router service: opens its page and tells whether a reply waits. */
interface QjHelperFeedbackService : IProvider {
    fun hasSavedId(): Boolean

    fun startHelperAndFeedback(context: Context)
}
