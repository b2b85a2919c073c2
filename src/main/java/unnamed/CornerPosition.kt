package unnamed

/** Which corners of an image are rounded. */
class CornerPosition(
    @JvmField val topLeft: Boolean = true,
    @JvmField val topRight: Boolean = true,
    @JvmField val bottomRight: Boolean = true,
    @JvmField val bottomLeft: Boolean = true
) {
    fun isAllSet(): Boolean = topLeft && topRight && bottomRight && bottomLeft
}
