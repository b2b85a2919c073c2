package unnamed;

/** Told when a flow (a sign-in, a purchase page) has finished. */
public interface FinishCallback {
    void onFinish();
}
