package com.service.video

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.DismissListener

/** The video feedback dialog, and the permission dialog that the video page's news list brings up. */
interface QjFeedbackService : IProvider {
    fun showFeedbackDialog(context: Context, dialogListener: DismissListener?)

    fun showPermissionDialog(activity: FragmentActivity?)

    fun attachActivity(activity: FragmentActivity?) = showPermissionDialog(activity)

    fun onNewsVisible(activity: FragmentActivity?) = showPermissionDialog(activity)
}
