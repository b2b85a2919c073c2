/*
 * Exposes the feedback and permission dialogs as an ARouter service, so callers reach them by
 * route path rather than by class. showFeedbackDialog builds and shows a new dialog on each call,
 * and showPermissionDialog delegates to the helper singleton.
 */
package com.dravato.weather.main.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.QjFeedbackService

import unnamed.FeedbackDialog2
import unnamed.FeedbackDialogListener
import unnamed.PermissionDialogHelper2

/**
 * 描述：反馈弹窗
 */
@Route(path = "/feedback/video")
class QjFeedbackServiceImpl : QjFeedbackService {

    override fun init(context: Context?) {

    }

    override fun showFeedbackDialog(context: Context, dialogListener: FeedbackDialogListener?) {
        val feedbackDialog = FeedbackDialog2(context, dialogListener)
        feedbackDialog.show()
    }

    override fun showPermissionDialog(activity: FragmentActivity?){
        PermissionDialogHelper2.getInstance().showIfVersionChangedResult(activity, null)
    }
}
