/*
 * A full-size cover over a page's content that shows one centred message for loading, empty, error
 * or no network, and hides itself entirely for the content state. Every message state goes through
 * show, which hides the animations, sets the text and wires a tap to the matching listener from
 * the config. The many short public methods are aliases of these few states.
 */
package com.comm.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.R;

import unnamed.StatusViewConfig;

/** The loading / empty / error cover that pages lay over their content; a tap on it runs the config's retry. */
public class StatusView extends FrameLayout {
    private final TextView message;
    private final LottieAnimationView[] loadingAnimations = new LottieAnimationView[3];
    /**
     * May stay null; then the message gets no listener and taps on it do nothing.
     */
    private StatusViewConfig config;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // the loading state's animation, which pages find by one of two ids and start themselves
        int[] ids = {R.id.lottie_refresh_header, R.id.anima_important_view, R.id.common_lottieAnimationView};
        // Each animation is added hidden and centred; only the loading state makes them visible.
        for (int i = 0; i < ids.length; i++) {
            loadingAnimations[i] = new LottieAnimationView(context);
            loadingAnimations[i].setId(ids[i]);
            loadingAnimations[i].setVisibility(GONE);
            addView(loadingAnimations[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setConfig(StatusViewConfig config) {
        this.config = config;
    }

    public void setStatusConfig(StatusViewConfig config) {
        setConfig(config);
    }

    public void showContentView() {
        // GONE rather than INVISIBLE, so the cover takes no space and no touches.
        setVisibility(GONE);
    }

    public void showLoadingView() {
        // show runs first because it hides the animations; they are turned on only after it.
        show(R.string.qj_status_loading, null);
        for (LottieAnimationView view : loadingAnimations) {
            view.setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        showLoadingView();
    }

    public void showEmptyView() {
        // With a config set, a tap on the message runs its emptyListener.
        show(R.string.qj_status_empty, config == null ? null : config.emptyListener);
    }

    public void showEmptyView(boolean visible) {
        if (visible) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    public void showEmpty(boolean visible) {
        showEmptyView(visible);
    }

    public void showErrorView() {
        show(R.string.qj_status_error, config == null ? null : config.errorListener);
    }

    public void showError() {
        showErrorView();
    }

    public void hide() {
        showContentView();
    }

    public void showErrorView(boolean visible) {
        if (visible) {
            showErrorView();
        } else {
            showContentView();
        }
    }

    public void showNoNetworkView() {
        show(R.string.qj_status_no_network, config == null ? null : config.noNetworkListener);
    }

    public void showNoNetView() {
        showNoNetworkView();
    }

    public void showNoNetwork() {
        showNoNetworkView();
    }

    public void showNetworkError(boolean visible) {
        if (visible) {
            showNoNetworkView();
        } else {
            showContentView();
        }
    }

    /**
     * Clickable follows the listener, so a state without one leaves the message unclickable. The
     * whole view is made visible last, once text and listener are in place.
     */
    private void show(int text, View.OnClickListener listener) {
        for (LottieAnimationView view : loadingAnimations) {
            view.setVisibility(GONE);
        }
        message.setText(text);
        message.setOnClickListener(listener);
        message.setClickable(listener != null);
        setVisibility(VISIBLE);
    }
}
