/*
 * Configures a pull-to-refresh header. Every setter returns the builder so calls can be chained,
 * getState reports the current layout state, and animateOffset returns an animator that moves to
 * the given offset.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshHeaderBuilder {

    @NonNull
    RefreshLayout getState();

    ValueAnimator animateOffset(int value);

    RefreshHeaderBuilder setColorScheme(int colorId, boolean hasEmbeddedScoreBoard);

    RefreshHeaderBuilder setHeaderComponent(@NonNull BaseAdListener component, int vpHeight);

    RefreshHeaderBuilder setEnableLoadMore(boolean enableLoadMore);

    RefreshHeaderBuilder setFooterComponent(@NonNull BaseAdListener component, boolean supportPullToRefresh);

    RefreshHeaderBuilder setDuration(int duration);

    RefreshHeaderBuilder setDragRate(float dragRate);

    /**
     * Also returns the builder, so a reset can sit in the same call chain.
     */
    RefreshHeaderBuilder resetState();

    RefreshHeaderBuilder setListener(@NonNull OnRefreshListener listener);

}
