/*
 * Feeds a ViewPager2 with fragment pages described by their classes. Each page is built by
 * reflection from its class's public no-argument constructor when the pager asks for it. mList
 * holds the page order, pageIds the ids that containsItem checks, and map the last fragment built
 * at each position. On creation, page 0 is also handed to WeatherFacade and page 1 to
 * FragmentTracker, and a listener can learn when page 0 is built.
 */
package com.dravato.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.FragmentTracker;
import unnamed.WeatherFacade;

public class QjBaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {
    private final List<Class<Entity>> mList = new ArrayList<>();
    /**
     * Filled only by setList. Each class hash code is widened to long, which gives the same value
     * getItemId returns for that class.
     */
    private final List<Long> pageIds = new ArrayList<>();
    private OnFirstFragmentLoadFinishListener mOnFirstFragmentLoadFinish;
    /**
     * Keyed by position. Building a page again at a position replaces the earlier fragment.
     */
    public Map<Integer, Entity> map = new LinkedHashMap<>();
    public QjBaseFragmentPagerAdapter(AppCompatActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void appendList(List<Class<Entity>> list) {
        if (!CollectionUtils.isEmpty(list)) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean containsItem(long itemId) {
        return pageIds.contains(itemId);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        Entity fragment = getItem(position);
        if (position == 0) {
            WeatherFacade.INSTANCE.bindFragment(fragment);
        }
        if (position == 1) {
            FragmentTracker.getInstance().trackFragment(fragment);
        }
        return fragment;
    }

    public Entity createItem(int position) {
        try {
            // Needs a public no-argument constructor. Any reflection failure is printed and null
            // is returned.
            return mList.get(position).getConstructor().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getCount() {
        return mList.size();
    }

    public Class getCurrentTab(int currentItem) {
        // Returns null when the index is at or past the end, e.g. 3 with three tabs.
        return currentItem < getCount() ? mList.get(currentItem) : null;
    }

    public Entity getItem(int position) {

        Entity fragment = createItem(position);

        map.put(position,fragment);
        if (position==0){
            if (mOnFirstFragmentLoadFinish!=null){
                mOnFirstFragmentLoadFinish.onFirstFragmentLoadFinish(fragment);
            }
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the page class's hash code, matching the values setList stores in pageIds.
        return mList.get(position).hashCode();
    }

    public List<Class<Entity>> getList() {
        return new ArrayList<>(mList);
    }

    public AppBaseFragment getPrimaryItem(int position) {
        // Returns null when position is not below the count of positions already built.
        return position < map.size() ? map.get(position) : null;
    }

    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }


    @SafeVarargs
    public final void setList(Class<Entity>... array) {
        setList(Arrays.asList(array));
    }

    /**
     * Replaces the whole list and then rebuilds pageIds from it. For example, [A, null, B] leaves
     * mList [A, B] and pageIds [hash(A), hash(B)].
     */
    public void setList(List<Class<Entity>> list) {
        mList.clear();
        if (!CollectionUtils.isEmpty(list)) {
            for (Class<Entity> entityClass : list) {
                if (entityClass != null) mList.add(entityClass); // a tab whose module is not in the build has no class
            }
        }
        pageIds.clear();
        for (Class<Entity> entityClass : mList) {
            pageIds.add(Long.valueOf(entityClass.hashCode()));
        }
        notifyDataSetChanged();
    }

    public interface OnFirstFragmentLoadFinishListener {
        void onFirstFragmentLoadFinish(AppBaseFragment fragment);
    }

    /**
     * Null classes are ignored. A location past the end is clamped, so inserting at 5 into three
     * tabs places the class at index 3.
     */
    public void appendList(int location, Class<Entity> fragment) {
        if (fragment != null) {
            location = Math.min(location, mList.size()); // the tabs before it may have no class in the build
            mList.add(location, fragment);
            notifyItemInserted(location);
        }
    }

    public void setOnFirstFragmentLoadFinish(OnFirstFragmentLoadFinishListener mOnFirstFragmentLoadFinish) {
        this.mOnFirstFragmentLoadFinish = mOnFirstFragmentLoadFinish;
    }
}
