package unnamed;

import android.view.View;

/** Slides a view in or out by a few pixels while fading it. */
public final class ViewAnimUtils {
    private static final long DURATION = 300L;

    private ViewAnimUtils() {
    }

    public static void show(View view, int fromY, int toY) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(toY);
        view.animate().alpha(1f).translationY(fromY).setDuration(DURATION).start();
    }

    public static void animateShow(View view) {
        show(view, 0, 0);
    }

    public static void animateHide(View view) {
        hide(view, 0, 0);
    }

    public static void hide(View view, int fromY, int toY) {
        if (view == null) {
            return;
        }
        view.animate().alpha(0f).translationY(toY).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
