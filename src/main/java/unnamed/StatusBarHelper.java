/*
 * Puts an activity's window into a translucent status-bar mode and undoes layout changes tagged on
 * its content view. applyTranslucentStatusBar, also reached through setup, sets a window flag and
 * removes any view tagged AD_TAG from the decor view. It then takes the status-bar height back out
 * of the content root's top margin when that root carries LAYOUT_TAG, and stops the root fitting
 * system windows.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

@TargetApi(19)
public class StatusBarHelper {
    public static final String AD_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LAYOUT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Looks the height up as a resource by name; an identifier of 0 means not found and gives 0
     * pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dimensionPixelOffset = identifier > 0 ? context.getResources().getDimensionPixelOffset(identifier) : 0;
        return dimensionPixelOffset;
    }

    public static void removeAdView(Activity activity) {
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        View findViewWithTag = viewGroup.findViewWithTag(AD_TAG);
        if (findViewWithTag != null) {
            viewGroup.removeView(findViewWithTag);
        }
    }

    public static void applyTranslucentStatusBar(Activity activity) {
        activity.getWindow().addFlags(67108864);
        View childAt = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        removeAdView(activity);
        restoreTopMargin(childAt, getStatusBarHeight(activity));
        if (childAt != null) {
            ViewCompat.setFitsSystemWindows(childAt, false);
        }
    }

    /** Lays a full-screen page under a see-through status bar. */
    public static void setup(Activity activity) {
        applyTranslucentStatusBar(activity);
    }

    /**
     * Only a view tagged LAYOUT_TAG is changed, and its tag is then cleared so a second call
     * subtracts nothing. For example, a top margin of 72 with a height of 72 becomes 0. The view's
     * layout params must be FrameLayout.LayoutParams for the cast to hold.
     */
    public static void restoreTopMargin(View view, int i) {
        if (view == null) {
            return;
        }
        if (LAYOUT_TAG.equals(view.getTag())) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin -= i;
            view.setLayoutParams(layoutParams);
            view.setTag(null);
        }
    }
}
