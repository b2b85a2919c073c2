package unnamed;

/** The model a weather page's presenter is given. */
public interface WeatherModel extends WeatherHomeContract {
}
