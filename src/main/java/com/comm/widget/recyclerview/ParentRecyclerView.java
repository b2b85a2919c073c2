package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a page whose last item holds an inner list (a {@link ChildRecyclerView}): once the outer
 * list can't scroll further down, a fling goes on in the inner list; it tells a listener when it is at its top.
 */
public class ParentRecyclerView extends RecyclerView {

    public interface NestedChildProvider {
        ChildRecyclerView getChildRecyclerView();
    }

    private NestedChildProvider childProvider;
    private StateChangeListener changeListener;
    private boolean atTop = true;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public void setEnableListener(NestedChildProvider provider) {
        this.childProvider = provider;
    }

    public void setChangeListener(StateChangeListener listener) {
        this.changeListener = listener;
    }

    /** Scrolls back to the top, the inner list too. */
    public void reset() {
        ChildRecyclerView child = childProvider == null ? null : childProvider.getChildRecyclerView();
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
    }

    /** Whether the item at this adapter position is on screen now. */
    public boolean isVisibleItem(int position) {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        return position >= manager.findFirstVisibleItemPosition() && position <= manager.findLastVisibleItemPosition();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean flung = super.fling(velocityX, velocityY);
        if (velocityY > 0 && !canScrollVertically(1) && childProvider != null) {
            ChildRecyclerView child = childProvider.getChildRecyclerView();
            if (child != null) {
                child.fling(0, velocityY);
            }
        }
        return flung;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        boolean top = !canScrollVertically(-1);
        if (top != atTop) {
            atTop = top;
            if (changeListener != null) {
                changeListener.onStateChanged(top ? StateChangeListener.ScrollState.TOP : StateChangeListener.ScrollState.SCROLLED);
            }
        }
    }
}
