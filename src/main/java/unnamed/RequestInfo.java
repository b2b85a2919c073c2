package unnamed;

/** Where an {@link HttpTask} sends its request: the URL and, when set, the Host header it carries. */
public class RequestInfo {
    public String url;
    public String host;
}
