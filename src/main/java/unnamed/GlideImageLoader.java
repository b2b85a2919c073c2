/*
 * Loads images with Glide. load builds a request from the ImageRequest's config, attaches a
 * listener that forwards success or failure to the request's callback, and loads into the target,
 * which must be an ImageView. buildRequest picks a RequestManager tied to the config's context,
 * chooses GIF or drawable decoding, then applies options from buildOptions and an optional
 * cross-fade. init must run first, because appContext backs the fallback manager and the blur
 * transform.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoader implements ImageLoaderStrategy {
    public Context appContext;

    @Override
    public void init(ComponentProvider provider) {
        appContext = provider.context;
    }

    @Override
    public void load(@NonNull ImageRequest request) {
        RequestBuilder<Drawable> builder = buildRequest(request);
        addListener(builder, request.getCallback());
        // The cast throws ClassCastException when the target is not an ImageView.
        builder.into((ImageView) request.getTarget());
    }

    public final RequestBuilder<Drawable> buildRequest(ImageRequest request) {
        ImageConfig config = request.getConfig();
        RequestManager requestManager = getRequestManager(config.getContext());
        RequestOptions requestOptions = buildOptions(request);
        // A raw builder can hold either the GIF or the drawable form; it is returned as
        // RequestBuilder<Drawable> unchecked.
        RequestBuilder requestBuilder = config.isGif() ? requestManager.asGif() : requestManager.asDrawable();
        // An Integer source goes through load(Integer) so Glide treats it as a resource id; other
        // sources use the Object overload.
        if (config.getSource() instanceof Integer) {
            requestBuilder.load((Integer) config.getSource());
        } else {
            requestBuilder.load(config.getSource());
        }
        requestBuilder.apply(requestOptions);
        if (config.isCrossFade()) {
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }
        return requestBuilder;
    }

    /**
     * The most specific type is tested first: FragmentActivity is a subclass of Activity, which is
     * a Context. Anything that is not a Context, null included, falls back to the application
     * context.
     */
    public final RequestManager getRequestManager(Object context) {
        if (context instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) context);
        } else if (context instanceof Activity) {
            return Glide.with((Activity) context);
        } else if (context instanceof Fragment) {
            return Glide.with((Fragment) context);
        } else if (context instanceof Context) {
            return Glide.with((Context) context);
        } else {
            return Glide.with(appContext);
        }
    }

    public final RequestOptions buildOptions(ImageRequest request) {
        ImageConfig config = request.getConfig();
        RequestOptions options = new RequestOptions();
        // Resource ids of 0 or less mean that no placeholder or error drawable is set.
        if (config.getPlaceholderResId() > 0) {
            options.placeholder(config.getPlaceholderResId());
        }
        if (config.getErrorResId() > 0) {
            options.error(config.getErrorResId());
        }
        // DEFAULT keeps Glide's own disk cache strategy. The other modes map as NONE to NONE, All
        // to ALL, SOURCE to RESOURCE and RESULT to DATA.
        if (config.getCacheMode() != ImageConfig.CacheMode.DEFAULT) {
            if (ImageConfig.CacheMode.NONE == config.getCacheMode()) {
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
            } else if (ImageConfig.CacheMode.All == config.getCacheMode()) {
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
            } else if (ImageConfig.CacheMode.SOURCE == config.getCacheMode()) {
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            } else if (ImageConfig.CacheMode.RESULT == config.getCacheMode()) {
                options.diskCacheStrategy(DiskCacheStrategy.DATA);
            }
        }
        if (config.isSkipMemoryCache()) {
            options.skipMemoryCache(true);
        }
        config.getPreload();
        // Clears any default transformation; the custom list set further down is applied
        // afterwards, so only it takes effect.
        options.dontTransform();
        // CENTER_INSIDE downsampling keeps the whole image within the target's bounds while
        // decoding.
        options.downsample(DownsampleStrategy.CENTER_INSIDE);
        List<Transformation> list = new ArrayList<>();
        // Blur is added first, so it runs before the rounding or border step.
        if (config.getBlurRadius() > 0) {
            list.add(new BlurTransform(appContext, config.getBlurRadius()));
        }
        if (config.getRoundRadius() > 0 || config.isCircle() || config.getBorderWidth() > 0) {
            ImageView.ScaleType scaleType = config.getScaleType();
            // The ImageView's real scale type wins over the configured one, so the rounded or
            // bordered shape matches how the view draws the image.
            ImageView.ScaleType targetScaleType = request.getTarget() instanceof ImageView ? ((ImageView) request.getTarget()).getScaleType() : scaleType;
            ScaleTransform transform = ScaleTransform.create(config.getRoundRadius(), targetScaleType);
            transform.setBorderColor(config.getBorderColor());
            transform.setBorderWidth(config.getBorderWidth());
            transform.setCircle(config.isCircle());
            transform.setCornerStyle(config.getCornerType());
            transform.setTarget(request.getTarget());
            list.add(transform);
        }
        // With an empty list, no transforms call is made.
        if (list.size() > 0) {
            options.transforms(list.toArray(new Transformation[list.size()]));
        }
        return options;
    }

    public final void addListener(RequestBuilder<Drawable> builder, final ImageCallback callback) {
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (null != callback) {
                    callback.onLoadSuccess(resource);
                }
                // Returning false lets Glide still put the resource or error drawable on the
                // target; the callback only observes the result.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (null != callback) {
                    callback.onLoadFailed(e);
                }
                return false;
            }

        });
    }


}
