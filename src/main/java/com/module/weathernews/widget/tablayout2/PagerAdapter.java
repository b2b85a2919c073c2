package com.module.weathernews.widget.tablayout2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The pages of a news tab pager: one fragment and one tab title a page. */
public abstract class PagerAdapter extends FragmentStateAdapter {
    public PagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public PagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Nullable
    public abstract CharSequence getPageTitle(int position);
}
