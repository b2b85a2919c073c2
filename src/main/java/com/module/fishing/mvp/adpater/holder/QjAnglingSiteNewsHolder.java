/*
 * Extends the generic site holder to host a news feed view inside the fly_news frame and to show
 * or hide a title over it. bindData creates the feed view only on its first call for each holder.
 * It wires a close callback that hides the item root, and a request observer whose results go to
 * requestListener. setShowNewsTitle animates the title in or out, swaps the root background, and
 * does nothing when the title is already in the requested state.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.module.fishing.R;

import java.util.List;

import unnamed.NewsAdCallback;
import unnamed.NewsAdManager;
import unnamed.NewsRequestListener;
import unnamed.StringDecoder;
import unnamed.ViewAnimUtils;

public class QjAnglingSiteNewsHolder extends QjAnglingSiteHolder {
    public FragmentManager fragmentManager;
    public FrameLayout flyNews;
    /**
     * Stays false until the first bindData, so later rebinds of this holder do not create a second
     * feed view.
     */
    private boolean isAdded;
    /**
     * Set through setSingleNewsRequestListener; while it is null, request results are dropped.
     */
    public NewsRequestListener requestListener;
    private final View rootLl;
    public TextView tvAnglingNewsTitle;

    public QjAnglingSiteNewsHolder(@NonNull View view, FragmentManager fragmentManager) {
        super(view);
        this.fragmentManager = fragmentManager;
        this.flyNews = (FrameLayout) view.findViewById(R.id.fly_news);
        this.tvAnglingNewsTitle = (TextView) view.findViewById(R.id.tv_anglingNews_title);
        this.rootLl = view.findViewById(R.id.ll_root);
    }

    @Override
    public void bindData(Object obj, List list) {
        super.bindData(obj, list);
        if (this.isAdded) {
            return;
        }
        // The flag is set before the flyNews null check, so a holder without the frame never tries
        // again.
        this.isAdded = true;
        FrameLayout frameLayout = this.flyNews;
        if (frameLayout == null) {
            return;
        }
        // Clearing the frame first keeps exactly one feed view inside it.
        frameLayout.removeAllViews();
        this.flyNews.addView(NewsAdManager.instance().createFeedView(this.mContext, "", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getLifecycle(), new NewsAdCallback() {
            // hides the whole item when the feed view closes
            @Override
            public void onClose() {
                QjAnglingSiteNewsHolder qjAnglingSiteNewsHolder = QjAnglingSiteNewsHolder.this;
                qjAnglingSiteNewsHolder.setViewGone(qjAnglingSiteNewsHolder.rootLl);
            }
        }));
        // The observer reads requestListener only when a result arrives, so a listener set after
        // binding still receives it.
        NewsAdManager.instance().observeNews(StringDecoder.decode(new byte[]{}, new byte[]{}), z -> onNewsRequestResult(z));
    }

    private void onNewsRequestResult(boolean z) {
        NewsRequestListener newsRequestListener = this.requestListener;
        if (newsRequestListener != null) {
            newsRequestListener.onResult(z);
        }
    }

    public void setShowNewsTitle(boolean z) {
        TextView textView = this.tvAnglingNewsTitle;
        if (textView == null) {
            return;
        }
        if (z) {
            // 0 is View.VISIBLE; the title is already shown, so the background and animation are
            // left as they are.
            if (textView.getVisibility() == 0) {
                return;
            }
            this.rootLl.setBackgroundResource(R.drawable.qj_shape_functional_white_20);
            ViewAnimUtils.animateIn(this.tvAnglingNewsTitle, null);
            this.tvAnglingNewsTitle.setVisibility(View.VISIBLE);
            return;
        }
        // Only a GONE title returns early; an INVISIBLE title still gets the background change and
        // fade-out.
        if (this.tvAnglingNewsTitle.getVisibility() == 8) {
            return;
        }
        this.rootLl.setBackgroundColor(this.mContext.getResources().getColor(R.color.white_50));
        // The title is set to GONE only in the fade-out's end listener. If createFadeOut returns
        // null, only the background changes and the title keeps its visibility.
        ObjectAnimator createFadeOut = ViewAnimUtils.createFadeOut(this.tvAnglingNewsTitle);
        if (createFadeOut != null) {
            createFadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // The field is checked again when the animation ends, because it could have
                    // changed in the meantime.
                    if (QjAnglingSiteNewsHolder.this.tvAnglingNewsTitle == null) {
                        return;
                    }
                    QjAnglingSiteNewsHolder.this.tvAnglingNewsTitle.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setSingleNewsRequestListener(NewsRequestListener newsRequestListener) {
        this.requestListener = newsRequestListener;
    }
}
