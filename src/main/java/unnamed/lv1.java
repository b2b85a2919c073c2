/*
 * Supplies a layer's shape path and rebuilds it only after the shape's keyframe animation changes.
 * The constructor builds the animation from the shape's animated value, registers it with the
 * layer so the layer drives its progress, and listens for its updates. Each update clears
 * pathValid and asks the drawable to redraw. The next getPath then copies the current value into
 * the reused Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/** The path of one shape of an animation layer as its keyframes move (Lottie's shape content). */
public class lv1 implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public final ShapePath shapePath;
    public final BaseKeyframeAnimation<?, Path> shapeAnimation;
    public boolean pathValid;

    public lv1(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shapePath) {
        this.lottieDrawable = lottieDrawable;
        this.shapePath = shapePath;
        shapeAnimation = shapePath.getAnimation().a();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    @Override
    public String getName() {
        return shapePath.getName();
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, which is still marked valid until the next update.
        if (!shapePath.isHidden()) {
            path.set(shapeAnimation.getValue());
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        pathValid = true;
        return path;
    }
}
