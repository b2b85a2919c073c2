package unnamed;

/** Builds the views the user module places on a page. */
public interface ViewFactory {
}
