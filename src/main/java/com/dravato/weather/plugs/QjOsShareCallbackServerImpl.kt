/*
 * Turns weather condition codes into drawables by looking up resources by name, and starts a share
 * flow from an activity. getWeatherDrawable is the entry point. An empty code gets
 * WeatherIconProvider's default. Any other code goes to getSkyconDrawable, which matches it
 * against decoded constants and builds a resource key. loadDrawableByKey adds a prefix to that
 * key, and loadImageDrawable resolves the name in the app's package. Failures come back as null or
 * a fallback drawable rather than as exceptions. The class keeps no fields, and startShare hands
 * the activity to RankingServiceFacade.
 */
package com.dravato.weather.plugs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.share.service.QjShareCallbackServer
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService

import java.util.Locale

import unnamed.RankingServiceFacade
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherIconProvider

/**
 * ARouter registers this implementation under the given path, so a lookup with any other path will
 * not reach it.
 */
@Route(path = "/shareCallbackServer/share")
class QjOsShareCallbackServerImpl : QjShareCallbackServer {
    /**
     * No setup is needed because the class has no fields to initialise.
     */
    override fun init(context: Context) {

    }

    /**
     * Resolves a resource by name in the calling app's package, using a decoded resource type, and
     * returns null instead of throwing. When context is null, the safe call short-circuits before
     * drawableId!! is evaluated, so the result is null with no exception.
     */
    fun loadImageDrawable(context: Context?, imageName: String?): Drawable? {
        try {
            // getIdentifier returns 0 when no resource of that name and type exists.
            // getDrawable(0) then throws Resources.NotFoundException, which the catch below turns
            // into a null result.
            val drawableId: Int? = context?.resources?.getIdentifier(
                imageName,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName
            )
            return context?.getDrawable(drawableId!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Loads a fixed fallback image by name. It calls loadImageDrawable directly, so the prefix
     * that loadDrawableByKey adds is not applied here.
     */
    fun getDefaultDrawable(context: Context?): Drawable? {
        return loadImageDrawable(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Resolves the icon for a sky condition; unknown conditions keep the default icon.
    fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {
        return try {
            // Loaded before the match so that the unmatched branch has the fallback ready. This
            // lookup runs on every call, even when a branch later returns a different drawable.
            val defaultDrawable = getDefaultDrawable(context)
            // An empty code returns the fallback without reaching the when.
            if (TextUtils.isEmpty(skycon)) {
                defaultDrawable
            } else when (skycon) {
                // Branches are tried in order, and the first constant equal to skycon wins. Each
                // branch builds a key by lowercasing a decoded stem with the device's default
                // locale and appending a decoded suffix, so the final name follows that locale's
                // case rules.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // A comma-separated branch maps several codes to one key, so all of them resolve
                // to the same drawable.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // For these codes the key depends on isNight: a night stem or a day stem is
                // chosen, and no suffix is appended.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                } else {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                } else {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> loadDrawableByKey(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // This single code chooses between two stem-plus-suffix keys according to isNight.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    loadDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                else -> {
                    getDefaultDrawable(context)
                    // Unmatched codes return the fallback that was loaded at the start of the
                    // method.
                    defaultDrawable
                }
            }
        } catch (e: Error) {
            // Only Error is caught here. An Exception thrown while decoding or matching passes up
            // to getWeatherDrawable's catch. Failed resource lookups never arrive here, because
            // loadImageDrawable already returns null for them.
            getDefaultDrawable(context)
        }
    }

    /**
     * Prepends a decoded prefix to key to form the resource name. A null key is concatenated as
     * the text "null", so it is looked up as a name rather than rejected.
     */
    fun loadDrawableByKey(context: Context?, key: String?): Drawable? {
        return loadImageDrawable(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
    }

    /**
     * Passes the activity to RankingServiceFacade.execute twice: once directly, and once wrapped
     * in a ComponentActivityHolder, which is a TaskCallback. A decoded string is passed as the
     * third argument.
     */
    override fun startShare(activity: ComponentActivity) {
        RankingServiceFacade.execute(
            activity,
            ComponentActivityHolder(activity),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Picks the icon source from skycon: this class's name-based lookup for a non-empty code, or
     * WeatherIconProvider's default otherwise.
     */
    override fun getWeatherDrawable(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        val service = ServiceLocator.getInstance().getService(WeatherAnimCallbackService::class.java)
        try {
            // TextUtils.isEmpty treats null like an empty string, so skycon!! below cannot fail.
            val drawable: Drawable? = if (!TextUtils.isEmpty(skycon)) {
                getSkyconDrawable(context, skycon!!, isNight)
            } else {
                // Null or empty codes use WeatherIconProvider's default, which is a separate
                // source from this class's getDefaultDrawable.
                WeatherIconProvider.getInstance().getDefaultDrawable(context)
            }
            return drawable
        } catch (e: Exception) {
            // Any Exception from the lookup, including one that escapes getSkyconDrawable, is
            // printed, and the method then returns null.
            e.printStackTrace()
        }
        return null
    }
}
