package unnamed;

/** Told when a city page has shown its first data. */
public interface ResponseDataCallback {
    void onResponded();
}
