package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;

/** A holder of the quick-adapter lists that keeps its context and, where it has one, its fragment. */
public class BravhCommItemHolder<T> extends BaseViewHolder {
    public Context mContext;
    public Fragment mFragment;

    public BravhCommItemHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public BravhCommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    /** Shows an item's ad area. */
    public void setHomeViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Shows an item's ad area laid out as news. */
    public void setHomeNewsViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides an item's ad area. */
    public void setHomeViewGone(View view) {
        view.setVisibility(View.GONE);
    }
}
