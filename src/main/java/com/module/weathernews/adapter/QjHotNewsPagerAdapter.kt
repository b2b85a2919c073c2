/*
 * Supplies one news fragment per channel to a tab pager. createFragment builds a
 * QjNewsJumpParamsBean from the channel bean and the adapter-wide page id and weather-hot flag,
 * creates a QjInfoNewsFragment, gives it the scroll listener and stores it by position.
 * getCurFragment and getChildRecyclerView later use that stored fragment to reach a page's list.
 * The setters are read only when a page is created, so they must be called before the pager
 * creates its pages.
 */
package com.module.weathernews.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

import unnamed.NewsScrollListener
import unnamed.StringDecoder

class QjHotNewsPagerAdapter : PagerAdapter {
    /**
     * Null is allowed through replace and counts as zero pages.
     */
    private var mList: List<QjChannelListBean.ChannelsBean>? = ArrayList()
    /**
     * Indexed by page position, with null in slots whose page has not been created; replace does
     * not clear it, so old fragments stay until their position is created again.
     */
    private val mFragmentList: MutableList<Fragment?> = ArrayList()
    private var currentPageId: String? = null

    var isWeatherHotNes = false

    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity?) : super(activity!!)

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // Throws on a null list, but getItemCount reports zero pages then, so the pager should not
        // ask.
        val bean = mList!![position]
        val channelName = bean.channel_name
        val channelId = bean.channelId
        val params = QjNewsJumpParamsBean()
        params.channelID = channelId
        params.channelName = channelName
        params.currentPageId = currentPageId
        params.source = bean.source
        params.isWeatherHot = isWeatherHotNes
        // Weather-hot pages start with refresh disabled.
        params.disableRefresh = params.isWeatherHot

        var fragment: QjBaseNewsFragment? = null

        // One channel of one source gets the first-show remind flag and a replacement channel
        // name; every other bean falls through to the plain fragment below.
        if (bean.source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {

                params.isFirstShowRemind = true
                params.channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                params.disableRefresh = isWeatherHotNes
                fragment = QjInfoNewsFragment.newInstance(params)
            }
        }

        if (fragment == null) {
            fragment = QjInfoNewsFragment.newInstance(params)
        }
        if (fragment is QjBaseNewsFragment) {
            fragment.setOnNewsScrollListener(mNewsScrollListener)
        }
        // Pads with nulls so index position exists: with size 1 and position 3, nulls fill indexes
        // 1 and 2, size becomes 3, and the add below stores the fragment at index 3.
        while (mFragmentList.size < position) mFragmentList.add(null)
        if (position < mFragmentList.size) {
            mFragmentList[position] = fragment
        } else {
            mFragmentList.add(fragment)
        }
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
        // Positions not yet created, or beyond the list, give null.
        return if (position < mFragmentList.size) {
            mFragmentList[position]
        } else null
    }

    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        val curFragment = getCurFragment(position)
        var childRecyclerView: ChildRecyclerView? = null
        // Null when the page was never created.
        if (curFragment is QjBaseNewsFragment) {
            childRecyclerView = curFragment.getRecyclerView()
        }
        return childRecyclerView
    }

    fun replace(list: List<QjChannelListBean.ChannelsBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null list gives an empty title; a position past the list end throws.
        if (mList == null) {
            return ""
        }
        return mList!![position].channel_name
    }

    /**
     * Only turns the flag on; pages already created keep the value they were built with.
     */
    fun setIsWeatherHotNes() {
        this.isWeatherHotNes = true
    }

}
