package unnamed

/** The gyroscope manager, the way the gyroscope helper asks for it. */
fun GyroscopeSensorManager.Companion.getInstance(): GyroscopeSensorManager = instance

/** Whether the app went to the background (the start manager keeps this). */
fun WeatherSkycon.Companion.isInBackground(): Boolean = GlobalConfig.isBackground
