// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here serves.
package com.chad.library.adapter.base.entity;

/** A row of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter} that names its own view type. */
public interface MultiItemEntity {
    int getItemType();
}
