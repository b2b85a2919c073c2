/*
 * Returns true if the first entry found for any of three right types has status true. A later
 * enabled duplicate of the same type is ignored, and an empty list gives false.
 */
package com.service.user.bean

import unnamed.StringDecoder

fun List<QjRightsBean.RightDTO>.isShoppingVip(): Boolean {
    var vip: QjRightsBean.RightDTO?
    vip = find { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    if (vip != null && vip.status) return true
    vip = find { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    if (vip != null && vip.status) return true
    vip = find { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    if (vip != null && vip.status) return true
    return false
}
