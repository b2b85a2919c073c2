/*
 * Supplies alert-detail fragments and their tab titles to a ViewPager from two parallel lists,
 * where the title at index i belongs to fragment i. As a FragmentStatePagerAdapter it may destroy
 * off-screen fragments, keeping only their saved state, and it asks getItem again when a page must
 * be rebuilt.
 */
package com.dravato.weather.business.alertDetail.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravato.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class QjWarnFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<QjAlertWarnDetailFragment> fragments = new ArrayList<>();

    private final List<String> mTitleLists;

    public QjWarnFragmentPagerAdapter(FragmentManager fm, List<QjAlertWarnDetailFragment> fragmentList, List<String> strings) {

        super(fm);

        fragments = fragmentList;

        mTitleLists = strings;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be non-null and have at least as many entries as the fragments
        // list, or this call throws.
        return mTitleLists.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because getItem only returns entries of the typed fragment list.
        QjAlertWarnDetailFragment fragment = (QjAlertWarnDetailFragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE marks every existing page as stale on notifyDataSetChanged, so
        // all pages are rebuilt from the current list.
        return POSITION_NONE;
    }
}
