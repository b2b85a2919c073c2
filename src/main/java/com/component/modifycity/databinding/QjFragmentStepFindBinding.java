/*
 * Binds the step-find fragment layout, giving typed access to a CommonFlowLayout and a
 * RecyclerView under a RelativeLayout root. inflate builds the tree and forwards it to bind. bind
 * locates both children by id, and the constructor keeps them in final fields. If either child is
 * absent, bind throws with the missing id's resource name instead of returning a partial binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjFragmentStepFindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonFlowLayout cityFlowLayout;

    @NonNull
    public final RecyclerView cityRecycleView;

    private QjFragmentStepFindBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonFlowLayout cityFlowLayout, @NonNull RecyclerView cityRecycleView) {
        this.rootView = rootView;
        this.cityFlowLayout = cityFlowLayout;
        this.cityRecycleView = cityRecycleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater derive layout params. The
        // following addView attaches the view only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.qj_fragment_step_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentStepFindBinding bind(@NonNull View rootView) {
        int id;
        // The flow layout is looked up first, so when both children are missing the reported id is
        // R.id.cityFlowLayout. Any failure jumps past the return to the error path below.
        missingId: {
            id = R.id.cityFlowLayout;
            CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityFlowLayout == null) {
                break missingId;
            }

            id = R.id.cityRecycleView;
            RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (cityRecycleView == null) {
                break missingId;
            }

            // This cast requires the inflated root to be a RelativeLayout, otherwise
            // ClassCastException is thrown.
            return new QjFragmentStepFindBinding((RelativeLayout) rootView, cityFlowLayout,
                    cityRecycleView);
        }
        // Converts the id left by the failed lookup into its resource name and throws with it,
        // prefixed by the string from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
