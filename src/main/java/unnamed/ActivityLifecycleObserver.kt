/*
 * Relays Android activity lifecycle callbacks into per-activity RxJava subjects. For each activity
 * that implements LifecycleProvider, every callback except save-instance-state pushes the matching
 * LifecycleEvent into the subject that activity supplies. When such an activity is also a
 * FragmentActivity, creation also registers the shared fragment callbacks.
 * fragmentLifecycleCallbacks must be set before the first such activity is created, because it is
 * dereferenced with !!.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle
import io.reactivex.subjects.Subject
import unnamed.LifecycleProvider2 as LifecycleProvider

class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {

    @JvmField
    var fragmentLifecycleCallbacks: LazyProvider<FragmentLifecycleForRxLifecycle>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //对于所有实现 LifecycleProvider 的 Activity，则管理其生命周期
        if (activity is LifecycleProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.CREATE)
            // The true flag registers the callbacks recursively, so fragments nested inside child
            // fragment managers are tracked as well.
            if (activity is FragmentActivity) {
                //建议此方法使用同 {@link #getSupportFragmentManager} 一样的 FragmentManager
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentLifecycleCallbacks!!.get(), true
                )
            }
        }
    }

    /**
     * The cast is unchecked, so passing an activity that is not a LifecycleProvider throws
     * ClassCastException; every caller here checks the type first.
     */
    fun getLifecycleSubject(activity: Activity?): Subject<LifecycleEvent> {
        return (activity as LifecycleProvider).provideLifecycleSubject()
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is LifecycleProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.START)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is LifecycleProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.RESUME)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is LifecycleProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.PAUSE)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is LifecycleProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.STOP)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LifecycleProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.DESTROY)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
