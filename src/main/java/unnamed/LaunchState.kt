package unnamed

/** Where the current start came from (launcher icon, widget, notification...). */
object LaunchState {
    @JvmStatic
    var source: String = ""
}
