package unnamed;

/** Told about the rights a user has bought; the user module adds the events it reports. */
public interface RightsListCallback {
}
