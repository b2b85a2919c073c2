/*
 * Reports the outcome of a comment submission to the user. As an RxJava observer of
 * OsBaseResponse<String>, it shows a centred long toast through ToastShower on success and another
 * toast on error. The subscription and completion callbacks do nothing.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.Toast

import com.comm.ads.config.response.OsBaseResponse

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class CommentSubmitObserver(
    private val context: Context
) : Observer<OsBaseResponse<String>> {


    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Any emitted response counts as success, and its content is not inspected.
     */
    override fun onNext(response: OsBaseResponse<String>) {
        // 提交成功
        val message = "\u8bc4\u8bba\u63d0\u4ea4\u6210\u529f"
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        ToastShower.show(toast)
    }


    override fun onError(e: Throwable) {
        val message = "\u8bc4\u8bba\u63d0\u4ea4\u5931\u8d25"
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        ToastShower.show(toast)
    }

    override fun onComplete() {

    }
}
