/*
 * Fills the combined path contents that follow it in a Lottie shape group. The fill uses animated
 * color and opacity, plus an optional color filter, blur and drop shadow. The constructor creates
 * each keyframe animation, registers it with the layer and subscribes to it, so any value change
 * invalidates the drawable. setContents then collects the paths, and draw rebuilds the combined
 * path each frame and paints it. addValueCallback lets callers override color, opacity, color
 * filter, blur radius and the drop-shadow properties.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent implements ContentComponent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final Paint fillPaint = new AntiAliasPaint(1);
    public final List<PathContent> paths = new ArrayList<>();
    public final Path path = new Path();
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final LottieDrawable drawable;
    @Nullable public BaseKeyframeAnimation<Float, Float> blurAnimation;
    @Nullable public DropShadowEffect dropShadowEffect;
    public float lastBlurRadius;

    public ShapeFillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill fillData) {
        this.layer = layer;
        this.name = fillData.getName();
        // hidden is taken from the fill data's isFillEnabled value, and draw returns without
        // painting while it is true.
        this.hidden = fillData.isFillEnabled();
        this.drawable = drawable;

        // Blur and drop shadow are set up from the layer before the color check, so they exist
        // even when the fill has no color or opacity animation.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        if (layer.getDropShadowEffect() != null) {
            dropShadowEffect = new DropShadowEffect(this, layer, layer.getDropShadowEffect());
        }

        // Unless both a color and an opacity animation exist, both fields stay null and the fill
        // type is never applied to the path.
        if (fillData.getColorAnimation() == null || fillData.getOpacityAnimation() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fillData.getFillType());
        colorAnimation = fillData.getColorAnimation().createAnimation();
        colorAnimation.addUpdateListener(this);
        // Adding the animation to the layer lets the layer advance its progress, and the update
        // listener makes each change call onValueChanged.
        layer.addAnimation(colorAnimation);

        opacityAnimation = fillData.getOpacityAnimation().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * Only contents after this fill are collected, so paths listed before it in the group are not
     * filled by it.
     */
    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    /**
     * getBounds and draw both reset and refill the same path field from the collected paths
     * transformed by parentMatrix.
     */
    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Pad the bounds by one pixel on every side.
        outBounds.set(outBounds.left-1, outBounds.top-1, outBounds.right+1, outBounds.bottom+1);
    }

    @Override public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        if (property == LottieProperty.COLOR) {
            //noinspection unchecked
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            //noinspection unchecked
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous color filter animation is removed from the layer before it is replaced,
            // so the layer stops advancing the discarded animation.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackKeyframeAnimation<>(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation just receives the new callback. Without one, a callback
            // animation is created and registered as the constructor does.
            if (blurAnimation != null) {
                //noinspection unchecked
                blurAnimation.setValueCallback((LottieValueCallback<Float>) callback);
            } else {
                blurAnimation = new CallbackKeyframeAnimation<>(callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == LottieProperty.DROP_SHADOW_COLOR && dropShadowEffect != null) {
            //noinspection unchecked
            dropShadowEffect.setColorCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_OPACITY && dropShadowEffect != null) {
            //noinspection unchecked
            dropShadowEffect.setOpacityCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dropShadowEffect != null) {
            //noinspection unchecked
            dropShadowEffect.setDirectionCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dropShadowEffect != null) {
            //noinspection unchecked
            dropShadowEffect.setDistanceCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_RADIUS && dropShadowEffect != null) {
            //noinspection unchecked
            dropShadowEffect.setRadiusCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        LottieTrace.beginSection("");
        int color = ((ColorKeyframeAnimation) colorAnimation).getIntValue();

        // Opacity is a percentage and parentAlpha runs from 0 to 255. For example, parentAlpha 255
        // and opacity 50 give (1 * 0.5) * 255 = 127 after truncation.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);

        // The clamped alpha replaces the top byte of the color and its RGB bits are kept. For
        // example, color 0xFF00FF00 with alpha 127 gives 0x7F00FF00.
        fillPaint.setColor(MiscUtils.clamp(alpha, 0, 255) << 24 | (color & 0x00FFFFFF));

        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            // A zero radius clears the mask filter. A new mask filter is fetched only when the
            // radius differs from the previous draw, which lastBlurRadius records.
            if (blurRadius == 0) {
                fillPaint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blurFilter = layer.getBlurMaskFilter(blurRadius);
                fillPaint.setMaskFilter(blurFilter);
            }
            lastBlurRadius = blurRadius;
        }

        if (dropShadowEffect != null) {
            dropShadowEffect.applyTo(fillPaint);
        }

        path.reset();
        // The path is rebuilt on every draw, so changes to the member paths and to parentMatrix
        // appear in the fill.
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, fillPaint);
        LottieTrace.endSection("");
    }
}
