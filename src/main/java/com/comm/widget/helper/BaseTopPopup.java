/*
 * Shows a popup whose content is inflated from a fixed layout resource and holds a flow layout.
 * Callers add child views to that flow layout and then show the popup anchored to a view. Showing
 * slides the content up from the bottom to rest, and dismissing slides it back down.
 */
package com.comm.widget.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.R;

import com.comm.widget.flow.CommonFlowLayout;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AnimationBuilder;
import unnamed.AnimationFactory;
import unnamed.SlideDirection;

public class BaseTopPopup extends BasePopupWindow {

    public CommonFlowLayout flowLayout;

    public BaseTopPopup(Context context) {
        super(context);
        // The inflated layout must contain a CommonFlowLayout under R.id.custom, because addView
        // uses flowLayout without a null check.
        View mView = createPopupById(2131492961);
        flowLayout = mView.findViewById(R.id.custom);
        setContentView(mView);
    }

    public void addView(View view){
        // Each added child gets the full parent width and a height that wraps its content,
        // replacing any params it already had.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        flowLayout.addView(view);
    }


    public void setShowPopupWindow(View v){
        showPopupWindow(v);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationFactory.create()
                .with(new AnimationBuilder()
                        .from(SlideDirection.BOTTOM)
                        .to(SlideDirection.IDLE)
                )
                .buildShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationFactory.create()
                .with(new AnimationBuilder()
                        .from(SlideDirection.IDLE)
                        .to(SlideDirection.BOTTOM)
                )
                .buildDismiss();
    }
}
