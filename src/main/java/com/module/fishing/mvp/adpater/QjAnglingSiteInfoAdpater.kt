/*
 * Supplies a fixed list of fragments to a ViewPager2 by position. createFragment and getItemCount
 * both read the current list, and replace swaps in a new list and forces a full refresh.
 */
package com.module.fishing.mvp.adpater

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment
import unnamed.StringDecoder

/**
 * 钓场信息 ViewPager 适配器
 *
 */

class QjAnglingSiteInfoAdpater(
    fragmentActivity: FragmentActivity,
    private var mFragmentList: MutableList<QjAnglingSiteFragment>
) : FragmentStateAdapter(fragmentActivity) {


    //获取每项的Fragment
    fun getItem(i: Int): Fragment {
        return mFragmentList[i]
    }

    /**
     * The position must be below the list size, or indexing throws.
     */
    override fun createFragment(position: Int) = getItem(position)

    override fun getItemCount(): Int {
        // Logs the size on every count query.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mFragmentList.size.toString())
        return mFragmentList.size
    }

    //替换列表
    fun replace(fragmentList: MutableList<QjAnglingSiteFragment>) {
        // The list is held by reference, not copied.
        this.mFragmentList = fragmentList
        notifyDataSetChanged()
    }


}
