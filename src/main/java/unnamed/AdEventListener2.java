/*
 * Receives shown, clicked and failed events for one ad placement id.
 */
package unnamed;

public interface AdEventListener2 {
    void onAdShown(String placementId);
    void onAdClicked(String placementId);
    void onAdFailed(String placementId);

    String getPlacementId();
}
