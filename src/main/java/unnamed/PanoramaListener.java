package unnamed;

/** Told when the panorama opens and when what was shown before it closes. */
public interface PanoramaListener {
    void onOpen();

    void onClose();
}
