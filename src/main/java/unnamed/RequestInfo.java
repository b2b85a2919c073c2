package unnamed;

/** Where an {@link HttpTask} sends its request. */
public class RequestInfo {
}
