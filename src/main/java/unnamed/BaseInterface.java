package unnamed;

/** Marker for the app's small callback and filter interfaces. */
public interface BaseInterface {
}
