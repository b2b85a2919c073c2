package unnamed;

/** A yes-or-no answer, such as whether an order was paid. */
public interface BooleanCallback {
    void onResult(boolean result);
}
