/*
 * Binds the add-city area item layout, exposing a FontSizeTextView and the RelativeLayout root,
 * which is also published as vAddCityRoot. inflate creates the view tree and passes it to bind.
 * bind looks up the single child by id and takes the root as is. A missing child throws with its
 * resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjItemAddCityAreaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontSizeTextView tvSceneName;

    @NonNull
    public final RelativeLayout vAddCityRoot;

    private QjItemAddCityAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull FontSizeTextView tvSceneName, @NonNull RelativeLayout vAddCityRoot) {
        this.rootView = rootView;
        this.tvSceneName = tvSceneName;
        this.vAddCityRoot = vAddCityRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching; the later addView attaches only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_add_city_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemAddCityAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Java field tvSceneName is bound to the resource id tv_scene_name, so the layout
            // id and this lookup must be renamed together.
            id = R.id.tv_scene_name;
            FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneName == null) {
                break missingId;
            }

            // vAddCityRoot is the root object itself, not a child. A root of another type throws
            // ClassCastException here.
            RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

            return new QjItemAddCityAreaBinding((RelativeLayout) rootView, tvSceneName,
                    vAddCityRoot);
        }
        // Only reachable when tv_scene_name is missing, so id always names that view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
