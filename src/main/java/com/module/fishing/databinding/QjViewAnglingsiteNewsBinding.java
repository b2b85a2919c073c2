/*
 * Binds the angling-site news layout to a typed holder. bind looks up the news FrameLayout and
 * then the title TextView, and remembers the id of the first one missing so a single throw can
 * report it. The root RelativeLayout is stored twice, as rootView and as layoutContainer. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, then binds.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteNewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flyNews;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAnglingNewsTitle;

    private QjViewAnglingsiteNewsBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.flyNews = frameLayout;
        this.layoutContainer = relativeLayout2;
        this.tvAnglingNewsTitle = textView;
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding bind(@NonNull View view) {
        // i starts as the first id checked, so the throw below names the frame if it is absent. It
        // changes to the title id only after the frame has been found.
        int i = R.id.fly_news;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fly_news);
        if (frameLayout != null) {
            // The root must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_anglingNews_title);
            if (textView != null) {
                // The same root object fills both the rootView and layoutContainer slots.
                return new QjViewAnglingsiteNewsBinding(relativeLayout, frameLayout, relativeLayout, textView);
            }
            i = R.id.tv_anglingNews_title;
        }
        // This throw is reached when either lookup fails, and the message ends with the resource
        // name of whichever id i holds at that point.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.qj_view_anglingsite_news, viewGroup, false);
        // Attaching requires a non-null viewGroup; the inflate overload with one argument passes
        // null with z false, so it never reaches addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
