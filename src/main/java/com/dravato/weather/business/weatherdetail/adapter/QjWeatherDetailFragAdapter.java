/*
 * Supplies the pages of a ViewPager2 from a caller-held list of QjWeatherDetailsFragment
 * instances, and hands each page the shared WeatherDetailsCallback when the pager asks for it.
 * Call setWeatherDetailsCallback before the pager creates pages, because getItem attaches whatever
 * callback is stored at that moment. replace swaps in a new list and redraws all pages.
 */
package com.dravato.weather.business.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

import java.util.List;

import unnamed.WeatherDetailsCallback;

public class QjWeatherDetailFragAdapter extends FragmentStateAdapter {
    private List<QjWeatherDetailsFragment> fragmentList;

    private final Fragment mCurrentPrimaryItem = null;

    private WeatherDetailsCallback mCallback;

    public QjWeatherDetailFragAdapter(Lifecycle lifecycle, @NonNull FragmentManager fragmentManager, List<QjWeatherDetailsFragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Delegates to getItem so the callback is attached first, and returns the existing
        // instance from the list rather than building a new fragment.
        return getItem(position);
    }

    public QjWeatherDetailsFragment getCurFragment() {
        if (mCurrentPrimaryItem != null && mCurrentPrimaryItem instanceof QjWeatherDetailsFragment) {
            return (QjWeatherDetailsFragment) mCurrentPrimaryItem;
        }
        return null;
    }

    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    public Fragment getItem(int position) {
        // The callback is re-set on every request, possibly as null if none was stored yet; a
        // position outside the list throws from List.get.
        fragmentList.get(position).setWeatherDetailsCallback(mCallback);
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    public void replace(List<QjWeatherDetailsFragment> newFragmentList) {
        // Keeps the caller's list by reference, so later edits to it are seen here.
        fragmentList = newFragmentList;
        notifyDataSetChanged();
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback weatherCallback) {
        mCallback = weatherCallback;
    }
}
