package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;

/** The animation drawable as its image layers see it: image assets and their bitmaps (on Lottie's drawable). */
public class LottieDrawable {
    public final com.airbnb.lottie.LottieDrawable drawable;

    public LottieDrawable(com.airbnb.lottie.LottieDrawable drawable) {
        this.drawable = drawable;
    }

    @Nullable
    public LottieImageAsset getImageAsset(String id) {
        return drawable.getLottieImageAssetForId(id);
    }

    @Nullable
    public Bitmap getBitmapFromAssets(String id) {
        return drawable.getBitmapForId(id);
    }

    public boolean isAssetSized() {
        return drawable.getMaintainOriginalImageBounds();
    }
}
