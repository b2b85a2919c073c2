/*
 * Gives typed access to the views in the notice-guide layout: a Lottie animation, a close image,
 * two text views, an inner ConstraintLayout and a plain View. Both inflate overloads inflate
 * R.layout.view_notice_guide and pass the result to bind. bind resolves every child id and builds
 * the instance through the private constructor. bind can also be called directly on a hierarchy
 * that is already inflated. All fields are final and set once, so the binding keeps the views it
 * found at bind time.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ViewNoticeGuideBinding implements ViewBinding {
    /**
     * The outer view that bind received. It is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView noticeClose;

    @NonNull
    public final TextView noticeMoney;

    @NonNull
    public final TextView noticeNotice;

    @NonNull
    public final ConstraintLayout noticeRootview;

    @NonNull
    public final View noticeView;

    private ViewNoticeGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieView, @NonNull ImageView noticeClose,
            @NonNull TextView noticeMoney, @NonNull TextView noticeNotice,
            @NonNull ConstraintLayout noticeRootview, @NonNull View noticeView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.noticeClose = noticeClose;
        this.noticeMoney = noticeMoney;
        this.noticeNotice = noticeNotice;
        this.noticeRootview = noticeRootview;
        this.noticeView = noticeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoticeGuideBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.notice_close;
            ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
            if (noticeClose == null) {
                break missingId;
            }

            id = R.id.notice_money;
            TextView noticeMoney = ViewBindings.findChildViewById(rootView, id);
            if (noticeMoney == null) {
                break missingId;
            }

            id = R.id.notice_notice;
            TextView noticeNotice = ViewBindings.findChildViewById(rootView, id);
            if (noticeNotice == null) {
                break missingId;
            }

            id = R.id.notice_rootview;
            ConstraintLayout noticeRootview = ViewBindings.findChildViewById(rootView, id);
            if (noticeRootview == null) {
                break missingId;
            }

            id = R.id.notice_view;
            View noticeView = ViewBindings.findChildViewById(rootView, id);
            if (noticeView == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. Any other root type throws
            // ClassCastException, even when every child was found.
            return new ViewNoticeGuideBinding((ConstraintLayout) rootView, lottieView, noticeClose,
                    noticeMoney, noticeNotice, noticeRootview, noticeView);
        }
        // Reached only through a break, so id is the first view that was missing. For example, if
        // lottie_view is found but notice_close is not, the message ends with notice_close's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means a caller never gets a partly filled binding. The message is the decoded
        // prefix followed by the resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @NonNull
    public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to supply layout params, and attach is always false. The addView
        // below is therefore the only place the root is attached.
        View root = inflater.inflate(R.layout.view_notice_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a child is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }
}
