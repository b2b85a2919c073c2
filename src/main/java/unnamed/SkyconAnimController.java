package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Plays a weather animation in a Lottie view, from a downloaded file or the app's assets; with none, the default picture shows. */
public class SkyconAnimController {
    private static final String TAG = "SkyconAnimController";

    private final LottieAnimationView view;
    private boolean night;

    public SkyconAnimController(LottieAnimationView view) {
        this.view = view;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public void setSpeed(float speed) {
        if (view != null) {
            view.setSpeed(speed);
        }
    }

    public void setImageAssetsFolder(String folder) {
        if (view != null) {
            view.setImageAssetsFolder(folder);
        }
    }

    /** The animation is hidden; the still picture under it shows. */
    public void showDefault() {
        if (view != null) {
            view.cancelAnimation();
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void hideDefault() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void handleMissingAnimation(String skycon, boolean isNight) {
        Logger.info(TAG, "no animation for " + skycon + (isNight ? " (night)" : ""));
    }

    public void stopAnimation() {
        if (view != null) {
            view.cancelAnimation();
        }
    }

    /** Plays a downloaded animation: its data file, and the folder of its images. */
    public void playFromFile(String jsonPath, String imagesFolder) throws IOException {
        if (view == null) {
            return;
        }
        LottieResult<LottieComposition> result;
        try (InputStream in = new FileInputStream(jsonPath)) {
            result = LottieCompositionFactory.fromJsonInputStreamSync(in, jsonPath);
        }
        if (result.getValue() == null) {
            showDefault();
            return;
        }
        view.setImageAssetDelegate(asset -> {
            Bitmap bitmap = BitmapFactory.decodeFile(imagesFolder + asset.getFileName());
            return bitmap;
        });
        view.setComposition(result.getValue());
        view.playAnimation();
    }

    /** Plays an animation of the app's assets (the file, when one is given, is not used). */
    public void playFromAssets(Context context, File file, String assetName) {
        if (view == null) {
            return;
        }
        view.setAnimation(assetName);
        view.playAnimation();
    }

    public boolean isNight() {
        return night;
    }
}
