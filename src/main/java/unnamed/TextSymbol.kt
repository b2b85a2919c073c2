/*
 * Wraps a string so that toString returns exactly that string.
 */
package unnamed

class TextSymbol (private val symbol: String) {
    override fun toString(): String {
        return symbol
    }
}
