/*
 * Serves a ViewPager one page per QjCityFragmentInfo, taking the fragment and title from that list
 * entry.
 */
package com.component.modifycity.adapters

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.component.modifycity.QjCityFragmentInfo

class QjAddCityFragmentPagerAdapter(fragmentManager: FragmentManager?, var mXtCityFragmentInfos: List<QjCityFragmentInfo>?): FragmentStatePagerAdapter(fragmentManager!!) {

    override fun getCount():Int {
        // A null list gives zero pages, but getItem and getPageTitle assume that the list is set.
        return mXtCityFragmentInfos?.size?:0
    }

    override fun getItem(i: Int): Fragment {
        return mXtCityFragmentInfos!![i].fragment
    }

    override fun getPageTitle(i: Int): CharSequence {
        
        return mXtCityFragmentInfos!![i].title
    }
    
    override fun instantiateItem(viewGroup: ViewGroup, i: Int): Any {
        val fragment = super.instantiateItem(viewGroup, i)
        return fragment as Fragment
    }
    
    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a
        // replaced list shows its new fragments.
        return POSITION_NONE
    }
}
