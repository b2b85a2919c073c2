package unnamed

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.service.ranking.QjRankingService
import kotlin.jvm.JvmStatic

class RankingServiceFacade {
    companion object {

        val service: QjRankingService?
            get() = serviceLazy.value

        private val serviceLazy = lazy {
            ServiceLocator.getInstance().getService(QjRankingService::class.java)
        }

        @JvmStatic
        fun initService(context: Context) {
            service?.init(context)
        }

        @JvmStatic
        fun startTask(
            activity: ComponentActivity,
            taskCallback: TaskCallback,
            timingCode: String
        ) {
            service?.doTask(activity, taskCallback, timingCode)
        }

        fun attachActivity(activity: ComponentActivity?) {
            service?.bindActivity(activity)
        }

        @JvmStatic
        fun createView(context: Context?, lifecycleOwner: LifecycleOwner): View? {
            return service?.createRankingView(context, lifecycleOwner)
        }

        @JvmStatic
        fun refreshTasks(callback: RankingCallback?) {
            service?.refreshTasks(callback)
        }

        @JvmStatic
        fun addCallback(callback: RankingCallback?) {
            service?.registerCallback(callback)
        }
    }
}
