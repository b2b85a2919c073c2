package unnamed;

public interface ConfigCallback {

    void onConfigSuccess();

    void onConfigFailed(int errorCode);


}
