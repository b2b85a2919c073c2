/*
 * Supplies a ViewPager2 with the fragments in a caller-filled list, so the page count is the list
 * size and position n shows the n-th CalendarSelectFragment.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment

/**
 * 日历选择页适配器
 */
class QjCalendarPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    var list = ArrayList<CalendarSelectFragment>()

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return list[position] as Fragment
    }
}
