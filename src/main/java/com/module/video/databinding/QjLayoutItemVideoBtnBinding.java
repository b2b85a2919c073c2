/*
 * Wraps the qj_layout_item_video_btn layout, a ConstraintLayout root with one text view, in a
 * holder of typed fields. The inflate overloads create the tree and pass its root to bind. bind
 * reuses the root as videoItemBtnRoot and finds the text view by id, throwing when it is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.video.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, so getRoot() and this field return the one root.
     */
    @NonNull
    public final ConstraintLayout videoItemBtnRoot;

    @NonNull
    public final TextView videoItemBtnText;

    private QjLayoutItemVideoBtnBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout videoItemBtnRoot,
                                        @NonNull TextView videoItemBtnText) {
        this.rootView = rootView;
        this.videoItemBtnRoot = videoItemBtnRoot;
        this.videoItemBtnText = videoItemBtnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches with addView. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.qj_layout_item_video_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoBtnBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Runs before id is assigned. The cast throws ClassCastException for a
            // non-ConstraintLayout root, which does not go through the missing-id path.
            ConstraintLayout videoItemBtnRoot = (ConstraintLayout) rootView;

            id = R.id.video_item_btn_text;
            TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, R.id.video_item_btn_text);
            if (videoItemBtnText == null) {
                break missingId;
            }

            return new QjLayoutItemVideoBtnBinding((ConstraintLayout) rootView, videoItemBtnRoot,
                    videoItemBtnText);
        }
        // id can only be video_item_btn_text here, since that is the only lookup that breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
