package com.module.fishing.mvp.adpater.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;

/** Holder of an angling-site row that has no view of its own kind: shows its layout as inflated. */
public class QjAnglingSiteHolder<T> extends CommItemHolder<T> {

    public QjAnglingSiteHolder(@NonNull View itemView) {
        super(itemView);
    }

    public QjAnglingSiteHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
