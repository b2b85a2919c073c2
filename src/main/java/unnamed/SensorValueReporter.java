/*
 * Copies each value of a sensor event into the sink as a string, under the key at the same
 * position in the keys array.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class SensorValueReporter
{
	public SensorConfig sink;
	public String[] keys;
	public Sensor sensor;
	public int keyIndex;
	public boolean reporting;

	public SensorValueReporter(SensorConfig sink, String aWardKey, int num, Sensor sensor, String[] keysPerSensor)
	{
		this.sink = sink;
		this.keyIndex = num;
		this.sensor = sensor;
		// Cloned so that later changes to the caller's array do not affect this reporter; a null
		// array leaves onSensorChanged doing nothing.
		if (keysPerSensor != null) this.keys = keysPerSensor.clone();
	}

	public void reset()
	{

	}

	public void onSensorChanged(SensorEvent event)
	{
		try
		{
			if ((this.keys == null) || (this.keys.length <= 0)) return;

			// Example: values [1.0, 2.0, 3.0] with keys {a, null, c} put a=1.0 and c=3.0 and skip
			// the null position.
			for (int i = 0; i < event.values.length; i++)
			{
				if (this.keys[i] != null)
				{
					this.sink.put(this.keys[i], "" + event.values[i]);
				}
			}
		}
		catch (Throwable e)
		{
			// Reporting is best-effort; failures are ignored.
		}
	}
}
