package com.jalriria.ossservice.service

import com.alibaba.android.arouter.facade.template.IProvider

/** What the file-storage module asks of the app: the host its uploads report to. */
interface OssCallbackServer : IProvider {
    fun getServerHost(): String?
}
