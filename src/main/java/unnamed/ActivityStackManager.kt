/*
 * Keeps one process-wide instance that tracks live activities in a list, treating the last one
 * added as the top, plus a separately set current activity. Callers add and remove activities,
 * then use the current or top one to launch intents or show messages. When no activity is tracked,
 * startActivity falls back to the stored Application, so init should run first. Every change to
 * the list locks the class object, the same monitor used to create the instance.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.LinkedList
import kotlin.system.exitProcess

class ActivityStackManager private constructor() : ApplicationManager {
    private val className = ActivityStackManager::class.java.simpleName
    private var application: Application? = null
    /**
     * Stays null until getActivities first runs, and getTopActivity and removeActivity read the
     * field directly so they log instead of creating the list.
     */
    private var activities: MutableList<Activity>? = null
    /**
     * Set only through setCurrentActivity and not cleared when an activity is removed from the
     * list.
     */
    private var currentActivity: Activity? = null


    fun addActivity(act: Activity) {
        synchronized(ActivityStackManager::class.java) {
            // Duplicates are ignored, so an activity appears at most once and adding it again does
            // not move it to the top.
            if (!getActivities().contains(act)) {
                getActivities().add(act)
            }
        }
    }


    fun exitApp() {
        try {
            finishAllActivities()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getActivities(): MutableList<Activity> {
        // Lazily creates and stores a LinkedList; this method takes no lock itself, but the
        // mutating methods call it inside the class lock.
        return this.activities ?: LinkedList<Activity>().also { this.activities = it }
    }


    fun getCurrentActivity(): Activity? {
        return this.currentActivity
    }


    fun getTopActivity(): Activity? {
        return if (this.activities == null) {
            Logger3.tag(this.className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            null
        } else if (this.activities!!.size > 0) {
            // The last element is the top: with [A, B] this returns B.
            this.activities!![this.activities!!.size - 1]
        } else {
            null
        }
    }


    fun init(application: Application): ActivityStackManager {
        this.application = application
        return sInstance!!
    }


    fun finishAllActivities() {
        synchronized(ActivityStackManager::class.java) {
            // Removing through the iterator lets the loop empty the list while walking it; the
            // list ends empty.
            val it = getActivities().iterator()
            while (it.hasNext()) {
                val act = it.next()
                it.remove()
                act.finish()
            }

        }
    }


    fun removeActivity(act: Activity) {
        if (this.activities == null) {
            Logger3.tag(this.className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            synchronized(ActivityStackManager::class.java) {
                this.activities!!.remove(act)
            }
        }
    }


    fun setCurrentActivity(currentActivity: Activity?) {
        this.currentActivity = currentActivity
    }


    fun showSnackbar(info: String?, isLong: Boolean) {
        // Neither the current nor the top activity exists, so there is nothing to anchor a
        // Snackbar on and the call only logs.
        if (getCurrentActivity() == null && getTopActivity() == null) {
            Logger3.tag(this.className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // subscribeOn(mainThread) runs the action on the UI thread, as view and toast work needs.
        Completable.fromAction(object: Action {
            override fun run() {
                if (ClassProbe.classFound2) {
                    // The current activity is preferred and the top is the fallback; both are read
                    // again when the action runs.
                    val act = (getCurrentActivity() ?: getTopActivity())!!
                    // android.R.id.content is the window's content root, used as the Snackbar's
                    // parent view.
                    val view = act.window.decorView.findViewById<View>(android.R.id.content)!!
                    Snackbar.make(
                        view, info!!,
                        if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    ToastUtils2.showToast(application, info)
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }


    fun startActivity(intent: Intent) {
        if (getTopActivity() == null) {
            Logger3.tag(this.className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK; assigning flags
            // replaces any the intent already had.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application!!.startActivity(intent)
            return
        }
        getTopActivity()!!.startActivity(intent)
    }


    fun startActivity(cls: Class<*>?) {
        // The Intent is built with the Application as its context.
        this.startActivity(Intent(application, cls))
    }

    companion object {
        private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @Volatile
        private var sInstance: ActivityStackManager? = null


        @JvmStatic
        val instance: ActivityStackManager
            get() {

                // Double-checked locking on the @Volatile field: only the first caller to pass
                // both checks creates the instance.
                if (peekInstance() == null) {
                    synchronized(ActivityStackManager::class.java) {
                        if (peekInstance() == null) {
                            setInstance(ActivityStackManager())
                        }

                    }
                }
                return peekInstance()!!
            }

        private fun peekInstance(): ActivityStackManager? {
            return sInstance
        }

        private fun setInstance(manager: ActivityStackManager) {
            sInstance = manager
        }
    }

}
