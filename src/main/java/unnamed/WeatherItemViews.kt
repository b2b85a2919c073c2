package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieAnimationView

/** The picture of a kind of weather, by day or night. */
fun getWeatherBgDrawable(context: Context, skycon: String?, isNight: Boolean): Drawable? =
    WeatherUtils.getWeatherBgDrawable(context, skycon, isNight)

/** The name of a kind of weather. */
fun mapWeatherName(skycon: String?): String? = WeatherUtils2.mapWeatherName(skycon)

/** Plays the animation of a kind of weather. */
fun LottieAnimationView.mapWeatherAnimation(skycon: String?) = WeatherUtils2.playWeatherAnimation(this, skycon)

fun Context.getDimenPx(id: Int): Int = resources.getDimensionPixelSize(id)
