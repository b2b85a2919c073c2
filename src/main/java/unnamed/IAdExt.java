package unnamed;

/** An interstitial ad: load it, then show it once loaded. */
public interface IAdExt {
    void loadAd();

    void showAd();
}
