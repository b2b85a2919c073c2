package unnamed;

/** A thread that carries a name of its own. */
public class NamedThread extends Thread {
    public NamedThread(Runnable task, String name) {
        super(task, name);
    }

    /** Names the thread (an empty name keeps the one it has) and hands it back. */
    public static Thread withName(Thread thread, String name) {
        if (name != null && !name.isEmpty()) {
            thread.setName(name);
        }
        return thread;
    }
}
