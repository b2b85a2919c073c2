package unnamed;

/** An interstitial ad: load it, then show it once loaded. */
public interface AdLifecycle {
    void loadAd();

    void showAd();
}
