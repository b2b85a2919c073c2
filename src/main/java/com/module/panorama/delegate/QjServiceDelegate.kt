/*
 * Implements the panorama service that ARouter registers under "/panorama/service". It opens the
 * feedback dialog and starts the scenic recommendation screen. It also hands out recommendation
 * RecyclerViews cached per caller key. The first request for a key builds the view with a grid
 * layout and a QjScenicRecommendAdapter, then starts a POI load whose results reach the adapter
 * through AdapterDataListener. Later requests with that key return the same view, so the load runs
 * only once per key.
 */
package com.module.panorama.delegate

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.utils.createGridLayoutManager
import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.module.panorama.ui.QjScenicRecommendActivity
import com.service.panorama.QjPanoramaService
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.DialogListener2
import unnamed.FeedbackData
import unnamed.FeedbackDialog
import unnamed.Logger2
import unnamed.PoiLoader
import unnamed.StringDecoder

@Route(path = "/panorama/service")
class QjServiceDelegate : QjPanoramaService {

    /**
     * The cache is keyed by the caller's hashCode string, and this class never removes entries.
     */
    @JvmField
    var recyclerViews = HashMap<String, RecyclerView>()

    // 启动反馈弹窗
    override fun showFeedbackDialog(context: ComponentActivity, feedback: FeedbackData, dialogListener: DialogListener2?) {
        FeedbackDialog(context, feedback, dialogListener).show()
    }

    override fun init(context: Context?) {
        Logger2.logInfo("")
    }

    override fun onApplicationInit(applictionContext: Context) {

    }

    override fun getRecommendRecyclerView(hashCode: String, context: Context): RecyclerView? {
        // The view is stored in the map before it is configured, so every later call with this key
        // gets this instance.
        var rv = recyclerViews[hashCode]
        if (rv == null) {
            rv = RecyclerView(context)
            recyclerViews[hashCode] = rv
            rv.createGridLayoutManager(2, 1)
            val adapter = QjScenicRecommendAdapter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            rv.adapter = adapter
            // The POI request starts only here, when a key is first seen; its results replace the
            // adapter's data through the listener.
            PoiLoader.launchPoiRequest(AdapterDataListener(adapter), 1, 1, Int.MAX_VALUE)
        }
        return rv
    }

    override fun getFragment(hashCode: String): Fragment? {
        // No fragment is ever provided; callers always get null.
        return null
    }

    override fun startPoiDetail(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int) {

    }

    override fun startScenicRecommendActivity(context: Context) {
        context.startActivity(Intent(context, QjScenicRecommendActivity::class.java))
    }
}
