/*
 * Adds a success callback and an error-code failure callback to ConfigCallback2.
 */
package unnamed;

public interface ConfigCallback extends ConfigCallback2 {

    void onConfigSuccess();

    void onConfigFailed(int errorCode);


}
