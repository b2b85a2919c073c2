package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

/** Plays a Lottie animation from the app's assets in a loading dialog, and stops it. */
public class LottieDialogHelper {
    private final LottieAnimationView view;
    private String folder;

    public LottieDialogHelper(LottieAnimationView view) {
        this.view = view;
    }

    /** The assets folder the animation's images come from. */
    public void setFolder(String folder) {
        this.folder = folder;
        if (view != null && !TextUtils.isEmpty(folder)) {
            view.setImageAssetsFolder(folder);
        }
    }

    /** Sets the animation from the assets file (when named) and plays it. */
    public void load(Context context, Object listener, String assetName) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(assetName)) {
            view.setAnimation(assetName);
        }
        view.playAnimation();
    }

    public void start(Context context, Object listener, String assetName) {
        load(context, listener, assetName);
    }

    public void stop() {
        if (view != null) {
            view.cancelAnimation();
        }
    }
}
