package unnamed;

/** Hears how an {@link HttpTask} ends. */
public interface HttpListener {

    void onSuccess(HttpResponse response);

    void onError(String message, int code);

    void onFailure();
}
