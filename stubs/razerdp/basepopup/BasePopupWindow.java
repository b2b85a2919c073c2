// Stand-in for the BasePopupWindow library (razerdp.basepopup), which no registry here serves.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup over the whole window: a background layer (dimmed by its color, closing the popup when
 * touched unless told otherwise) holding the content view, placed by gravity, next to an anchor
 * or at a point, with show and dismiss animations.
 */
public class BasePopupWindow {

    /** How the content is placed against the anchor along one axis. */
    public enum GravityMode {
        RELATIVE_TO_ANCHOR,
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final FrameLayout root;
    private final PopupWindow window;
    private View contentView;
    private View linkedView;
    private int popupGravity = Gravity.NO_GRAVITY;
    private GravityMode horizontalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private GravityMode verticalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private boolean outSideDismiss = true;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        root.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setClippingEnabled(false);
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public void setContentView(View view) {
        if (contentView != null) {
            root.removeView(contentView);
        }
        contentView = view;
        if (view != null) {
            view.setClickable(true);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            root.addView(view, new FrameLayout.LayoutParams(
                    view.getLayoutParams() != null ? view.getLayoutParams().width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    view.getLayoutParams() != null ? view.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /** Whether a touch on the background closes the popup. */
    public void setOutSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
    }

    /** Whether touches on the background reach the page under the popup. */
    public void setOutSideTouchable(boolean touchable) {
        window.setFocusable(!touchable);
        window.setOutsideTouchable(touchable);
        if (touchable) {
            root.setOnClickListener(null);
            root.setClickable(false);
        }
    }

    public void setPopupGravity(int gravity) {
        this.popupGravity = gravity;
    }

    public void setPopupGravityMode(GravityMode horizontal, GravityMode vertical) {
        this.horizontalMode = horizontal;
        this.verticalMode = vertical;
    }

    /** Whether the background layer keeps to the content's size; the background here always covers the window. */
    public void setAlignBackground(boolean align) {
        if (align) {
            root.requestLayout();
        }
    }

    /** Ties the popup to a view: it closes when that view leaves the window. */
    public void linkTo(View view) {
        linkedView = view;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopupWindow() {
        place(null, -1, -1);
    }

    public void showPopupWindow(View anchorView) {
        place(anchorView, -1, -1);
    }

    public void showPopupWindow(int x, int y) {
        place(null, x, y);
    }

    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    public void dismiss() {
        if (!window.isShowing() || dismissing) {
            return;
        }
        Animation animation = contentView == null ? null : onCreateDismissAnimation();
        if (animation == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                dismissing = false;
                root.post(window::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private void place(View anchor, int x, int y) {
        View parent = anchor != null ? anchor.getRootView() : decorView();
        if (parent == null || contentView == null || window.isShowing()) {
            return;
        }
        // Unlike the library, which closes the popup once the linked view is gone, the link here
        // is only checked on showing: a detached view stops the popup from showing, and nothing
        // closes it when the view leaves later.
        if (linkedView != null && !linkedView.isAttachedToWindow()) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        int width = parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = parent.getHeight() > 0 ? parent.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        contentView.measure(childSpec(params.width, width), childSpec(params.height, height));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        params.gravity = Gravity.NO_GRAVITY;
        params.leftMargin = 0;
        params.topMargin = 0;
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            int left = loc[0];
            int top = loc[1];
            int right = left + anchor.getWidth();
            int bottom = top + anchor.getHeight();
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = Gravity.getAbsoluteGravity(popupGravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
            boolean alignV = verticalMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
            boolean alignH = horizontalMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
            if (vertical == Gravity.TOP) {
                params.topMargin = alignV ? top : top - h;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                params.topMargin = top + (anchor.getHeight() - h) / 2;
            } else {
                params.topMargin = alignV ? bottom - h : bottom;
            }
            if (horizontal == Gravity.RIGHT) {
                params.leftMargin = alignH ? right - w : right;
            } else if (horizontal == Gravity.LEFT) {
                params.leftMargin = alignH ? left : left - w;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                params.leftMargin = left + (anchor.getWidth() - w) / 2;
            } else {
                params.leftMargin = left;
            }
        } else if (x >= 0 || y >= 0) {
            params.leftMargin = Math.max(x, 0);
            params.topMargin = Math.max(y, 0);
        } else {
            params.gravity = popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity;
        }
        contentView.setLayoutParams(params);
        window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private static int childSpec(int size, int parentSize) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.AT_MOST);
    }

    private View decorView() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
