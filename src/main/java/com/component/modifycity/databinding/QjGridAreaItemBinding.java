/*
 * Binds the grid area item layout, whose root is a single TextView. That same view is exposed as
 * tvAreaName, since there are no children to look up.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjGridAreaItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAreaName;

    private QjGridAreaItemBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
        this.rootView = rootView;
        this.tvAreaName = tvAreaName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_grid_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjGridAreaItemBinding bind(@NonNull View rootView) {
        // No child lookup exists here, so the only failure checked is a null root. It throws
        // before the casts, with the decoded string as the message.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // tvAreaName and the root are the same view. A root that is not a TextView throws
        // ClassCastException on this cast.
        TextView tvAreaName = (TextView) rootView;

        return new QjGridAreaItemBinding((TextView) rootView, tvAreaName);
    }
}
