/*
 * Implements ConfigCallback but ignores both success and the failure code.
 */
package com.module.fortyfivedays.mvp.ui.activity

import unnamed.ConfigCallback

class ConfigListener : ConfigCallback {
    override fun onConfigFailed(i: Int) {

    }

    override fun onConfigSuccess() {

    }
}
