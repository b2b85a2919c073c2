package com.comm.common_res.entity.event

/** A "like" was given on one home card; the others ([hashCode] names the sender) refresh their like views. */
class UpdateZanViewEvent(@JvmField var hashCode: String? = null) {
    fun getHashCode(): String? = hashCode
}
