package unnamed;

/** A loaded splash ad that puts its view into its container. */
public interface SplashViewAttacher {
    void attachView();
}
