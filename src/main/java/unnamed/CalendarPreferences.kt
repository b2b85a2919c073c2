/*
 * Reads and writes key-value settings in an MMKV store, moving data from the older
 * SharedPreferences file of the same name into it on first use. Every getter and the editor go
 * through preferences2, which fetches the store and checks the migration flag on each access.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object CalendarPreferences
{
	fun getInt(key: String, def: Int): Int
	{
		return preferences2.getInt(key, def)
	}

	fun getLong(key: String, def: Long): Long
	{
		return preferences2.getLong(key, def)
	}

	val editor: SharedPreferences.Editor
		get() = preferences2.edit()

	fun getString(key: String, defaultValue: String): String
	{
		return preferences2.getString(key, defaultValue) ?: defaultValue
	}

	private val preferences2: SharedPreferences
		get()
		{
			val sp = MMKV.mmkvWithID("tushi_calendar_share_data", 0)!!
			// The flag defaults to true, so the import repeats until it is set false after a copy;
			// AppConstants.appContext must be set by then.
			val migration = sp.getBoolean("tushi_calendar_share_data_migration", true)
			// One-time move of the old SharedPreferences data into MMKV
			if (migration)
			{
				val context = AppConstants.appContext!!
				val old = PreferenceHelper.getSharedPreferences(context,
																"tushi_calendar_share_data",
																Context.MODE_PRIVATE)
				sp.importFromSharedPreferences(old)
				old.edit().clear().apply()
				sp.putBoolean("tushi_calendar_share_data_migration", false)
			}
			return sp
		}

	fun putInt2(key: String, value: Int)
	{
		editor.putInt(key, value)
	}

	fun putLong2(key: String, value: Long)
	{
		editor.putLong(key, value)
	}

	fun putString6(key: String, value: String)
	{
		editor.putString(key, value)
	}
}
