/*
 * Base RecyclerView view holder that keeps the item view, its context (held both directly and
 * through a weak reference), an optional fragment for lifecycle access, and a cache-data flag for
 * subclasses. Subclasses override the empty hooks such as bindData, onAttachedToWindow and
 * setLastView, and call the layout helpers to show or collapse the item. Each helper forces width
 * and height and reads a margin from a dimension resource through mContext. The set helpers apply
 * the params to the view, while the get helpers only return them, so the caller decides when to
 * apply them.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dravato.weather.app.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Set from the item view in both constructors and used by every layout helper to resolve
     * dimensions; it stays null only if the item view was null.
     */
    public Context mContext = null;
    /**
     * Always created, even when mContext is null, so getContext only has to check the reference
     * itself and not the field.
     */
    public WeakReference<Context> mWeakRefrence = null;
    public final String TAG = getClass().getSimpleName();
    public View rootView;
    /**
     * Only stored here; subclasses read it to tell whether the bound item came from cached data.
     */
    public boolean isCacheData = false;
    /**
     * Null when the single-argument constructor is used, which makes getLifecycle return null.
     */
    public Fragment mFragment = null;

    /**
     * Captures the view's context so that later margin lookups do not need a context passed in.
     */
    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        if (null != itemView) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
    }

    /**
     * Same as the single-argument constructor, but also keeps the fragment whose lifecycle
     * getLifecycle exposes.
     */
    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (null != itemView) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        this.mFragment = fragment;
    }

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onAttachedToWindow() {
    }

    public void onDetachFromWindow() {
    }

    /**
     * Returns the fragment's lifecycle, or null when no fragment was given, so callers must
     * null-check before observing it.
     */
    public Lifecycle getLifecycle() {
        if (mFragment != null) return mFragment.getLifecycle();
        return null;
    }

    /**
     * Reads through the weak reference and may return null once the context has been collected,
     * unlike the strong mContext field.
     */
    public Context getContext() {
        if (mWeakRefrence == null) {
            return null;
        }
        return mWeakRefrence.get();
    }

    public void setLastView(boolean isLastView) {
    }

    public View getRootView() {
        return rootView;
    }

    public void setIsCacheData(boolean isCacheData) {
        this.isCacheData = isCacheData;
    }

    /**
     * Empty bind hook; subclasses fill views from the item, and the payload list carries
     * partial-update data for that item.
     */
    public void bindData(T item, List<Object> payloads) {
    }

    /**
     * Collapses the view to zero height with side margins and no bottom margin, then hides it; if
     * the view has no layout params, it returns without hiding anything.
     */
    public void setViewGone(@NonNull final View v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (layoutParams == null) return;

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        // The float dimension is truncated by the int cast, so 12.75px becomes a 12px margin.
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, 0);
        v.setLayoutParams(layoutParams);
        v.setVisibility(View.GONE);
    }

    /**
     * The view must be a RecyclerView child or have no params yet, or the cast throws
     * ClassCastException; only the layout params change and visibility is left as it is.
     */
    public ViewGroup.LayoutParams setViewVisible(@NonNull final ViewGroup v) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, margin);
        v.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Accepts any margin params, creating FrameLayout params when none exist, and unlike
     * setViewVisible it also makes the view VISIBLE.
     */
    public ViewGroup.LayoutParams setHomeViewVisible(@NonNull final ViewGroup v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, margin);
        v.setLayoutParams(layoutParams);
        v.setVisibility(View.VISIBLE);
        return layoutParams;
    }

    /**
     * Uses the interval_content dimension instead of interval, and like setViewVisible it does not
     * change visibility.
     */
    public ViewGroup.LayoutParams setHomeNewsViewVisible(@NonNull final ViewGroup v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval_content);
        layoutParams.setMargins(margin, 0, margin, margin);
        v.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Same as setViewVisible but with interval_content margins, so the same RecyclerView params
     * cast rule applies.
     */
    public ViewGroup.LayoutParams setNewsViewVisible(@NonNull final ViewGroup v) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval_content);
        layoutParams.setMargins(margin, 0, margin, margin);
        v.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Same steps as setViewGone: with no params it returns early and the view stays visible.
     */
    public void setHomeViewGone(@NonNull final View v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (layoutParams == null) return;

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, 0);
        v.setLayoutParams(layoutParams);
        v.setVisibility(View.GONE);
    }

    /**
     * Makes the view visible before touching params; side and bottom margins all equal the
     * interval dimension, and the top margin is 0.
     */
    public void setNormalBottomMargin(@NonNull ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        int defaultMargin = (int) mContext.getResources().getDimension(R.dimen.interval) ;
        int padding = defaultMargin;
        int margin = defaultMargin;
        layoutParams.setMargins(padding, 0, padding, margin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Visibility is not changed; the bottom margin is larger than the side margins to leave extra
     * space under the view.
     */
    public void setTabBottomMargin(@NonNull ViewGroup view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = (int) mContext.getResources().getDimension(R.dimen.interval);
        // Each dimension is truncated on its own before adding, so 12.5px and 8.5px give 12 + 8 =
        // 20px.
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval) + (int) mContext.getResources().getDimension(R.dimen.interval_top);
        layoutParams.setMargins(padding, 0, padding, margin);
        view.setLayoutParams(layoutParams);
    }

    private void updateTitle(float positionOffset, CommItemHolder holder) {
    }

    /**
     * Sets margins on all four sides but does not call setLayoutParams; existing params are
     * changed in place, while newly created ones reach the view only if the caller applies them.
     */
    public ViewGroup.LayoutParams getLayoutParams(@NonNull final ViewGroup v) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, margin, margin, margin);
        return layoutParams;
    }

    /**
     * isBottom chooses the bottom margin: with an interval of 12px, true gives margins (12, 0, 12,
     * 12) and false gives (12, 0, 12, 0).
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(@NonNull final ViewGroup v, boolean isBottom) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, isBottom ? margin : 0);
        return layoutParams;
    }

    /**
     * Same as the two-argument overload called with isBottom true, and it also returns the params
     * without applying them.
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(@NonNull final ViewGroup v) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, margin);
        return layoutParams;
    }

    /**
     * Width is set to 0 rather than MATCH_PARENT, height wraps content, and the view is made
     * visible.
     */
    public ViewGroup.LayoutParams setYywVisible(@NonNull final ViewGroup v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = 0;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, margin);
        v.setLayoutParams(layoutParams);
        v.setVisibility(View.VISIBLE);
        return layoutParams;
    }

    /**
     * With no params it returns without hiding; otherwise both width and height are set to 0
     * before the view is marked GONE.
     */
    public void settYywViewGone(@NonNull final View v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (layoutParams == null) return;

        layoutParams.width = 0;
        layoutParams.height = 0;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, 0);
        v.setLayoutParams(layoutParams);
        v.setVisibility(View.GONE);
    }

    /**
     * Same margins and same RecyclerView params cast as getNoSpaceLayoutParams(v), returned
     * without being applied.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(@NonNull final ViewGroup v) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = (int) mContext.getResources().getDimension(R.dimen.interval);
        layoutParams.setMargins(margin, 0, margin, margin);
        return layoutParams;
    }
}
