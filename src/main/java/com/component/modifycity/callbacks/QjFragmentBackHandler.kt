package com.component.modifycity.callbacks

/** A fragment that handles the back key itself; true when it did. */
interface QjFragmentBackHandler {
    fun onBackPressed(): Boolean
}
