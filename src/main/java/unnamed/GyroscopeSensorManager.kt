/*
 * Singleton sensor listener that turns gyroscope angular velocity into tilt angles for registered
 * XtGyroscopeLottieView instances. Each view carries a flag that is true only while its hosting
 * Activity is registered. registerSensor and unregisterActivity flip those flags and attach or
 * detach the one SensorManager listener. On each gyroscope event, the rates on axes 0 and 1 are
 * multiplied by the time since the previous event and added to each active view's angles. The
 * angles are then clamped to ±π/2 and passed to update as ratios in -1..1.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View
import com.jalriria.weatheranim.view.XtGyroscopeLottieView

class GyroscopeSensorManager private constructor() : SensorEventListener {

    object InstanceHolder {

        val instance = GyroscopeSensorManager()
    }

    private var sensorManager: SensorManager? = null

    @Volatile
    private var listening = false
    private var lastTimestamp: Long = 0
    /**
     * Maps each view to whether its Activity is registered; only views mapped to true are moved by
     * sensor events.
     */
    private val viewStates: MutableMap<XtGyroscopeLottieView, Boolean> = HashMap(9)
    /**
     * Activities passed to registerSensor; add does not check for duplicates, so one Activity can
     * appear more than once.
     */
    private val activities: MutableList<Activity> = ArrayList()
    /**
     * Clamp limit of π/2 radians for both angles; dividing by it maps a clamped angle to -1..1.
     */
    private val maxAngle = Math.PI / 2

    /**
     * A view whose Activity is already registered starts active; otherwise it waits for
     * registerSensor on that Activity. getActivity throws ClassCastException when the view's
     * context is not an Activity.
     */
    fun addView(gyroscopeLottie: XtGyroscopeLottieView){
        if (activities.contains(getActivity(gyroscopeLottie)))
        {
            viewStates[gyroscopeLottie] = true
            Log.e("dongGy", "mViewsMap.lenght=" + viewStates.size)
        } else {
            viewStates[gyroscopeLottie] = false
        }
    }

    fun getActivity(view: View): Activity{
        return view.context as Activity
    }

    /**
     * Matches by class rather than identity, so a new instance of an already registered Activity
     * type also returns true; null returns false.
     */
    fun containsActivityClass(mActivity: Activity?): Boolean {
        if (mActivity == null) {
            return false
        }
        if (activities.size > 0) {
            for (activity in activities) {
                if (activity.javaClass == mActivity.javaClass) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * start tracking
     * @return true successful or false failed
     */
    fun startTracking(activity: Activity): Boolean {
        // Stores the registration result, so listening mirrors whether the listener was attached.
        listening = registerSensor(activity)
        return listening
    }

    fun registerSensor(activity: Activity): Boolean {
        // Bails out early only when a manager already exists and reports no gyroscope; on the
        // first call the check happens after the manager is fetched below.
        if (sensorManager != null && sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null)
            return false
        try {
            // The Activity is recorded and its views activated before the sensor is known to
            // exist, so without a gyroscope those views stay marked true but receive no events.
            activities.add(activity)
            for (gyroscopeLottie in viewStates.keys) {
                for (mActivity in activities) {
                    if (getActivity(gyroscopeLottie) === mActivity) {
                        viewStates[gyroscopeLottie] = true
                    }
                }
            }
            if (sensorManager == null) {
                sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            val gyroSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            if (sensorManager != null && gyroSensor != null) {
                sensorManager!!.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_GAME)
                // Resetting the timestamp makes the first event after registration only record its
                // time, so no stale interval produces an angle jump.
                lastTimestamp = 0L
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun removeView(gyroscopeLottie: XtGyroscopeLottieView) {
        viewStates.remove(gyroscopeLottie)
    }

    /**
     * Deactivates only this Activity's views but detaches the listener and drops the manager.
     * Views of other registered Activities therefore also stop moving until registerSensor runs
     * again.
     */
    fun unregisterActivity(activity: Activity) {
        activities.remove(activity)
        for (gyroscopeLottie in viewStates.keys) {
            if (getActivity(gyroscopeLottie) === activity) {
                viewStates[gyroscopeLottie] = false
            }
        }
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
            sensorManager = null
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            // The first event has no previous timestamp, so it only sets lastTimestamp below.
            if (lastTimestamp != 0L) {
                for (entry in viewStates.entries) {
                    val view = entry.key
                    if (entry.value) { // 只有View对应的 Activity 已经绑定了此控件传感器才会进行刷新
                        // timestamps are in nanoseconds
                        view.mAngleX = view.mAngleX + event.values[0] * (event.timestamp - lastTimestamp) * 0.000000001f * 1f
                        // Angle grows by rate in rad/s times elapsed seconds; e.g. values[1] = 0.5
                        // with events 20,000,000 ns apart adds 0.5 × 0.02 = 0.01 rad.
                        view.mAngleY = view.mAngleY + event.values[1] * (event.timestamp - lastTimestamp) * 0.000000001f * 1f
                        // Clamping keeps each angle within ±π/2, so the ratios passed to update
                        // stay within -1..1.
                        if (view.mAngleX > maxAngle) {
                            view.mAngleX = maxAngle
                        }
                        if (view.mAngleX < -maxAngle) {
                            view.mAngleX = -maxAngle
                        }
                        if (view.mAngleY > maxAngle) {
                            view.mAngleY = maxAngle
                        }
                        if (view.mAngleY < -maxAngle) {
                            view.mAngleY = -maxAngle
                        }
                        // Y goes first and X second; e.g. mAngleY = π/4 and mAngleX = -π/2 give
                        // update(0.5, -1.0).
                        view.update(view.mAngleY / maxAngle, view.mAngleX / maxAngle)
                    }
                }
            }
            // Recorded on every gyroscope event, even when no view is active, so each interval
            // spans exactly one event gap.
            lastTimestamp = event.timestamp
        }
    }

    companion object {
        private val TAG = GyroscopeSensorManager::class.java.simpleName

        /**
         * Shared instance created by InstanceHolder; the private constructor makes this the only
         * way to obtain one.
         */
        val instance: GyroscopeSensorManager = InstanceHolder.instance
    }
}
