package unnamed;

/** The HTTP method of a request task. */
public enum HttpMethod {
    Get,
    Post
}
