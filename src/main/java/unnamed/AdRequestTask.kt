/*
 * Starts one ad load for the coordinator's activity from a `Runnable`. The suspended caller behind
 * `cont` is later resumed by `AdLoadListener`, which shares a dialog holder created fresh for each
 * run.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 广告加载任务
 */
class AdRequestTask(
    @JvmField val cont: CancellableContinuation<Boolean>,
    @JvmField val payAdCoordinator: PayAdCoordinator
) : Runnable {
    override fun run() {
        // A cancelled caller gets no ad load at all; the task returns straight away.
        if (cont.isCancelled) {
            cont.resume(false)
            return
        }

        // 请求广告
        val osAdRequestParams = OsAdRequestParams()
        // 弹窗
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        osAdRequestParams
            .setActivity(payAdCoordinator.getActivity())
            .setAdPosition(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()))
        // The new `dialogRef` is passed only to this listener, so each request tracks its own
        // dialog.
        AdManager3.getInstance().loadAd(osAdRequestParams, AdLoadListener(dialogRef, payAdCoordinator, cont))
    }
}
