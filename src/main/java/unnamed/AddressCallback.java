package unnamed;

/** The address a reverse geocode found for a position (empty when none). */
public interface AddressCallback {
    void onAddress(String address);
}
