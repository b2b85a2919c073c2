package com.jess.arms.mvp;

/** A presenter's data source. */
public interface IModel {
    void onDestroy();
}
