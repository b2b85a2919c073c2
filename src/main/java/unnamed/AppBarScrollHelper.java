/*
 * Watches every AppBarLayout inside a CoordinatorLayout and, each time its offset changes, tells a
 * callback whether it is fully expanded or fully collapsed. It also turns off nested scrolling on
 * the refresh header for that layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarScrollHelper{
	
	public static void bindAppBarOffset(View v,RefreshHeaderBuilder header,final AppBarStateCallback callback){
		try{
			if(v instanceof CoordinatorLayout){
				// Nested scrolling is turned off only when the view is a CoordinatorLayout; any
				// other view type leaves the header unchanged and registers nothing.
				header.getState().setEnableNestedScroll(false);
				ViewGroup vg=(ViewGroup)v;
				// Children are scanned from last to first, and each AppBarLayout found gets its
				// own listener, not only the first one.
				for(int i=vg.getChildCount()-1;i>=0;i--){
					View child=vg.getChildAt(i);
					if(child instanceof AppBarLayout){
						((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
								@Override
								public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
									// The offset is 0 when expanded and minus the total scroll
									// range when collapsed. With a range of 300, an offset of 0
									// gives top, -300 gives bottom, and -150 gives neither.
									boolean top=i>=0;
									boolean bottom=(i+appBarLayout.getTotalScrollRange())<=0;
									callback.onStateChanged(top,bottom);
								}
							});
					}
				}
			}
		}catch(Throwable e){e.printStackTrace();}
	}
}
