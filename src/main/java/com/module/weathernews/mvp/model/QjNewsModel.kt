/*
 * News model for the MVP layer; it adds nothing to BaseModel beyond implementing NewsModelContract
 * and holding a private TAG.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.mvp.BaseModel

import unnamed.NewsModelContract
import unnamed.RepositoryManager
import unnamed.StringDecoder

class QjNewsModel(repositoryManager: RepositoryManager?) :
    BaseModel(repositoryManager), NewsModelContract {
    companion object {
        private val TAG = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
    }
}
