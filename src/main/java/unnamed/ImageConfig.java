/*
 * A mutable set of load options that an ImageRequest carries. Callers set the public fields
 * directly, and the getters return the same fields. The constructor takes only context and source;
 * both are plain Objects, so no type is checked here.
 */
package unnamed;

import android.widget.ImageView;

/** How one image is loaded: its source (a URL, file, resource id…), the page it belongs to, and its look. */
public class ImageConfig {
    public enum CacheMode { DEFAULT, NONE, All, SOURCE, RESULT }

    public Object context;
    public Object source;
    public boolean gif;
    public boolean crossFade;
    public int placeholderResId;
    public int errorResId;
    /**
     * cacheMode starts at DEFAULT and scaleType at CENTER_CROP. These are the only two options
     * with a non-zero default; every other field keeps the Java default (false, 0 or null) until a
     * caller sets it.
     */
    public CacheMode cacheMode = CacheMode.DEFAULT;
    public boolean skipMemoryCache;
    public boolean preload;
    public int blurRadius;
    public int roundRadius;
    public boolean circle;
    public float borderWidth;
    public int borderColor;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public CornerPosition cornerType;

    public ImageConfig(Object context, Object source) {
        this.context = context;
        this.source = source;
    }

    public Object getContext() { return context; }

    public Object getSource() { return source; }

    public boolean isGif() { return gif; }

    public boolean isCrossFade() { return crossFade; }

    public int getPlaceholderResId() { return placeholderResId; }

    public int getErrorResId() { return errorResId; }

    public CacheMode getCacheMode() { return cacheMode; }

    public boolean isSkipMemoryCache() { return skipMemoryCache; }

    public boolean getPreload() { return preload; }

    public int getBlurRadius() { return blurRadius; }

    public int getRoundRadius() { return roundRadius; }

    public boolean isCircle() { return circle; }

    public float getBorderWidth() { return borderWidth; }

    public int getBorderColor() { return borderColor; }

    public ImageView.ScaleType getScaleType() { return scaleType; }

    public CornerPosition getCornerType() { return cornerType; }
}
