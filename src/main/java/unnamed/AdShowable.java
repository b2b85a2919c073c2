package unnamed;

/** A loaded full-screen ad that can be put on screen. */
public interface AdShowable {
    void showAd();
}
