/*
 * Feeds a FragmentPagerAdapter from a list of fragments and a parallel list of titles, matched by
 * position. The page count comes from the fragments alone, so pages beyond the end of the titles
 * list get a null title.
 */
package com.dravato.main.modules.desktoptools.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** A pager of fragments with their tab titles. */
public class QjCommonViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public QjCommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches resumed; the
        // other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both lists are kept by reference, so a change to them needs notifyDataSetChanged before
        // the pager sees it.
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragments list gives 0 pages, so the pager never calls getItem on it.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // For example, with 3 fragments and 2 titles, position 2 gets null.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
