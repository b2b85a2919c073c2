/*
 * Reads the app's own manifest meta-data and builds one AppInitConfig object by reflection for
 * each entry whose value matches a fixed marker. scanComponents loads the application info with
 * its meta-data bundle, filters the keys, and passes each matching key to createInstance as a
 * class name. createInstance loads that class, calls its no-argument constructor and checks the
 * type of the result. Any failure is rethrown as an unchecked exception, so one bad entry stops
 * the whole scan.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

class ComponentScanner(private val context: Context) {

    // instantiates every class named by a meta-data key whose value marks it as a component
    fun scanComponents(): List<AppInitConfig> {
        val components = ArrayList<AppInitConfig>()
        try {
            val appInfo = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
            )
            val metaData = appInfo.metaData
            if (metaData != null) {
                for (key in metaData.keySet()) {
                    if (EXPECTED_META_VALUE == appInfo.metaData.get(key)) {
                        // Results follow the bundle's key-set iteration order, and no key can
                        // appear twice because bundle keys are unique.
                        components.add(createInstance(key))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(ParseText.decode(byteArrayOf(), byteArrayOf()), e)
        }

        return components
    }

    companion object {
        private val EXPECTED_META_VALUE = ParseText.decode(byteArrayOf(), byteArrayOf())

        private fun createInstance(className: String): AppInitConfig {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(ParseText.decode(byteArrayOf(), byteArrayOf()), e)
            }

            val instance: Any
            try {
                // newInstance needs an accessible no-argument constructor; each of its failures is
                // wrapped with the class appended to the message.
                instance = clazz.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(ParseText.decode(byteArrayOf(), byteArrayOf()) + clazz, e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(ParseText.decode(byteArrayOf(), byteArrayOf()) + clazz, e)
            }

            if (instance !is AppInitConfig) {
                throw RuntimeException(ParseText.decode(byteArrayOf(), byteArrayOf()) + instance)
            }

            return instance
        }
    }
}
