/*
 * Feeds a pager built on CustomerFragmentStateAdapter from a list of XtCalendarSelectFragmentNew
 * pages, where resetData replaces the pages and makes the pager rebind.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.widget.viewpager2.adapter.CustomerFragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew

/**
 * 日历选择页适配器
 */
class QjCalendarPagerAdapterNew(fragmentActivity: FragmentActivity) : CustomerFragmentStateAdapter(fragmentActivity) {

    var list = ArrayList<XtCalendarSelectFragmentNew>()

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return list[position] as Fragment
    }

    /**
     * Clears before adding, so no page from the previous set remains, and keeps the same list
     * object that getItemCount and createFragment read.
     */
    fun resetData(data: ArrayList<XtCalendarSelectFragmentNew>) {
        list.clear()
        list.addAll(data)
        // Without this call the pager would keep showing the old pages even though the list has
        // changed.
        notifyDataSetChanged()
    }
}
