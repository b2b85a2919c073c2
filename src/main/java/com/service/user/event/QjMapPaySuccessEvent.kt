/*
 * Carries an order number as a data-class event; toString prints a decoded prefix, the number,
 * then a closing parenthesis.
 */
package com.service.user.event

import unnamed.StringDecoder

data class QjMapPaySuccessEvent(var orderNo: String? = null) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo + ")"
    }
}
