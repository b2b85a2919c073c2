package unnamed;

/** A named worker thread, and helpers that give a thread its name before it starts. */
public class ThreadUtil extends Thread {

    public ThreadUtil(Runnable runnable, String name) {
        super(runnable, name == null || name.isEmpty() ? "worker" : name);
    }

    /** Names the thread (when a name is given) and hands it back. */
    public static <T extends Thread> T setThreadName(T thread, String name) {
        if (name != null && !name.isEmpty()) thread.setName(name);
        return thread;
    }

    public static <T extends Thread> T create(T thread, String name) {
        return setThreadName(thread, name);
    }

    public static <T extends Thread> T wrap(T thread, String name) {
        return setThreadName(thread, name);
    }
}
