package unnamed

/** The three-day callback of the home list's three-day item. */
interface WeatherDataCallback4 : WeatherDataCallback1
