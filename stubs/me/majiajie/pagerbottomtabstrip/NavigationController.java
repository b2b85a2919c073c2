// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry here serves.
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomTabController;
import unnamed.TabSelectedListener;

/** Selects a tab when it is clicked or asked to, checking it and unchecking the one before, and tells the listeners. */
public class NavigationController implements BottomTabController {
    private final LinearLayout mBar;
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<TabSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(LinearLayout bar, List<BaseTabItem> items) {
        mBar = bar;
        for (BaseTabItem item : items) {
            insertItem(mItems.size(), item);
        }
        if (!mItems.isEmpty()) {
            setSelect(0);
        }
    }

    @Override
    public void addSelectedListener(TabSelectedListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            for (TabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onReselected(index);
            }
            return;
        }
        mSelected = index;
        if (old >= 0 && old < mItems.size()) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (TabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    @Override
    public int getSelected() {
        return mSelected;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public String getItemTag(int index) {
        return mItems.get(index).getTitle();
    }

    /** Adds a tab at index (unchecked; the selected tab stays selected). */
    @Override
    public void insertItem(int index, BaseTabItem item) {
        index = Math.max(0, Math.min(index, mItems.size()));
        mItems.add(index, item);
        mBar.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        item.setOnClickListener(v -> setSelect(mItems.indexOf(item)));
        if (mSelected >= index) {
            mSelected++;
        }
        item.setChecked(false);
    }
}
