/*
 * Resolves where weather-animation resources for a lowercase skycon name live: downloaded files
 * under WeatherSkycon's baseDir when present, else asset-relative paths under background/. It also
 * checks that a skycon's asset directory is non-empty and maps a skycon and night flag to an image
 * name.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.util.Locale

class SkyconResources
{
	companion object
	{
		// Prefers the downloaded images directory, falls back to the bundled assets
		@JvmStatic
		fun getBackgroundDir(lowerSkycon: String): String
		{
			val path: String
			val dirPath = WeatherSkycon.instance.baseDir
			if (!TextUtils.isEmpty(dirPath))
			{
				// baseDir is concatenated directly, so it must end with a separator; skycon rain
				// yields baseDir followed by rain/images/.
				val imagesPath = dirPath + lowerSkycon + "/images" + File.separator
				if (BitmapFileUtils.fileExists(imagesPath))
				{
					path = imagesPath
				}
				else
				{
					path = "background/" + lowerSkycon + "/images" + File.separator
				}
			}
			else
			{
				path = "background/" + lowerSkycon + "/images" + File.separator
			}
			return path
		}

		@JvmStatic
		fun getDataJsonPath(lowerSkycon: String): String
		{
			val dirPath = WeatherSkycon.instance.baseDir
			if (TextUtils.isEmpty(dirPath))
			{
				return "background/" + lowerSkycon + "/data.json"
			}
			else
			{
				val jsonPath = dirPath + lowerSkycon + "/data.json"
				// Images and data.json are checked separately, so one can come from downloads
				// while the other falls back to assets.
				if (BitmapFileUtils.fileExists(jsonPath))
				{
					return jsonPath
				}
				else
				{
					return "background/" + lowerSkycon + "/data.json"
				}
			}
		}

		@JvmStatic
		fun hasBackgroundAssets(context: Context?, skycon: String?): Boolean
		{
			return checkAssetDir(context, "background/", skycon)
		}

		// True when the asset directory exists and is not empty
		private fun checkAssetDir(context: Context?, base: String, assetsPath: String?): Boolean
		{
			val path = base + assetsPath
			try
			{
				// A null context leaves list null, reported as missing just like an empty
				// directory.
				val list = context?.assets?.list(path)
				if (list == null || list.isEmpty())
				{
					LogUtil.log("", "" + path)
					return false
				}
			}
			catch (e: IOException)
			{
				e.printStackTrace()
				LogUtil.log("", "" + path)
				return false
			}

			return true
		}

		@JvmStatic
		fun getSkyconImageName(skycon: String, night: Boolean): String
		{
			val name = skycon.uppercase(Locale.getDefault())
			// HEAVY_RAIN and STORM_RAIN share heavy_rain_top; both clear names choose by night
			// alone, so CLEAR_DAY with night true gives clear_night_forward; anything else gives
			// an empty string.
			when (name)
			{
				"HEAVY_RAIN", "STORM_RAIN" -> return "HEAVY_RAIN".lowercase(Locale.getDefault()) + "_top"
				"CLEAR_DAY" -> return if (night) "clear_night_forward" else "clear_day_sun"
				"CLEAR_NIGHT" -> return if (night) "clear_night_forward" else "clear_day_sun"
				else -> return ""
			}
		}
	}
}
