package unnamed

/** Receives the next three days of a city's forecast (the model's three-day callback). */
interface Day3DataCallback : WeatherDataCallback1
