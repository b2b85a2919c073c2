/*
 * Collects the string values of items in the first ParseNode of a list, keeping only items whose
 * name begins with a key plus a separator. firstValue returns the first such value, or null.
 */
package unnamed

class PropertyLookup {
    companion object {
        fun firstValue(yywList: List<ParseNode>?, key: String): String? {
            return valuesByKey(yywList, key).getOrNull(0)
        }

        fun valuesByKey(
            yywList: List<ParseNode>?,
            key: String
        ): MutableList<String> {
            val values = mutableListOf<String>()
            // Null or empty input gives an empty list, never null.
            if (yywList.isNullOrEmpty()) {
                return values
            }

            val root = yywList.getOrNull(0)
            root?.items?.forEach { item ->
                val name = item.name
                // only items whose name starts with the key plus its separator are collected
                if (name == null || !name.startsWith(key + ParseText.decode(byteArrayOf(), byteArrayOf()))) {
                    return@forEach
                }
                item.value?.let(values::add)
            }
            return values
        }
    }
}
