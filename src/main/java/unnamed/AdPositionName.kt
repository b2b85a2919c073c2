/*
 * Builds an hour-range label: the first two characters of the formatted date are read as an hour
 * and joined with the following hour.
 */
package unnamed

fun String.shortCode(): String {
    val date = DateFormatter.formatDate(DateFormatter.parse(this))
    return date?.substring(0, 2)?.appendHourSuffix() ?: throw NullPointerException(rx1.a(byteArrayOf(), byteArrayOf()))
}

fun String.appendHourSuffix(): String {
    var nextHour = NumberUtils.parseIntSafe(this) + 1
    // Example: "23" gives 24, which wraps to 0 and takes the nextHour == 0 branch.
    if (nextHour >= 24) nextHour = 0
    return when {
        this.startsWith(rx1.a(byteArrayOf(), byteArrayOf())) -> if (nextHour == 10) "$this-$nextHour" else this + rx1.a(byteArrayOf(), byteArrayOf()) + nextHour
        nextHour == 0 -> this + rx1.a(byteArrayOf(), byteArrayOf())
        else -> "$this-$nextHour"
    }
}
