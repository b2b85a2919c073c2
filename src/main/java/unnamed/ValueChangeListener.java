package unnamed;

/** Hears a variable of an XML animation take a new value. */
public interface ValueChangeListener {
    void onPair(String key, String value);
}
