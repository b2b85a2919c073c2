/*
 * Supplies one fragment per news channel to a tab pager, choosing the fragment type by each
 * channel's source and id. createFragment fills a QjNewsJumpParamsBean from the channel bean and
 * adapter state, builds an info, video or Bqt fragment, wires the scroll listener and weather-hot
 * flag, and records the fragment in a map keyed by position. getCurFragment and
 * getChildRecyclerView read that map to reach a page's list, and reset empties it. The last video
 * fragment created is also kept so lastViewHolderIsNews can be forwarded to it.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjBqtNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

import unnamed.NewsScrollListener
import unnamed.StringDecoder

class QjNewsPagerAdapter : PagerAdapter {
    private var mList: List<QjChannelListBean.ChannelsBean>? = ArrayList()
    /**
     * Keyed by page position; a position never created, or created before reset, looks up as null.
     */
    private var mFragmentMap: MutableMap<Int, Fragment?>? = HashMap()
    private var currentPageId: String? = null
    var currentType: String? = null
    /**
     * Overwritten each time a video page is created; reset does not clear it.
     */
    private var videoFragment: QjVideoNewsFragment? = null

    constructor(activity: FragmentActivity?) : super(activity!!)

    constructor(fragment: Fragment) : super(fragment)

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    override fun createFragment(position: Int): Fragment {
        val bean = mList!![position]
        val channelName = bean.channel_name
        val channelId = bean.channelId
        val params = QjNewsJumpParamsBean()
        params.channelID = channelId
        params.channelName = channelName
        params.currentPageId = currentPageId
        params.isWeatherHot = isWeatherHotNes
        params.source = bean.source
        var fragment: AppBaseFragment<*>? = null

        // Source and channel id are compared with decoded constants; the first matching branch
        // wins, and no match leaves fragment null for the fallback below.
        when (bean.source) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                when {
                    TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                        params.isFirstShowRemind = true
                        params.channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        params.disableRefresh = isWeatherHotNes
                        fragment = QjInfoNewsFragment.newInstance(params)
                    }
                    TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                        // The video fragment is built from the channel name alone, so the params
                        // bean does not reach it.
                        fragment = QjVideoNewsFragment.newInstance(channelName)
                        videoFragment = fragment
                    }
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                fragment = QjBqtNewsFragment.newInstance(params)
            }
        }

        // Any source or channel not matched above gets the plain info fragment.
        if (fragment == null) {
            fragment = QjInfoNewsFragment.newInstance(params)
        }
        if (fragment is QjBaseNewsFragment) {
            fragment.setOnNewsScrollListener(mNewsScrollListener)
        }
        // The video fragment gets the listener and weather-hot flag here, since it never receives
        // the params bean.
        if (fragment is QjVideoNewsFragment) {
            val videoNewsFragment = fragment
            videoNewsFragment.setOnNewsScrollListener(mNewsScrollListener)
            videoNewsFragment.setIsWeatherHot(isWeatherHotNes)
        }
        // A page created again at the same position replaces the earlier entry.
        mFragmentMap!![position] = fragment
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap
        )
        return fragment
    }

    private var mNewsScrollListener: NewsScrollListener? = null

    fun setOnNewsScrollListener(listener: NewsScrollListener?) {
        mNewsScrollListener = listener
    }

    fun setCurrentPageId(currentPageId: String?) {
        this.currentPageId = currentPageId
    }

    fun getCurFragment(position: Int): Fragment? {
        // The map is never null, because reset assigns a new one; a missing key gives null.
        return mFragmentMap!![position]
    }

    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        val curFragment = getCurFragment(position)
        var childRecyclerView: ChildRecyclerView? = null
        if (curFragment is QjBaseNewsFragment) {
            childRecyclerView = curFragment.recyclerView
        }
        // Both fragment types expose a recyclerView; any other type, or a missing page, gives
        // null.
        if (curFragment is QjVideoNewsFragment) {
            childRecyclerView = curFragment.recyclerView
        }
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap?.size + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + childRecyclerView
        )
        return childRecyclerView
    }

    fun replace(list: List<QjChannelListBean.ChannelsBean>?) {
        // The fragment map keeps its entries; only reset empties it.
        mList = list
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (mList == null) {
            return ""
        }
        // Throws when position is past the list end.
        return mList!![position].channel_name
    }

    fun lastViewHolderIsNews(isCeiling: Boolean) {
        // Does nothing until a video page has been created; otherwise goes to the most recent one.
        videoFragment?.lastViewHolderIsNews(isCeiling)
    }

    fun reset() {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // After clearing, a fresh map is assigned, so later lookups find nothing until pages are
        // created again.
        if (mFragmentMap != null) {
            mFragmentMap!!.clear()
            mFragmentMap = HashMap()
        }
    }

    /**
     * Read only in createFragment, so it must be set before pages are created.
     */
    var isWeatherHotNes = false

    /**
     * Only turns the flag on; pages already created keep the value they were built with.
     */
    fun setIsWeatherHotNes() {
        this.isWeatherHotNes = true
    }
}
