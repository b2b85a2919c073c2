package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

/** The map apps a user can take to an angling site: which are installed, and the route to the site in one. */
object FishStore {
    /** The installed ones of the map apps named (package names), each with its label. */
    @JvmStatic
    fun load(context: Context, packages: Array<String>): Map<String, String> {
        val installed = LinkedHashMap<String, String>()
        for (pkg in packages) {
            try {
                val info = context.packageManager.getApplicationInfo(pkg, 0)
                installed[pkg] = context.packageManager.getApplicationLabel(info).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // not installed
            }
        }
        return installed
    }

    /** The name shown for a map app: its package name when it isn't installed. */
    @JvmStatic
    fun getName(pkg: String?): String = pkg ?: ""

    /** The activities of the map app that can show a place. */
    @JvmStatic
    fun getEntries(context: Context, pkg: String?): List<ResolveInfo> {
        if (pkg.isNullOrEmpty()) return emptyList()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")).setPackage(pkg)
        return context.packageManager.queryIntentActivities(intent, 0)
    }

    /** Opens the place in the map app. */
    @JvmStatic
    fun select(context: Context, lat: Double?, lng: Double?, name: String?, pkg: String?) {
        if (lat == null || lng == null || pkg.isNullOrEmpty() || getEntries(context, pkg).isEmpty()) return
        val label = Uri.encode(name ?: "")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng($label)"))
            .setPackage(pkg)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
