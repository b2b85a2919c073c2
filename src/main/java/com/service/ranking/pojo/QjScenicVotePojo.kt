/*
 * Carries one scenic spot's vote data: its id, name, popularity score and ranking as strings, the
 * user's energy as an Int, a header image and a list of content image addresses. Beyond the data
 * class members it adds only a custom toString.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

/**
 * Description:景区首页-景观投票
 */
data class QjScenicVotePojo (
    var scenicId: String? = null,//景区id
    var scenicName: String? = null,//景区名称
    var score: String? = null,//人气
    var ranking: String? = null,//排名
    var userEnergy: Int = 0,//用户能量值
    var headerImg: String? = null,//通用图片
    var contentImgList: ArrayList<String> = ArrayList()//景观图片
) {
    override fun toString(): String {
        // Puts a decoded label before each field, prints contentImgList through the list's own
        // toString, and then adds a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scenicId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scenicName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + score +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ranking +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userEnergy +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + headerImg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + contentImgList + ")"
    }

}
