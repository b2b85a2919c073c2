/*
 * Turns motion sensor events into string values on sink, keyed by the first three keys, plus an
 * optional angle under keys[3]. When no gyroscope is supplied, it switches to the default
 * accelerometer and smooths the raw axes. For the accelerometer, it estimates a tilt angle from
 * the change against the first reading. For the gyroscope, it integrates angular speed into angles
 * that add up over time. reset must be called before reuse so the baseline, timestamps and
 * accumulated angles start again from zero.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class MotionSensor extends SensorValueReporter {

    /**
     * During the first milliseconds after rotation tracking starts, per-event jumps above 3
     * degrees are dropped before any movement has been accepted.
     */
    public static int minIntervalMs = 250;
    public float angleX, angleY, angleZ;
    public boolean hasMoved;
    public float lastTimestamp;

    public boolean hasAccelBaseline = false;
    public float baseX = 0;
    public float baseY = 0;
    /**
     * Holds the low-pass state for each axis. It is created only when a sensor was found and is
     * not cleared by reset.
     */
    public float[] smoothedValues;

    public MotionSensor(SensorConfig config, String sensor_key, int sorType, Sensor sensor, String[] keys, SensorManager sensorManager) {
        super(config, sensor_key, sorType, sensor, keys);

        try {
            // When no sensor is supplied, the code switches to the accelerometer, and keyIndex
            // marks which calculation processEvent uses. If that sensor is also missing, the
            // buffer is never created.
            if (this.sensor == null) {
                //没有陀螺仪
                this.keyIndex = Sensor.TYPE_ACCELEROMETER;
                //改用加速度传感器
                this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (this.sensor == null) {

                    return;
                }
            }

            //低通滤波的缓存值
            smoothedValues = new float[3];

        } catch (Throwable t) {

        }
    }


    /**
     * The smoothing buffer survives a reset, so smoothed values continue from their previous
     * level.
     */
    @Override
    public void reset() {
        super.reset();
        hasMoved = false;

        hasAccelBaseline = false;

        this.startTime = 0;
        angleX = 0;
        angleY = 0;
        angleZ = 0;
        lastTimestamp = 0;
    }

    public long startTime = 0;

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {

            // Expects at least three keys. A null key skips that axis, and any exception is
            // swallowed, so a bad event just reports nothing.
            for (int i = 0; i < 3; i++) {
                if (this.keys[i] != null) {
                    if (this.keyIndex == Sensor.TYPE_ACCELEROMETER) {
                        //低通滤波，滤掉不重要的变化
                        smoothedValues[i] = smoothedValues[i] * 0.85F + event.values[i] * 0.15F;
                        sink.putValue(this.keys[i], "" + smoothedValues[i]);
                    } else {
                        sink.putValue(this.keys[i], "" + event.values[i] * 10);
                    }
                }
            }


            // A fourth key asks for the derived angle as well as the raw axes.
            if (this.keys.length > 3) {

                processEvent(event);

                //根据指定的类型做计算

            }
        } catch (Throwable t) {

        }
    }


    /**
     * 处理
     *
     * @param event
     */
    public final void processEvent(SensorEvent event) {
        if (sensor == null) {
            return;
        }

        try {
            // 检测手机角度的变化
            int sor_type = this.keyIndex;
            switch (sor_type) {

                case Sensor.TYPE_ACCELEROMETER: {
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    // The first accelerometer event only records the baseline, and later events
                    // are measured against it.
                    if (!hasAccelBaseline) {
                        baseX = x;
                        baseY = y;
                        hasAccelBaseline = true;
                    } else if (this.keys.length > 3) {
                        float dx = Math.abs(baseX - x);
                        float dy = Math.abs(baseY - y);
                        //等于当前的加速度-原始的加速度
                        if (z < 0) {
                            // A negative z is treated as the screen facing down, and adding twice
                            // 9.8 pushes the value well beyond one g.
                            dx = Math.abs((Math.abs(baseX) - Math.abs(x)) + 9.8f * 2);
                        }
                        float guess = Math.max(dx, dy);

                        // The larger axis change, divided by gravity and scaled to 90, gives
                        // degrees. A change of 4.9 becomes 0.5, which is reported as 45.
                        float ratio = guess / 9.8f;
                        sink.putValue(this.keys[3], ratio * 90 + "");
                    }

                }
                break;
                case Sensor.TYPE_GYROSCOPE: {

                    // 第一次进来时只记录时间戳，不进行监控
                    if (lastTimestamp != 0) {
                        if (startTime == 0) {
                            startTime = System.currentTimeMillis();
                        }
                        // 根据角速度计算上一个触发事件到这次事件转过的弧度大小
                        // 时间戳单位是纳秒，乘以1E-9转成秒
                        float dt = (event.timestamp - lastTimestamp) * 1E-9f;
                        // 将弧度转换为角度
                        float anglex = (float) Math.toDegrees(dt * event.values[0]);
                        float angley = (float) Math
                                .toDegrees(dt * event.values[1]);
                        float anglez = (float) Math.toDegrees(dt * event.values[2]);
                        // 尚未开始运动且角度变化超过阈值时，在最小间隔内放弃运动检测
                        if (!hasMoved && (Math.abs(anglex) > 3
                                || Math.abs(angley) > 3
                                || Math.abs(anglez) > 3)
                        ) {
                            // This early return also skips the timestamp update, so the next dt is
                            // measured from the last event that was kept.
                            if ((System.currentTimeMillis() - startTime) <= minIntervalMs)
                                return;
                        }

                        angleX = anglex + angleX;
                        angleY = angley + angleY;
                        angleZ = anglez + angleZ;

                        if (keys.length > 3) {
                            float vx = Math.abs(angleX);
                            float vy = Math.abs(angleY);
                            float vz = Math.abs(angleZ);

                            // The largest absolute angle across the three axes is reported as a
                            // single value.
                            float v = Math.max(Math.max(vx, vy), vz);

                            sink.putValue(this.keys[3], "" + v);
                        }

                        hasMoved = true;

                    }
                    lastTimestamp = event.timestamp;

                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

}
