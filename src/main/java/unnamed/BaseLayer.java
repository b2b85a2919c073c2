package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.LottieValueCallback;

/** A layer of an animation, drawn in its parent's matrix (what an image layer takes from Lottie's base layer). */
public abstract class BaseLayer {
    public final Matrix boundsMatrix = new Matrix();
    public final LottieDrawable lottieDrawable;
    public final LayerModel layerModel;

    public BaseLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
    }

    /** The base layer has no animated values of its own to take a callback. */
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
