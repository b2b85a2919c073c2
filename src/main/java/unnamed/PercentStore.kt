/*
 * Produces pseudo-random percentages. getPercent draws a value from 0 to 99 once, stores it in
 * CalendarPreferences and returns the stored value afterwards. PercentGenerator also keeps a
 * persisted level that only rises toward 99. formatPercent caches that level in the companion
 * value, which starts at -1, and returns it as text with a percent sign.
 */
package unnamed

import java.util.Random

class PercentStore {
    class PercentGenerator {
        fun getOrCreateValue(): Int {
            val prefs = CalendarPreferences
            // UNSET_PERCENT marks that no value has been stored yet.
            var proportion = prefs.getInt(PrefKeys.PERCENT_KEY, PrefKeys.UNSET_PERCENT)
            if (proportion == PrefKeys.UNSET_PERCENT) {
                proportion = randomBelowHundred()
                prefs.putInt2(PrefKeys.PERCENT_KEY, proportion)
            }
            return proportion
        }

        fun randomThousand(): Int {
            val random = Math.random()
            // Math.random is in [0, 1), so the result is in [1000, 10000); for example, r = 0.5
            // gives 5500.
            val scaled = (random * 9 + 1) * 1000
            return scaled.toInt()
        }

        fun randomLevel(): Int {
            val random = Random()
            // nextInt(11) + 85 gives 85 to 95, used only when no level is stored yet.
            val generated = random.nextInt(11) + 85
            val prefs = CalendarPreferences
            val stored = prefs.getInt(PrefKeys.LEVEL_KEY, 0)
            var result = generated
            if (stored == 0) {
                result = generated
            } else if (stored >= 99) {
                result = 99
            } else {
                val remaining = 100 - stored
                // stored + nextInt(100 - stored) lies in [stored, 99], so the level never drops;
                // for example, stored 90 gives 90 to 99.
                result = stored + random.nextInt(remaining)
            }
            prefs.putInt2(PrefKeys.LEVEL_KEY, result)
            return result
        }

        fun randomBelowHundred(): Int {
            val random = Random()
            val generated = random.nextInt(100)
            return generated
        }

        fun formatPercent(): String {
            val currentLevel = getValue()
            // A level is computed only while the cached value isn't positive, as with the initial
            // -1. Later calls reuse it, giving text such as "92%".
            if (currentLevel <= 0) {
                val level = randomLevel()
                setValue(level)
            }
            val value = getValue()
            val suffix = "%"
            return value.toString() + suffix
        }

        fun getValue(): Int {
            return value
        }

        fun setValue(value: Int) {
            PercentStore.value = value
        }
    }

    companion object {
        private val instance = PercentGenerator()
        private var value = -1

        @JvmStatic
        fun getPercent(): Int = instance.getOrCreateValue()

        @JvmStatic
        fun getDeviceId(): String = DeviceIdHelper.getDeviceId()
    }
}
