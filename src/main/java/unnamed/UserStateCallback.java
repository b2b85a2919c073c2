package unnamed;

/** Told whether a user is signed in, now and when it changes. */
public interface UserStateCallback {
    void onCheckToken(boolean success);
}
