package unnamed;

/** The weather page's model, as the weather module's MVP model implements it. */
public interface WeatherContract {
}
