package com.dravato.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import java.util.List;

import unnamed.WeatherView;

/** The home page's city pager: one weather page (QjWeatherFragment) per followed city, in the list's order. */
public class QjWeatherAdapter extends FragmentStateAdapter {
    private final List<QjWeatherFragment> fragments;
    private WeatherView listener;

    public QjWeatherAdapter(@NonNull Fragment host, List<QjWeatherFragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    /** The home page listens to every city page's scrolling and loading. */
    public void setOnChildScrollLisener(WeatherView listener) {
        this.listener = listener;
        for (QjWeatherFragment fragment : fragments) {
            fragment.setOnChildScrollLisener(listener);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        QjWeatherFragment fragment = fragments.get(position);
        fragment.setOnChildScrollLisener(listener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    // A page is its fragment: the list changes as cities come and go.
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (QjWeatherFragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
