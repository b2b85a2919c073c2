// Stand-in for the old support library's NestedScrollingChild, which SmartRefreshLayout 2.0.5 tests views against.
package android.support.v4.view;

public interface NestedScrollingChild {
}
