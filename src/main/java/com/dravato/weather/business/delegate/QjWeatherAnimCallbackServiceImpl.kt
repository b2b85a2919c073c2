/*
 * Supplies the weather-animation module with sky-condition icons, sky-code translations, a feature
 * switch and a month version string, and is registered with ARouter so callers can look it up by
 * path. Icons come from the WeatherIconProvider singleton. Each icon method matches the incoming
 * code against decoded constants in a `when` and builds a resource name from a decoded base,
 * lowercased, plus an optional decoded suffix. Codes that match nothing fall back to the
 * provider's default drawable, or are returned unchanged by the code-mapping methods. The class
 * holds no fields, so every call reads fresh from the singletons it uses.
 */
package com.dravato.weather.business.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import java.io.File
import java.util.Locale
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.SpeechDownloadManager
import unnamed.StringDecoder
import unnamed.WeatherIconProvider
import unnamed.WeatherMainFacade

/**
 * ARouter binds this class to the path string, so the path must stay identical to the one callers
 * pass when they request the callback service.
 */
@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class QjWeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {

    /**
     * Only delegates to the interface's default, and no other method here reads anything set
     * during init, so call order does not matter for this class.
     */
    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * Matches `skycon` by exact, case-sensitive equality, in branch order, so the first equal
     * constant wins. Only `java.lang.Error` is caught; exceptions thrown by the provider leave the
     * method.
     */
    override fun getSkyconDrawable(mContext: Context, skycon: String, isNight: Boolean): Drawable {
        try {
            // Fetched before any matching, so the provider builds the default drawable on every
            // call, even when a branch then returns a different icon.
            val unnecessaryColorInfo =
                WeatherIconProvider.getInstance().getDefaultDrawable(mContext)
            // A blank code skips matching entirely and yields the default fetched above.
            if (TextUtils.isEmpty(skycon)) {
                return unnecessaryColorInfo
            }
            // Each resource name is the decoded base lowercased with the device locale, then the
            // decoded suffix appended as is, without lowercasing, so the suffix text must already
            // match the resource name's case.
            return when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The same code resolves to one of two resource names, picked by `isNight`.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    WeatherIconProvider.getInstance().getDrawable(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    WeatherIconProvider.getInstance().getDrawable(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Several codes listed before one arrow share a single resource, so adding a code
                // to this list gives it this icon without a new branch.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().getDrawable(
                    mContext,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // These branches append no suffix: the name is the lowercased base alone, with
                // `isNight` choosing which base is used.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    WeatherIconProvider.getInstance().getDrawable(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                } else {
                    WeatherIconProvider.getInstance().getDrawable(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                }
                // Same shape as the branch above: two codes, no suffix, and a day or night base
                // chosen by the flag.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    WeatherIconProvider.getInstance().getDrawable(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                } else {
                    WeatherIconProvider.getInstance().getDrawable(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    )
                }
                else -> WeatherIconProvider.getInstance().getDefaultDrawable(mContext)
            }
        } catch (e: java.lang.Error) {
            // Catches any Error, such as OutOfMemoryError, raised while building the icon. The
            // default is requested again here, so an Error thrown by getDefaultDrawable itself
            // would escape this catch.
            return WeatherIconProvider.getInstance().getDefaultDrawable(mContext)
        }
    }

    /**
     * Delegates to WeatherMainFacade on every call with no caching, so a change in the facade's
     * state shows up on the next call.
     */
    override fun isWeatherAnimEnabled(): Boolean = WeatherMainFacade.isEnabled()

    /**
     * Maps many raw codes onto fewer targets. For example, any of the four constants in the second
     * group returns the same lowercased string. Matched results are always lowercased, but
     * unmatched input keeps its original case.
     */
    override fun convertSkyCode(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // Sky codes without a mapping are returned unchanged
        return when (skyCode) {
            // Case-sensitive comparison: input that differs from a constant only in letter case
            // falls through to the unchanged-return branch.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            else -> skyCode
        }
    }

    /**
     * Same structure as convertSkyCode but with its own table: its fourth group lists three codes
     * where convertSkyCode lists two, so editing one table does not change the other.
     */
    override fun mapSkyCode(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // Sky codes without a mapping are returned unchanged
        return when (skyCode) {
            // Matching is exact and case-sensitive, like convertSkyCode, and branches are tried
            // top to bottom.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            else -> skyCode
        }
    }

    /**
     * Both checks run before the `&&` because each is stored in a val first, so the file lookup
     * happens even when the preference is false. The preference defaults to true when its key is
     * absent.
     */
    override fun isAnimResourceAvailable(): Boolean {
        val kvstoreIsOpen = PreferenceStore2.getInstance()
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // The month version string itself is passed as the file path, so it only finds the file if
        // that string is a usable filesystem path.
        val channelFileIsExist =
            isFileExists(SpeechDownloadManager.getMonthVersion())
        return kvstoreIsOpen && channelFileIsExist
    }


    /**
     * Matches on `p1` uppercased with the device locale, so input case does not matter here,
     * unlike getSkyconDrawable. `p2` selects day or night in two groups. Nothing is caught here,
     * so provider errors propagate to the caller. Case folding follows the device locale, so under
     * a Turkish locale "i" uppercases to "İ" and may no longer match.
     */
    override fun loadSkyconDrawable(p0: Context, p1: String, p2: Boolean): Drawable {
        val upperSkycon = p1.uppercase(Locale.getDefault())
        return when (upperSkycon) {
            // The only group that builds the name from the caller's own text: `p1` is lowercased
            // and the suffix appended. For example, input in any mix of cases that uppercases to a
            // listed constant yields the same resource name.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                p1.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            // From here on, names are built from decoded bases instead of the input, so several
            // input codes can map to one resource.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            // No suffix is appended in these two day/night groups, so the resource name is the
            // lowercased base alone.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (p2) {
                WeatherIconProvider.getInstance().loadDrawable(
                    p0,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                    ""
                )
            } else {
                WeatherIconProvider.getInstance().loadDrawable(
                    p0,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                    ""
                )
            }
            // The second day/night group: `p2` true takes the first base and false takes the
            // second, with no suffix.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (p2) {
                WeatherIconProvider.getInstance().loadDrawable(
                    p0,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                    ""
                )
            } else {
                WeatherIconProvider.getInstance().loadDrawable(
                    p0,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()),
                    ""
                )
            }
            // Back to suffixed names. Each of these last two groups maps a pair of codes to one
            // resource.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherIconProvider.getInstance().loadDrawable(
                p0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            else -> WeatherIconProvider.getInstance().getDefaultDrawable(p0)
        }
    }

    /**
     * Returns true only when File.exists reports the path is present.
     */
    fun isFileExists(filePath: String): Boolean {
        return try {
            File(filePath).exists()
        } catch (e: Exception) {
            // Any Exception during the check, such as a SecurityException, is printed and treated
            // as absent, so callers cannot tell a missing file from a failed check.
            e.printStackTrace()
            false
        }
    }

    /**
     * Reads the value from SpeechDownloadManager, logs it through Logger2 with a decoded tag and
     * prefix, and returns it unchanged. isAnimResourceAvailable reads the same value as a file
     * path.
     */
    override fun getMonthVersion(): String {
        val monthVersion = SpeechDownloadManager.getMonthVersion()
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + monthVersion
        )
        return monthVersion
    }


    /**
     * Normalizes a sky code into a resource-style name, using decoded markers, a decoded
     * replacement and a decoded suffix. Lowercasing happens first, so every contains check runs on
     * lowercase text.
     */
    override fun formatSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String {
        // Kotlin parameters are read-only, so the parameter is copied into a local var to be
        // rewritten below.
        var skycon = skycon
        skycon = skycon.lowercase(Locale.getDefault())
        // `&&` binds tighter than `||`, so this branch runs when the text contains neither of the
        // first two markers, or whenever `isNight` is false. For example, isNight=false always
        // lands here; isNight=true lands here only if both markers are absent.
        if (!skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            !skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || !isNight
        ) {
            // Day or unmarked path: a present marker is replaced first, and the suffix is
            // considered only when that marker is absent.
            if (skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                skycon = skycon.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (!skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && useSuffix) {
                // The suffix is added only when `useSuffix` is true and the text lacks the marker
                // checked here, so a second call on the result does not append it twice.
                skycon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Only this path logs the result, at warning level, so the night paths below produce
            // no log line.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon
            )
        } else if (skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // Night path with a marker present: the marker is replaced and nothing is appended.
            skycon = skycon.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (!skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // This night path appends the suffix without checking `useSuffix`, unlike the day path
            // above.
            skycon += StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The result is lowercase except for any text added by the replacement or suffix, which is
        // inserted without case folding.
        return skycon
    }


}
