package unnamed

/*
* 从列表首项中按键名前缀收集值的工具类
*/
class ResultParser {
    companion object ResultHelper {
        /**
         * 从列表中获取第一个匹配的值
         *
         * @param yywList 数据列表
         * @param key 需要查找的键
         * @return 返回找到的值，如果没有找到则返回 `null`
         */
        fun getFirstValue(yywList: List<AdItemInfo?>?, key: String): String? {
            // 调用 getValues 方法获取所有匹配的值
            val values = this.getValues(yywList, key)

            // 返回值列表的第一个元素或 `null` 如果列表为空
            return values.getOrNull(0)
        }

        /**
         * 从列表中获取所有匹配的值
         *
         * @param yywList 数据列表
         * @param key 需要查找的键
         * @return 返回所有找到的值组成的列表
         */
        fun getValues(yywList: List<AdItemInfo?>?, key: String): List<String> {
            // 创建一个空的字符串列表
            val valuesList = mutableListOf<String>()

            // 检查 yywList 是否为空或 null
            if (yywList == null || yywList.isEmpty()) {
                return valuesList // 如果为空，则返回空列表
            }

            // 获取第一个 AdItemInfo 对象中的项列表
            val couponInfo = yywList[0]
            val couponItems = couponInfo?.items ?: return valuesList // 检查是否有项

            // 遍历项列表
            for (couponItem in couponItems) {
                // 检查项的名称是否以 key 加分隔符开头
                val name = couponItem.name
                if (name != null && name.startsWith(key + StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ))) {
                    // 将匹配项的值添加到 valuesList 中
                    couponItem.value?.let {
                        valuesList.add(it)
                    }
                }
            }

            return valuesList // 返回所有匹配的值的列表
        }
    }
}
