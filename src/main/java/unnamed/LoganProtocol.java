/*
 * Contract for a log writer that is initialised, opened per day, written, flushed, and reports
 * status to a listener.
 */
package unnamed;

public interface LoganProtocol {

    void logan_init(String cachePath, String path, int maxFile, String pubK, String exponent);
    void logan_open(String todayDate);
    void logan_write(int flag, String log, long localTime, String threadName, long threadId);
    void logan_flush();
    void logan_debug(boolean isDebug);

    void setOnLoganProtocolStatus(LoganCallback listener);
}
