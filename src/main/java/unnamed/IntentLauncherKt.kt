/*
 * Empty BaseView lifecycle hooks, plus an activity launcher that logs each Intent before starting
 * it.
 */
package unnamed

import android.content.Intent

fun BaseView.onResume() {
}

fun BaseView.onPause() {
}

fun BaseView.onDestroy() {
}

/**
 * 跳转页面
 */
fun BaseView.startActivityWithLog(it: Intent) {
        IntentLogger.log(it)
        ToastUtils2.appContext.startActivity(it)
}
