/*
 * Holds two mutable, nullable strings, both null until assigned.
 */
package unnamed

class StringPair {

    var first: String? = null

    var second: String? = null
}
