/*
 * Shares one gyroscope listener between two view lists, the main module's and the weather
 * module's. The first view added to either list registers the listener through the application
 * context. A removal unregisters it only when both lists are empty, and also clears lastTimestamp.
 * Every sensor event updates both angles and then pushes the same pair to each view in both lists.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dravato.main.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the phone's rotation into the tilt of the views that follow it: the gyroscope's angular speed
 * is summed into an angle on each axis, kept within MAX_ANGLE, and each view gets it as a share of that
 * angle (-1 to 1). The sensor is listened to only while a view is attached.
 */
public final class GyroscopeManager implements SensorEventListener {
    private static final GyroscopeManager INSTANCE = new GyroscopeManager();
    /**
     * π/9 radians is 20 degrees; a view receives 1 or -1 once the summed angle reaches this limit.
     */
    private static final double MAX_ANGLE = Math.PI / 9;
    /**
     * Sensor timestamps are in nanoseconds; this factor turns their difference into seconds.
     */
    private static final float NS_TO_S = 1.0f / 1_000_000_000.0f;

    private final List<QjGyroscopeLottieView> views = new ArrayList<>();
    private final List<com.dravato.weather.main.view.gyroscope.QjGyroscopeLottieView> weatherViews = new ArrayList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double angleX;
    private double angleY;

    private GyroscopeManager() {
    }

    public static GyroscopeManager getInstance() {
        return INSTANCE;
    }

    public void addGyroscopeView(QjGyroscopeLottieView view) {
        if (view == null || views.contains(view)) {
            return;
        }
        views.add(view);
        // Only the first view overall starts the sensor; later views join the listener already
        // running.
        if (views.size() + weatherViews.size() == 1) {
            register(view.getContext());
        }
    }

    /** The weather module's view, followed the same way. */
    public void register(com.dravato.weather.main.view.gyroscope.QjGyroscopeLottieView view) {
        if (view == null || weatherViews.contains(view)) {
            return;
        }
        weatherViews.add(view);
        if (views.size() + weatherViews.size() == 1) {
            register(view.getContext());
        }
    }

    public void unregister(com.dravato.weather.main.view.gyroscope.QjGyroscopeLottieView view) {
        weatherViews.remove(view);
        // Passing null removes nothing from the main list, but it runs the shared check that stops
        // the sensor once both lists are empty.
        removeGyroscopeView(null);
    }

    public void removeGyroscopeView(QjGyroscopeLottieView view) {
        views.remove(view);
        if (views.isEmpty() && weatherViews.isEmpty() && sensorManager != null) {
            sensorManager.unregisterListener(this);
            // Clearing the timestamp makes the first event after the next registration only record
            // its time. The angles are kept, so views resume at the last tilt.
            sensorManager = null;
            lastTimestamp = 0;
        }
    }

    private void register(Context context) {
        // With no sensor service or no gyroscope, nothing is registered and the views never
        // update. sensorManager may still be set in that case.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first event only records its time, since there is no earlier timestamp to measure dt
        // against.
        if (lastTimestamp != 0) {
            float dt = (event.timestamp - lastTimestamp) * NS_TO_S;
            // Angular speed in rad/s times seconds gives radians. For example, 0.5 rad/s over 0.02
            // s adds 0.01 rad, and clamp stops the sum at about ±0.349.
            angleX = clamp(angleX + event.values[1] * dt);
            angleY = clamp(angleY + event.values[0] * dt);
            // Iterates over a copy, so a view can add or remove itself during update without a
            // ConcurrentModificationException.
            for (QjGyroscopeLottieView view : new ArrayList<>(views)) {
                view.update(angleX / MAX_ANGLE, angleY / MAX_ANGLE);
            }
            for (com.dravato.weather.main.view.gyroscope.QjGyroscopeLottieView view : new ArrayList<>(weatherViews)) {
                view.update(angleX / MAX_ANGLE, angleY / MAX_ANGLE);
            }
        }
        lastTimestamp = event.timestamp;
    }

    private static double clamp(double angle) {
        return Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
