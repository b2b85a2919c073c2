/*
 * Receives config success or failure callbacks and ignores both.
 */
package com.module.meteorogram.activity

import unnamed.ConfigCallback

class ConfigListener : ConfigCallback {
    override fun onConfigFailed(errorCode: Int) {
    }

    override fun onConfigSuccess() {
    }
}
