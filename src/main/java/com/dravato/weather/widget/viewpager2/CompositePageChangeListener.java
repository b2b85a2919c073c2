/*
 * Fans each page-change event out to the registered callbacks, in registration order and with the
 * same arguments. A structural change to the list while a dispatch loop iterates makes the
 * for-each iterator throw ConcurrentModificationException. Each dispatch method catches it and
 * rethrows it wrapped in an IllegalStateException with the original as cause.
 */
package com.dravato.weather.widget.viewpager2;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import unnamed.StringDecoder;

public final class CompositePageChangeListener extends CustomerViewPager2.OnPageChangeCallback {

    @NonNull
    public final List<CustomerViewPager2.OnPageChangeCallback> listeners;

    /**
     * initialCapacity only presizes the backing array; the list starts empty.
     */
    public CompositePageChangeListener(int initialCapacity) {
        listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrollStateChanged(scrollState);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageSelected(position);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    public void addListener(CustomerViewPager2.OnPageChangeCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        listeners.remove(listener);
    }

    /**
     * This always throws. The interrupted loop never reaches the remaining callbacks for that
     * event.
     */
    public final void rethrowConcurrentModification(ConcurrentModificationException parent) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                new byte[]{}), parent);
    }

}
