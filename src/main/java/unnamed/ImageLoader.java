/*
 * Wraps Glide loads into an ImageView from a resource id, a URL, a Drawable, or a URL with
 * options. Each load first returns silently when the context is an Activity that is finishing or
 * destroyed, or when the ImageView is null; other contexts pass the check. The rounded and
 * placeholder variants only build RequestOptions and pass them to the shared load path or straight
 * to Glide.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * Alias of isActivityAlive; a null activity counts as not alive.
     */
    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceImage(Context context, ImageView imageView, int imageRes) {
        // Skips the load rather than start a Glide request for an Activity that is finishing or
        // destroyed.
        if (context instanceof Activity && !ImageLoader.isActivityAlive((Activity) context)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(imageRes).into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (context instanceof Activity && !ImageLoader.isActivityAlive((Activity) context)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片
     */
    public static void loadImage(Context context, ImageView imageView, String url, RequestOptions options) {
        loadImageWithOptions(context, imageView, url, options);
    }

    public static void loadImageWithOptions(Context context, ImageView imageView, String url, RequestOptions options) {
        if (context instanceof Activity && !ImageLoader.isActivityAlive((Activity) context)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // Both listener methods return false, so Glide still applies the placeholder, error image
        // or result itself; the listener changes no outcome.
        Glide.with(context).load(url).apply(options).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadCroppedRoundedImage(Context context, ImageView imageView, String url, int placeHolder, int radius) {
        // radius is in dp and is converted to pixels. CenterCrop runs before RoundedCorners, so
        // the corners are cut on the cropped image and show at the view's edges. One placeHolder
        // serves as the placeholder, as the fallback for a null url and as the error image.
        ImageLoader.loadImageWithOptions(context, imageView, url, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils3.dpToPx(context, radius)))
                .placeholder(placeHolder).fallback(placeHolder).error(placeHolder));
    }

    /**
     * 加载图片设置圆角或者其他属性
     */
    public static void loadTransformedImage(Context context, ImageView imageView, String url, int fillColor, String text, int textSize, int placeholderResId) {
        // Same guards as the other loaders; the BadgeTransformation is built on each call from the
        // given color, text and size.
        if (context instanceof Activity && !ImageLoader.isActivityAlive((Activity) context)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // 设置转换参数、占位符和错误图片
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).error(placeholderResId).transform(new BadgeTransformation(context, fillColor, text, textSize)).dontAnimate();
        // 使用Glide加载图片并应用转换规则
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载Drawable资源图片
     */
    public static void loadDrawable(Context context, ImageView imageView, Drawable drawable) {
        if (context instanceof Activity && !ImageLoader.isActivityAlive((Activity) context)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(drawable).into(imageView);
    }

    /**
     * 加载网络图片设置占位图
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeHolder) {
        if (context instanceof Activity && !ImageLoader.isActivityAlive((Activity) context)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // The placeholder also stands in on error, and dontAnimate drops Glide's fade so the image
        // replaces it at once.
        RequestOptions options = (new RequestOptions()).placeholder(placeHolder).error(placeHolder).dontAnimate();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

}
