// Stand-in for the old support library's NestedScrollingParent, which SmartRefreshLayout 2.0.5 names beside the AndroidX one.
package android.support.v4.view;

public interface NestedScrollingParent {
}
