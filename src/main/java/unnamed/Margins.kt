package unnamed

/** Margins of a view. */
class Margins {
    /** The four margins, in pixels. */
    class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
