package unnamed;

/** Hears how an ad asked for by its adsense id ends. */
public interface AdCallback2 {
    void onAdError(int code, String message);
}
