/*
 * Logging sink with info, warn, error, debug and verbose levels taking a header and message; the
 * flagged variants leave the flag's meaning to implementers.
 */
package unnamed;

public interface LogPrinter2 {

    void info(String header, String msg);

    void infoWithFlag(String header, String msg,boolean flag);

    void warn(String header, String msg);

    void warnWithFlag(String header, String msg,boolean flag);

    void error(String header, String msg);

    void errorWithFlag(String header, String msg, boolean flag);

    void debug(String header, String msg,boolean flag);

    void verbose(String header, String msg,boolean flag);
}
