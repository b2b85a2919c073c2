/*
 * Appends the string and returns the same builder, so calls can be chained.
 */
package unnamed

fun StringBuilder.appendString(result: String): StringBuilder {
    return this.append(result)
}
