/*
 * A config callback that ignores both outcomes, because its success and failure handlers are
 * empty.
 */
package com.module.livinindex.activity

import unnamed.ConfigCallback

class ConfigResultListener : ConfigCallback {
    override fun onConfigSuccess() {

    }

    override fun onConfigFailed(errorCode: Int) {

    }
}
