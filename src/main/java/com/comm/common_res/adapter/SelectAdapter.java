package com.comm.common_res.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with a selected row: the first row until another is clicked (clickTag); rows are
 * drawn knowing whether they are the selected one.
 */
public abstract class SelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private int selectIndex = 0;

    public SelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** For adapters whose rows' layouts come from the multi-type delegate; {@code selectFirst} false leaves no row selected. */
    public SelectAdapter(boolean selectFirst) {
        super(new ArrayList<>());
        selectIndex = selectFirst ? 0 : -1;
    }

    protected abstract void convert(K helper, T item, boolean isSelect);

    @Override
    protected void convert(K helper, T item) {
        convert(helper, item, helper.getLayoutPosition() == selectIndex);
    }

    /** Selects the row at {@code position} and redraws the list. */
    public void clickTag(int position) {
        selectIndex = position;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Nullable
    public T getSelectSingle() {
        List<T> data = getData();
        if (data == null || selectIndex < 0 || selectIndex >= data.size()) {
            return null;
        }
        return data.get(selectIndex);
    }
}
