/*
 * Gives an object a selected flag that callers can read and set.
 */
package unnamed

interface Selectable {
    var selected: Boolean
}
