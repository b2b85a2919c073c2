package unnamed;

/** Told when the web page's error view is tapped to retry. */
public interface AdViewClickListener {
    void onClick();
}
