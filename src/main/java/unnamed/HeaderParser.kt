/*
 * Collects string values from the first ParseNode in a list, keeping entries whose key starts with
 * a given prefix followed by a fixed decoded suffix.
 */
package unnamed

class HeaderParser {
    companion object {

        /**
         * 获取解析内容
         */
        fun getValues(yywList: List<ParseNode?>?, key: String): MutableList<String> {
            val list: MutableList<String> = ArrayList()
            // Only the first element is read. A null or empty list, or a null first element,
            // yields an empty list.
            if (yywList?.isNotEmpty() == true) {
                yywList[0]?.getEntries().orEmpty().forEach { coupon ->
                    coupon.getKey().takeIf { cid ->
                        cid?.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true
                    }
                        ?.run {
                            // Matching entries with a null value are skipped rather than added.
                            coupon.getValue()?.let {
                                list.add(it)
                            }
                        }
                }
            }
            return list
        }

        /**
         * 获取第一条解析内容
         */
        fun getFirstValue(yywList: List<ParseNode?>?, key: String): String? {
            // Returns null when no entry matches.
            return getValues(yywList, key).getOrNull(0)
        }

    }
}
