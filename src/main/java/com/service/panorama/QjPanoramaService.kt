/*
 * Declares the scenic-spot module's router service. Callers hand it the application context, get
 * recommendation lists and fragments by a hash-code string, open the recommend or detail page, and
 * show feedback dialogs. Every default member is a one-line alias that forwards its arguments
 * unchanged to an abstract member.
 */
package com.service.panorama

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.DialogListener2
import unnamed.FeedbackData

/** The scenic-spot (panorama) module as the rest of the app reaches it. */
interface QjPanoramaService : IProvider {
    override fun init(context: Context?)

    fun onApplicationInit(applictionContext: Context)

    fun showFeedbackDialog(context: ComponentActivity, feedback: FeedbackData, dialogListener: DialogListener2?)

    fun getRecommendRecyclerView(hashCode: String, context: Context): RecyclerView?

    fun getFragment(hashCode: String): Fragment?

    fun startPoiDetail(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int)

    fun startScenicRecommendActivity(context: Context)

    /**
     * The two overloads differ only in their arguments: with the context alone it opens the
     * recommend page, and with a spot it opens that spot's detail page.
     */
    fun openPanorama(context: Context) = startScenicRecommendActivity(context)

    fun openPanorama(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int) =
        startPoiDetail(context, baiduPoiPojo, source, from)

    fun createPanoramaView(hashCode: String, context: Context): RecyclerView? = getRecommendRecyclerView(hashCode, context)

    /**
     * Returns null whenever getFragment does, since it only forwards.
     */
    fun providePanoramaFragment(hashCode: String): Fragment? = getFragment(hashCode)

    fun openFeedback(context: ComponentActivity, feedback: FeedbackData, dialogListener: DialogListener2?) =
        showFeedbackDialog(context, feedback, dialogListener)
}
