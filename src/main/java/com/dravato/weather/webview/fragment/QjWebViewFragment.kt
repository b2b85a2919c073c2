/*
 * Hosts a web page inside a fragment and connects it to page statistics and configuration
 * requests. getBindView inflates the binding first. initData then tints the status bar, makes the
 * activity immersive and passes the binding's webview container to addWebView, so the binding must
 * exist before initData runs. initCurrentData and every TsReloadEvent delivered on the main thread
 * reload the page. Each resume sets the page id, starts page timing and requests both
 * configurations, and each pause ends that timing.
 */
package com.dravato.weather.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.TsReloadEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.R
import com.dravato.weather.databinding.QjFragmentWebviewBinding
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdConfigCallback
import unnamed.AdConfigManager
import unnamed.AppComponent2
import unnamed.BasePresenter2
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.ConfigStrings
import unnamed.ImmersiveHelper
import unnamed.StatusBarUtil
import unnamed.StringDecoder

class QjWebViewFragment : QjBaseWebViewFragment<BasePresenter2>() {

    private var mActivity: FragmentActivity? = null
    private var binding: QjFragmentWebviewBinding? = null

    /**
     * Returns 0 because the fragment's view is built by getBindView from the binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated without the container, so no parent layout params are applied here.
        binding = QjFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun setupFragmentComponent(appComponent: AppComponent2) {
    }

    override fun setupView(view: View) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Kept for the status bar helpers below; it is null if the fragment has no activity at
        // this point.
        mActivity = activity
        StatusBarUtil.setStatusBarColorAlpha(mActivity, resources.getColor(R.color.ts_black_6), 0)
        ImmersiveHelper.setImmersive(mActivity, true, true)
        // Receives null if getBindView has not set the binding.
        addWebView(binding?.webviewLlyt)
    }

    override fun initCurrentData(jumpType: Int) {
        reload()
    }

    override fun getCurActivity(): ComponentActivity? {
        return try {
            // requireActivity throws IllegalStateException when the fragment is not attached, and
            // the catch turns that into a null result.
            requireActivity();
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getUrl(): String? {
        // The page address is the cached app key followed directly by the decoded part, with no
        // separator added.
        return ConfigStrings.getCachedAppKey() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(event: TsReloadEvent?) {
        reload()
    }

    /**
     * Both results are dropped, so neither success nor a failure code changes this fragment.
     */
    class ConfigResultCallback : ConfigCallback {
        override fun onConfigSuccess() {
        }

        override fun onConfigFailed(code: Int) {
        }
    }

    class RequestCallback : AdConfigCallback {
        override fun onSuccess() {
        }
    }

    override fun getCurrentPageId(): String? {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getPageSource(): String? {
        return null
    }

    override fun onResume() {
        super.onResume()
        QjPageId.instance.setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Request the configuration and the ad configuration on every resume
        ConfigManager2.getInstance().requestConfig(mContext, ConfigResultCallback())
        AdConfigManager.getInstance().requestConfig(mContext, "", RequestCallback())
    }

    override fun onPause() {
        super.onPause()
        // Closes the timing started in onResume, using a page name built by the same decoding
        // call.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onStatisticResume(pageId: String?, elementContent: String?) {
        // ACTIVITY_TAB is one shared item, so the page id and element content written here stay on
        // it for every later reader.
        val item = QjMainTabItem.ACTIVITY_TAB
        item.pageId = pageId
        item.elementContent = elementContent
        QjStatisticHelper.tabClick(item)
    }
}
