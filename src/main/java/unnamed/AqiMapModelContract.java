package unnamed;

/** The model side of the AQI map page. */
public interface AqiMapModelContract {
}
