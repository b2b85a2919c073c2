package unnamed;

/** Told whether the area code of a located position was found. */
public interface CityInfoCallback {
    void onFinish(boolean success);
}
